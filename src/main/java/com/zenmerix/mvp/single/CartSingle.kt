/*
 * Keeps one shared in-memory cart list per patient key, creating it on first request, and the
 * lazily built synchronized instance means every caller uses the same map.
 */
package com.zenmerix.mvp.single

import com.zenmerix.doctor.models.Commodity

/**
 * 用于保存 购物车数据
 */
class CartSingle {

    val hashMap: HashMap<String, ArrayList<Commodity>> = hashMapOf<String, ArrayList<Commodity>>()

    fun getCartList(patient: String): ArrayList<Commodity> {
        if (!hashMap.containsKey(patient)) {
            hashMap[patient] = arrayListOf()
        }
        return hashMap[patient]!!
    }

    companion object {
        @get:JvmName("instanceValue")
        val instance: CartSingle by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CartSingle()
        }

        /** The same instance, for the callers that ask for it by call. */
        fun getInstance(): CartSingle = instance
    }
}
