/*
 * Connects the delete icon and the reply text of a text reply row to
 * EditReplyAdapter.ViewHolderText, using the same lookup and single-use unbind as the audio row
 * binding.
 */
package com.zenmerix.doctor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class EditReplyAdapter$ViewHolderText_ViewBinding implements Unbinder {
    public EditReplyAdapter.ViewHolderText target;

    @UiThread
    public EditReplyAdapter$ViewHolderText_ViewBinding(EditReplyAdapter.ViewHolderText target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type throws IllegalStateException that names the
        // field.
        target.imgDeleteReply = Utils.findRequiredViewAsType(source, R.id.img_delete_reply, "field 'imgDeleteReply'", ImageView.class);
        target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditReplyAdapter.ViewHolderText target = this.target;
        // Because target is cleared just below, any later unbind call reaches this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgDeleteReply = null;
        target.tvReply = null;
    }
}
