/*
 * Serializable wrapper around a String-keyed HashMap; writing it fails unless every T value is
 * serializable too.
 */
package com.zenmerix.basemodule.bean

import java.io.Serializable

data class SerializableMap<T>(val map: HashMap<String, T>) : Serializable
