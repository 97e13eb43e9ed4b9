/*
 * Wraps a list of DutyTimeItem entries, each with a mutable selected flag.
 */
package com.zenmerix.doctor.models

data class DutyTimeList(val dutyList: List<DutyTimeItem>)
