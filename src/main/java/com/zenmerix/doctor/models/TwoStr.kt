/*
 * Holds two mutable strings, showStr and status, as one value.
 */
package com.zenmerix.doctor.models

data class TwoStr(var showStr : String,var status : String) {}
