/*
 * Holds the purchase-limit switch items alongside a list of example image strings.
 */
package com.zenmerix.mvp.bean.prescribe

data class SecretRecipeLimitBean(val buyLimitList: ArrayList<SecretRecipeLimitItemBean>, val exampleImgList: ArrayList<String>)
