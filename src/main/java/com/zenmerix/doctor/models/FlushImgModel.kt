/*
 * Keeps organ photos and a total count in private properties, read through explicit getter
 * methods.
 */
package com.zenmerix.doctor.models

import com.zenmerix.im.model.OrganPhotoBean

data class FlushImgModel(private val organImages: List<OrganPhotoBean>,
                         private val totalCount: Int) {
    fun getOrganImages(): List<OrganPhotoBean> = organImages

    fun getTotalCount(): Int = totalCount
}
