/*
 * Holds a next timestamp and a list of suffix id strings.
 */
package com.zenmerix.mvp.bean.lanucher

class DeletedNotice(val nextTs:Long,val suffixIds:List<String>) {
}
