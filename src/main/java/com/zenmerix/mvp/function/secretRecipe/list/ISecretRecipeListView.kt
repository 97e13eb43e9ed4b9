package com.zenmerix.mvp.function.secretRecipe.list

import com.zenmerix.mvp.bean.secretRecipe.SecretRecipeListBean

interface ISecretRecipeListView {
    fun successGetRecipeList(bean: SecretRecipeListBean)

    /**
     * code is empty when the request failed without a server code.
     */
    fun errorGetRecipeList(code: String)
    fun successUpdateRecipeStatus(secretId: String, type: Int)
    fun errorUpdateRecipeStatus(code: String, secretId: String)
}
