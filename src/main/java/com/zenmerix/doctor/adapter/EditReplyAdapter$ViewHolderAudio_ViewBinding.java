/*
 * Connects each view in an audio reply row to the matching field of
 * EditReplyAdapter.ViewHolderAudio, and later detaches them. The constructor looks up five views
 * by id in the row's root view and stores them in the holder. ButterKnife.bind in the holder's
 * constructor creates this object. unbind clears the holder's fields and may run only once.
 */
package com.zenmerix.doctor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class EditReplyAdapter$ViewHolderAudio_ViewBinding implements Unbinder {
    public EditReplyAdapter.ViewHolderAudio target;

    @UiThread
    public EditReplyAdapter$ViewHolderAudio_ViewBinding(EditReplyAdapter.ViewHolderAudio target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the field in its message, if
        // the id is absent or the view is of another type.
        target.imgDeleteReply = Utils.findRequiredViewAsType(source, R.id.img_delete_reply, "field 'imgDeleteReply'", ImageView.class);
        target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
        target.viewAudio = Utils.findRequiredViewAsType(source, R.id.view_audio, "field 'viewAudio'", RelativeLayout.class);
        target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
        target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditReplyAdapter.ViewHolderAudio target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgDeleteReply = null;
        target.tvSend = null;
        target.viewAudio = null;
        target.tvReply = null;
        target.tvDuration = null;
    }
}
