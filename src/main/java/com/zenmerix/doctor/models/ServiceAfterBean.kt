/*
 * Immutable holder bundling a helper string, sample and unwork-time string lists, per-sub-service
 * configs and an Int doctorUnWorkTimeOn value.
 */
package com.zenmerix.doctor.models

data class ServiceAfterBean(val serviceHelper:String,
                            val serviceSampleList:List<String>,
                            val doctorUnWorkTimeList:List<String>,
                            val subServiceConfigList:List<SubServiceAfterConfig>,
                            val doctorUnWorkTimeOn:Int)
