/*
 * Adds the star view of the focused-tab row holder on top of the shared row fields, which the
 * parent binding sets up. Both the constructor and unbind handle this class's own field and pass
 * the shared work to the parent.
 */
package com.zenmerix.mvvm.adapter.multipoint;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class JDAdapter$ViewHolderFocused_ViewBinding
        extends JDAdapter$ViewHolder_ViewBinding {
    public JDAdapter.ViewHolderFocused target;

    @UiThread
    public JDAdapter$ViewHolderFocused_ViewBinding(JDAdapter.ViewHolderFocused target, View source) {
        // The parent binds the hospital, description and address views first; this constructor
        // then adds only the star.
        super(target, source);
        this.target = target;

        target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    }

    @Override
    public void unbind() {
        JDAdapter.ViewHolderFocused target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStar = null;

        // This class's field is cleared before the parent clears the shared fields and its own
        // copy of the target.
        super.unbind();
    }
}
