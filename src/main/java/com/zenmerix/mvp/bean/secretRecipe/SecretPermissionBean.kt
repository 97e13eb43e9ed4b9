/*
 * Holds one permission option; selected is its only reassignable field.
 */
package com.zenmerix.mvp.bean.secretRecipe

data class SecretPermissionBean(
        val title: String,
        val content: String,
        var selected: Int,
        val type: Int,
        val examples: MutableList<String>
)
