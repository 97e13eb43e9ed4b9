/*
 * Defines a dark-blue, non-underlined link span whose tap opens the stored URL in the web view
 * page, using the enclosing activity for both the colour and the launch.
 */
package activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.zenmerix.doctor.activities.BaseWebViewActivity;

public class WebUrlSpan extends DiagnosisActivity.DarkBlueLinkSpan {
    public final DiagnosisActivity diagnosisActivity;
    public final String url;

    public WebUrlSpan(DiagnosisActivity diagnosisActivity, String url){
        diagnosisActivity.super();
        this.diagnosisActivity = diagnosisActivity;
        this.url = url;
    }

    @Override
    public void onClick(@NonNull View view) {
        BaseWebViewActivity.jumpIntent(diagnosisActivity, url);
    }
}
