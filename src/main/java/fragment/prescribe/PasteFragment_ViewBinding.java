/*
 * Runs the base binding, then fills PasteFragment's five @BindString labels from the source view's
 * resources.
 */
package fragment.prescribe;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import com.zenmerix.doctor.R;

public class PasteFragment_ViewBinding extends CommonTemplateFragment_ViewBinding {
    @UiThread
    public PasteFragment_ViewBinding(PasteFragment target, View source) {
        super(target, source);
        // Resources come from the source view's context, so the labels follow that context's
        // locale.
        Resources res = source.getContext().getResources();
        target.strToAdd = res.getString(R.string.clickToAdd);
        target.strContinueAdd = res.getString(R.string.continueAdd);
        target.strAppropriate = res.getString(R.string.appropriate);
        target.strSupplementPaste = res.getString(R.string.supplementPaste);
        target.strAccessoryWeightAlert = res.getString(R.string.accessoryWeightAlert);
    }
}
