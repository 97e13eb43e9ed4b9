/*
 * Holds one serializable format option with a unit and a mutable checked flag.
 */
package com.zenmerix.mvp.bean.prescribe

import java.io.Serializable

class DecoctSpec(val format: String, var checked: Boolean, val unit: String) : Serializable
