/*
 * A web view screen whose back action closes the activity outright.
 */
package com.zenmerix.mvp.activity.article;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenmerix.doctor.activities.BaseWebViewActivity;

public class BackFinishWebActivity extends BaseWebViewActivity {

    /**
     * Starts this screen with url stored under the open_url extra.
     */
    public static void Jump(Context context, String url) {
        Intent intent = new Intent(context, BackFinishWebActivity.class);
        intent.putExtra("open_url", url);
        context.startActivity(intent);
    }

    /**
     * Replaces the base class's back handling with finishing this activity.
     */
    @Override
    public void back() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
