/*
 * One entry of ShareBean's flavors, the ordered list of share styles a panel offers.
 */
package com.zenmerix.mvp.bean.share

class FlavorType(
    val flavor: String,
    val shareType: String,
    val title:String
) : java.io.Serializable {
}
