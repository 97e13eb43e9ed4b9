/*
 * Reuses ConsultTopicAdapter but sends every notifyDataSetChanged call to the parent's
 * notifyDataSetOrigin instead.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;

public class StarPatientAdapter extends ConsultTopicAdapter {

    public StarPatientAdapter(Context context) {
        super(context);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetOrigin();
    }
}
