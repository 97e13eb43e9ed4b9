/*
 * Pairs a period of day with its list of times; limit and defaultSelect carry no Expose mark.
 */
package com.zenmerix.doctor.models

import com.google.gson.annotations.Expose

import java.util.ArrayList

data class SettingX(val defaultSelect: String, val limit: Int, @Expose val periodOfDay: String, @Expose val times: ArrayList<String>)
