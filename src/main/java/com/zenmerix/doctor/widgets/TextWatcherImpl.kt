/*
 * Forwards each TextWatcher callback to an open no-op method, so subclasses override only the
 * hooks they need instead of all three.
 */
package com.zenmerix.doctor.widgets

import android.text.Editable
import android.text.TextWatcher

open class TextWatcherImpl : TextWatcher {

    override fun afterTextChanged(s: Editable) {
        afterChanged(s)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        beforeChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        onChanged(s, start, before, count)
    }


    open fun afterChanged(s: Editable){

    }

    open fun beforeChanged(s: CharSequence, start: Int, count: Int, after: Int){

    }

    open fun onChanged(s: CharSequence, start: Int, before: Int, count: Int){

    }
}
