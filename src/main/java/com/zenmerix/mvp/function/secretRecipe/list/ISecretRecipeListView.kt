package com.zenmerix.mvp.function.secretRecipe.list

import com.zenmerix.mvp.bean.secretRecipe.SecretRecipeListBean

interface ISecretRecipeListView {
    fun successGetRecipeList(bean: SecretRecipeListBean)

    /**
     * code is empty when the request failed without a server code.
     */
    fun errorGetRecipeList(code: String)
    fun successUpdateRecipeStatus(secretId: String, type: Int) {}

    /** noStockWarn: the server's stock warning for the recipe (empty when none). */
    fun successUpdateRecipeStatus(secretId: String, type: Int, noStockWarn: String) {
        successUpdateRecipeStatus(secretId, type)
    }

    /** The pin was set (stickStatus 1) or taken off (0). */
    fun secretStick(secretId: String, stickStatus: Int) {}
    fun errorUpdateRecipeStatus(code: String, secretId: String)
}
