/*
 * Holds a recipe list with a total count and publish and share access flags.
 */
package com.zenmerix.mvp.bean.secretRecipe

import java.util.ArrayList

data class SecretRecipeListBean(
        val totalNum: Int,
        val result: ArrayList<SecretRecipeBean>,
        val publishAccess: Boolean,
        val shareAccess: Boolean
)
