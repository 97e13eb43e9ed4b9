// Stand-in for Android-PickerView 1.x (com.bigkoo.pickerview, not served by the registry):
// a popup with one wheel of options, or two linked wheels where the second lists the options
// under the first one's choice; submit reports the chosen indexes.
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import java.util.ArrayList;

/**
 * Builds its wheels from the platform NumberPicker and offers at most two linked lists, unlike the
 * library, whose popup draws its own wheel views and whose setPicker also takes a third list.
 */
public class OptionsPopupWindow extends PopupWindow {
  public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int option2, int options3);
  }

  private final PickerPanel panel;
  private NumberPicker wheel1;
  private NumberPicker wheel2;
  private ArrayList<String> items1;
  private ArrayList<ArrayList<String>> items2;
  private boolean linkage;
  private OnOptionsSelectListener listener;

  public OptionsPopupWindow(Context context) {
    super(context);
    panel = new PickerPanel(context);
    setContentView(panel);
    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    setBackgroundDrawable(new ColorDrawable(0));
    setFocusable(true);
    panel.cancel.setOnClickListener(v -> dismiss());
    panel.submit.setOnClickListener(v -> {
      if (listener != null && wheel1 != null) {
        // The third index is always 0 here, as there is no third wheel to read it from.
        listener.onOptionsSelect(wheel1.getValue(), wheel2 != null ? wheel2.getValue() : 0, 0);
      }
      dismiss();
    });
  }

  public void setPicker(ArrayList<String> options) {
    setPicker(options, null, false);
  }

  public void setPicker(ArrayList<String> options1, ArrayList<ArrayList<String>> options2, boolean linkage) {
    this.items1 = options1;
    this.items2 = options2;
    this.linkage = linkage;
    panel.wheels.removeAllViews();
    wheel1 = panel.addWheel(null);
    fill(wheel1, options1);
    wheel2 = null;
    if (options2 != null && !options2.isEmpty()) {
      wheel2 = panel.addWheel(null);
      fill(wheel2, options2.get(0));
      wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
        if (this.linkage) {
          fill(wheel2, items2.get(Math.min(newVal, items2.size() - 1)));
        }
      });
    }
  }

  /** Labels shown after the wheels, one per wheel. */
  public void setLabels(String label1) {
    setLabels(label1, null);
  }

  public void setLabels(String label1, String label2) {
    String[] labels = {label1, label2};
    NumberPicker[] wheels = {wheel1, wheel2};
    panel.wheels.removeAllViews();
    for (int i = 0; i < wheels.length; i++) {
      if (wheels[i] == null) {
        continue;
      }
      panel.wheels.addView(wheels[i], new android.widget.LinearLayout.LayoutParams(0,
          ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
      if (labels[i] != null) {
        android.widget.TextView tv = new android.widget.TextView(panel.getContext());
        tv.setText(labels[i]);
        panel.wheels.addView(tv);
      }
    }
  }

  public void setSelectOptions(int option1) {
    setSelectOptions(option1, 0);
  }

  public void setSelectOptions(int option1, int option2) {
    if (wheel1 == null) {
      return;
    }
    wheel1.setValue(Math.min(option1, wheel1.getMaxValue()));
    if (wheel2 != null) {
      if (linkage && items2 != null && !items2.isEmpty()) {
        fill(wheel2, items2.get(Math.min(wheel1.getValue(), items2.size() - 1)));
      }
      wheel2.setValue(Math.min(option2, wheel2.getMaxValue()));
    }
  }

  public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
    this.listener = listener;
  }

  private static void fill(NumberPicker wheel, ArrayList<String> values) {
    String[] shown = values == null || values.isEmpty() ? new String[] {""} : values.toArray(new String[0]);
    wheel.setDisplayedValues(null);
    wheel.setMinValue(0);
    wheel.setMaxValue(shown.length - 1);
    wheel.setDisplayedValues(shown);
    wheel.setValue(0);
  }
}
