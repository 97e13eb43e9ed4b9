/*
 * Builds one instance of T lazily from the argument of the first getInstance call, and returns
 * that same instance to every later call, whatever argument it passes.
 */
package com.zenmerix.mvp.single

open class SingletonHolder<T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        val i = instance
        if (i != null) {
            return i
        }

        // Checks again under the lock so that two threads that both pass the unlocked read still
        // create only one instance.
        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                val created = creator!!(arg)
                instance = created
                created
            }
        }
    }
}
