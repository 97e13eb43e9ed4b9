/*
 * Contact-link span: a tap requests call permission, then opens the contact dialog with the
 * fragment's contact type, phone and button labels, passing the fragment itself as the
 * ContactModeInterface.
 */
package com.zenmerix.doctor.fragments;

import android.view.View;

import com.zenmerix.doctor.utils.CallPhoneUtils;
import com.zenmerix.doctor.utils.ContactModeRouter;

public class ContactClickSpan extends TobeGeneratedFragment.NoUnderlineSpan {
    public final TobeGeneratedFragment fragment;

    public ContactClickSpan(TobeGeneratedFragment fragment) {
        // NoUnderlineSpan is an inner class, so its constructor needs the enclosing fragment
        // instance.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        CallPhoneUtils.requestCallPermission(fragment.mContext);
        ContactModeRouter.showContactDialog(fragment.mContext
                , TobeGeneratedFragment.getContactType(fragment)
                , TobeGeneratedFragment.getPhone(fragment)
                , fragment.strCancel,
                fragment.strDial,
                fragment);
    }
}
