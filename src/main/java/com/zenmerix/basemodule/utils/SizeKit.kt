/*
 * Fits image dimensions into a display box by pinning the image's longer side to its maximum. The
 * other side is scaled by the same ratio and then raised to its minimum if it falls short. Both
 * dimensions must be positive, because they are divisors.
 */
package com.zenmerix.basemodule.utils

class SizeKit {

    companion object {

        /**
         * 通过按比例放大缩小方法，缩小图片尺寸
         * @param oriWidth 原图片宽度
         * @param oriHeight 原图片高度
         * @param minW 最小宽度限制
         * @param minH 最小高度限制
         * @param maxW 最大宽度限制
         * @param maxH 最大高度限制
         * @return     w 宽, h 高
         */
        fun calScaleSize(
            oriWidth: Int,
            oriHeight: Int,
            minW: Int,
            minH: Int,
            maxW: Int,
            maxH: Int
        ): IntArray

        {
            var w: Int
            var h: Int
            if (oriHeight < oriWidth) {
                // 横向图片以宽来算
                h = oriHeight * maxW / oriWidth
                w = maxW

                // 横向图片要保证最小高度大于设定值
                if (h < minH) {
                    h = minH
                }

            } else {
                // 纵向图片, 或者宽高一样的，以高来算
                w = oriWidth * maxH / oriHeight
                h = maxH

                // 纵向图片要保证最小宽度大于设定值
                if (w < minW) {
                    w = minW
                }
            }

            // 返回宽高
            return intArrayOf(w, h)
        }
    }
}
