/*
 * Extends the base template binding so that, once the base class has bound its views and
 * resources, the toastMethod format string is also loaded into TcmppFragment.
 */
package fragment.prescribe;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import com.zenmerix.doctor.R;

public class TcmppFragment_ViewBinding extends CommonTemplateFragment_ViewBinding {

    @UiThread public TcmppFragment_ViewBinding(TcmppFragment target, View source) {
        super(target, source);
        Context context = source.getContext();
        Resources res = context.getResources();
        target.toastMethod = res.getString(R.string.toastMethod);
    }
}
