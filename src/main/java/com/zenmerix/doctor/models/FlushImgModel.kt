package com.zenmerix.doctor.models

import com.zenmerix.im.model.OrganPhotoBean

/**
 * Nothing here ties totalCount to organImages.size.
 */
data class FlushImgModel(val organImages: List<OrganPhotoBean>,
                         val totalCount: Int)
