/*
 * Holds the toast texts shown after saving a share image to the album succeeds or fails.
 */
package com.zenmerix.mvp.bean.share

class AlbumParams(
    val successToastStr: String,//保存成功轻提示
    val errorToastStr: String //保存失败轻提示
) : java.io.Serializable {
}
