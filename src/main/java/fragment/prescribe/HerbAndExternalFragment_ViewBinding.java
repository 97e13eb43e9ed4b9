/*
 * Adds a set of usage and herb text strings to the fragment's bindings. The superclass constructor
 * binds the inherited views first, and then these strings are read from the source view's
 * resources into the HerbAndExternalFragment. The class adds no fields and no unbind override, so
 * any unbinding happens entirely in the superclass.
 */
package fragment.prescribe;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import com.zenmerix.doctor.R;

public class HerbAndExternalFragment_ViewBinding extends CommonTemplateFragment_ViewBinding {
  @UiThread
  public HerbAndExternalFragment_ViewBinding(HerbAndExternalFragment target, View source) {
    super(target, source);

    // The resources are taken from the source view's context, so the strings match that context's
    // configuration at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.toastSupplement = res.getString(R.string.toastSupplement);
    target.specialUsage = res.getString(R.string.specialUsage);
    target.normalUsage = res.getString(R.string.normalUsage);
    target.externalSpecialTwo = res.getString(R.string.externalSpecialTwo);
    target.specialTakeTwo = res.getString(R.string.herbSpecialThree);
    target.herbTakeTwo = res.getString(R.string.herbNormalTwo);
    target.herbTakeThree = res.getString(R.string.herbNormalThree);
    target.usageOrally = res.getString(R.string.usageOrally);
    target.usageExternal = res.getString(R.string.usageExternal);
    target.herbSpecialTwo = res.getString(R.string.herbSpecialTwo);
    target.herbFour = res.getString(R.string.herbFour);
    target.externalFour = res.getString(R.string.externalFour);
  }
}
