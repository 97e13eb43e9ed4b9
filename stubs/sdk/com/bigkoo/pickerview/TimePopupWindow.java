// Stand-in for Android-PickerView 1.x (com.bigkoo.pickerview, not served by the registry):
// a popup with year, month and day wheels; submit reports the chosen date.
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import java.util.Calendar;
import java.util.Date;

/**
 * Offers only year, month and day wheels, unlike the library, whose Type also has layouts with
 * hours and minutes.
 */
public class TimePopupWindow extends PopupWindow {
  public enum Type {
    YEAR_MONTH_DAY
  }

  public interface OnTimeSelectListener {
    void onTimeSelect(Date date);
  }

  private final NumberPicker year;
  private final NumberPicker month;
  private final NumberPicker day;
  private OnTimeSelectListener listener;

  /**
   * The type argument is not read: the same three wheels are built whatever is passed.
   */
  public TimePopupWindow(Context context, Type type) {
    super(context);
    PickerPanel panel = new PickerPanel(context);
    year = panel.addWheel("年");
    month = panel.addWheel("月");
    day = panel.addWheel("日");
    int thisYear = Calendar.getInstance().get(Calendar.YEAR);
    year.setMinValue(thisYear - 100);
    year.setMaxValue(thisYear + 100);
    month.setMinValue(1);
    month.setMaxValue(12);
    day.setMinValue(1);
    day.setMaxValue(31);
    NumberPicker.OnValueChangeListener fixDays = (p, o, n) -> fitDays();
    year.setOnValueChangedListener(fixDays);
    month.setOnValueChangedListener(fixDays);
    setContentView(panel);
    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    setBackgroundDrawable(new ColorDrawable(0));
    setFocusable(true);
    panel.cancel.setOnClickListener(v -> dismiss());
    panel.submit.setOnClickListener(v -> {
      if (listener != null) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, day.getValue());
        listener.onTimeSelect(c.getTime());
      }
      dismiss();
    });
  }

  /** The years the year wheel offers, both ends included. */
  public void setRange(int startYear, int endYear) {
    year.setMinValue(startYear);
    year.setMaxValue(endYear);
  }

  public void setOnTimeSelectListener(OnTimeSelectListener listener) {
    this.listener = listener;
  }

  /** Shows the popup with the wheels set to date (today when null). */
  public void showAtLocation(View parent, int gravity, int x, int y, Date date) {
    Calendar c = Calendar.getInstance();
    if (date != null) {
      c.setTime(date);
    }
    year.setValue(Math.max(year.getMinValue(), Math.min(year.getMaxValue(), c.get(Calendar.YEAR))));
    month.setValue(c.get(Calendar.MONTH) + 1);
    fitDays();
    day.setValue(Math.min(c.get(Calendar.DAY_OF_MONTH), day.getMaxValue()));
    super.showAtLocation(parent, gravity, x, y);
  }

  private void fitDays() {
    Calendar c = Calendar.getInstance();
    c.clear();
    c.set(year.getValue(), month.getValue() - 1, 1);
    day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
  }
}
