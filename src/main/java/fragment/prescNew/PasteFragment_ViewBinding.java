/*
 * Gives PasteFragment's five string fields values from the resources of the source view's context.
 * It runs after the parent binding, matching each field's BindString resource.
 */
package fragment.prescNew;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import com.zenmerix.doctor.R;

public class PasteFragment_ViewBinding extends CommonTemplateFragment_ViewBinding {
  @UiThread
  public PasteFragment_ViewBinding(PasteFragment target, View source) {
    super(target, source);

    Resources res = source.getContext().getResources();
    target.strToAdd = res.getString(R.string.clickToAdd);
    target.strContinueAdd = res.getString(R.string.continueAdd);
    target.strAppropriate = res.getString(R.string.appropriate);
    target.strSupplementPaste = res.getString(R.string.supplementPaste);
    target.strAccessoryWeightAlert = res.getString(R.string.accessoryWeightAlert);
  }
}
