/*
 * Shows a two-button confirmation dialog whose message is chosen by a contact mode, and runs the
 * caller's callback only when the confirm button is pressed.
 */
package com.zenmerix.doctor.utils;

import android.content.Context;

import com.zenmerix.doctor.R;

public class ContactModeRouter {

    public interface ContactModeInterface{
        void contactOption();
    }

    public static void showContactDialog(
            Context context,
            String mode,
            String mediaName,
            String sureStr,
            String cancelStr,
            ContactModeInterface contactModeInterface
    ){
        String content = null;
        // "apothecary" uses the fixed pharmacist text, while "customerService" formats mediaName
        // into the service text; any other mode leaves content null, and a null mode throws
        // NullPointerException at the switch.
        switch (mode){
            case "apothecary":
                content = context.getResources().getString(R.string.contentContactPharmacist);
                break;
            case "customerService":
                content = String.format(
                        context.getResources().getString(R.string.contentContactService),mediaName
                );
                break;
        }
        DialogUtil customDialog = new DialogUtil(context,
                content,
                sureStr,
                cancelStr,
                new DialogUtil.SureInterface() {
                    @Override
                    public void sureTodo() {
                        // The callback must be non-null, since it is dereferenced only when
                        // confirm is pressed.
                        contactModeInterface.contactOption();
                    }
                },
                new DialogUtil.NativeInterface() {
                    // Cancel runs no action of its own.
                    @Override
                    public void NativeTodo() {
                    }
                });

        customDialog.showCustomDialog();
    }
}
