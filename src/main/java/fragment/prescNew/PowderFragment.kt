/*
 * Defines integer codes that distinguish usage, make, packing and mesh refreshes.
 */
package fragment.prescNew

const val REFRESH_TYPE_USAGE = 1
const val REFRESH_TYPE_MAKE = 2
const val REFRESH_TYPE_PACKING = 3
const val REFRESH_TYPE_MESH = 4
