package bean

import java.io.Serializable
import java.util.HashMap

/**
 * HashMap Serializable
 */
data class SerializableMap<T>(val map: HashMap<String, T>):Serializable
