package fragment.prescribe

/**
 * Refresh types for the usage, make and packing sections.
 */
const val REFRESH_TYPE_USAGE=1//刷新类型 用法
    const val REFRESH_TYPE_MAKE =2//刷新类型 制作
    const val REFRESH_TYPE_PACKING =3//刷新类型 装袋
