/*
 * Binds the herb-and-external fragment by reusing the common template binding and then loading
 * sixteen more strings into the fragment. It adds no views, listeners or state of its own. As a
 * result it has no unbind override, and the inherited unbind() clears the parent levels.
 */
package fragment.prescNew;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import com.zenmerix.doctor.R;

public class HerbAndExternalFragment_ViewBinding extends CommonTemplateFragment_ViewBinding {
    @UiThread
    public HerbAndExternalFragment_ViewBinding(HerbAndExternalFragment target, View source) {
        super(target, source);

        // Runs after both parent constructors, so all parent views, listeners and strings are
        // already in place when these strings load.
        Resources res = source.getContext().getResources();
        target.toastSupplement = res.getString(R.string.toastSupplement);
        target.specialUsage = res.getString(R.string.specialUsage);
        target.normalUsage = res.getString(R.string.normalUsage);
        target.externalSpecialTwo = res.getString(R.string.externalSpecialTwo);
        target.herbNormalThree2 = res.getString(R.string.herbNormalThree2);
        target.herbNormalFour1 = res.getString(R.string.herbNormalFour1);
        target.herbNormalFour2 = res.getString(R.string.herbNormalFour2);
        target.herbNormalThreeDaily = res.getString(R.string.herbNormalThreeDaily);
        // These three fields take resources whose names differ from their own: specialTakeTwo
        // reads herbSpecialThree, herbTakeTwo reads herbNormalTwo and herbTakeThree reads
        // herbNormalThree.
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
