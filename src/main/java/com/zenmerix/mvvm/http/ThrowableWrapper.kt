/*
 * Carries a caught throwable together with the numeric code and message that toThrowableWrapper
 * gave it, and all three are mutable.
 */
package com.zenmerix.mvvm.http

class ThrowableWrapper(var throwable: Throwable?, var errorCode: Int, var errorMsg: String?)
