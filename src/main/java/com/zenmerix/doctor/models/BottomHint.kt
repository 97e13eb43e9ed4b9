/*
 * Pairs one herbId with its list of gram weights, kept as strings.
 */
package com.zenmerix.doctor.models

data class BottomHint(val gramWeights:List<String>,val herbId:String)
