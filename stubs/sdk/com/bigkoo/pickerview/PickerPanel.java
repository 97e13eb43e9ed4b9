// Stand-in for Android-PickerView 1.x (com.bigkoo.pickerview, not served by the registry):
// the panel both pickers show at the bottom of the screen: a bar with the cancel and submit
// buttons (ids btnCancel and btnSubmit, looked up in the app's resources) over a row of wheels.
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

final class PickerPanel extends LinearLayout {
  final Button cancel;
  final Button submit;
  final LinearLayout wheels;

  PickerPanel(Context context) {
    super(context);
    setOrientation(VERTICAL);
    setBackgroundColor(Color.WHITE);
    LinearLayout bar = new LinearLayout(context);
    bar.setOrientation(HORIZONTAL);
    cancel = new Button(context);
    cancel.setText("取消");
    cancel.setId(idOf(context, "btnCancel"));
    submit = new Button(context);
    submit.setText("确定");
    submit.setId(idOf(context, "btnSubmit"));
    View gap = new View(context);
    bar.addView(cancel);
    bar.addView(gap, new LayoutParams(0, 1, 1f));
    bar.addView(submit);
    addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    wheels = new LinearLayout(context);
    wheels.setOrientation(HORIZONTAL);
    wheels.setGravity(Gravity.CENTER);
    addView(wheels, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
  }

  NumberPicker addWheel(String label) {
    NumberPicker wheel = new NumberPicker(getContext());
    wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    wheels.addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    if (label != null) {
      TextView tv = new TextView(getContext());
      tv.setText(label);
      wheels.addView(tv);
    }
    return wheel;
  }

  private static int idOf(Context context, String name) {
    int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
    return id != 0 ? id : View.generateViewId();
  }
}
