/*
 * Callbacks through which SecretRecipeLimitPresenter reports loading, inserting and saving limit
 * entries, plus a load failure.
 */
package com.zenmerix.mvp.function.prescribe.secretRecipeLimit

import com.zenmerix.mvp.bean.prescribe.SecretRecipeLimitBean
import com.zenmerix.mvp.bean.prescribe.SecretRecipeLimitItemBean

interface ISecretRecipeLimitView {

    fun successGetRecipeLimit(list: SecretRecipeLimitBean)

    fun successInsertLimit(bean: SecretRecipeLimitItemBean)

    fun errorGetRecipeLimit()

    fun successSaveLimit()
}
