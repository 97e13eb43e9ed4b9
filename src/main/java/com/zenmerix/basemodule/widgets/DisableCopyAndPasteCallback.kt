/*
 * An action mode callback that blocks the selection menu: create and prepare both return false, so
 * no copy or paste actions appear.
 */
package com.zenmerix.basemodule.widgets

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

class DisableCopyAndPasteCallback : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // 不显示粘贴按钮
        return false
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // 不显示粘贴按钮
        return false
    }

    /**
     * Item clicks are left unhandled.
     */
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        return false
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
    }
}
