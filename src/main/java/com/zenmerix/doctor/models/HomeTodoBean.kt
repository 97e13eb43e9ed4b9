/*
 * Holds one home to-do entry: title, integer type, icon strings and number as text.
 */
package com.zenmerix.doctor.models

import java.util.ArrayList

/**
 * Only shown is var, so it alone changes after construction.
 */
class HomeTodoBean(val title: String, val type: Int, var shown: Int, val icons: ArrayList<String>, val number: String)
