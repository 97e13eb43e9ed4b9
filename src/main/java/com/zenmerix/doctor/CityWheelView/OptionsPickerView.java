/*
 * Shows a choice list as a Dialog at the bottom of the screen, full width, with a top bar over
 * three wheels. Only the first wheel is shown and filled, through setPicker. Submit reads the
 * current position of each wheel and passes the three positions to the listener, then closes the
 * dialog; cancel, or a tap outside, closes it without calling the listener. setPicker, setCyclic,
 * setSelectOptions and the listener can be set before show, and the same dialog is used for every
 * show.
 */
package com.zenmerix.doctor.CityWheelView;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.databinding.IncludePickerviewTopbarBinding;
import com.zenmerix.doctor.databinding.PickerviewOptionsBinding;

import java.util.List;

/**
 * A picker at the bottom of the screen: a bar with cancel and submit over the option wheels
 * (pickerview_options). Submit hands the selected positions to the
 * {@link OnOptionsSelectListener} and closes it; a wheel without options stays hidden.
 */
public class OptionsPickerView<T> {
    /**
     * Made once in the constructor; show and dismiss reuse it, so the selection stays between
     * openings.
     */
    private final Dialog dialog;
    private final PickerviewOptionsBinding wheels;
    private OnOptionsSelectListener optionsSelectListener;

    public OptionsPickerView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Both bindings inflate straight into root, top bar first, so the bar sits above the
        // wheels.
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        IncludePickerviewTopbarBinding topBar = IncludePickerviewTopbarBinding.inflate(inflater, root, true);
        wheels = PickerviewOptionsBinding.inflate(inflater, root, true);
        // Both stay hidden: setPicker fills only options1, while submit still reads their
        // positions.
        wheels.options2.setVisibility(View.GONE);
        wheels.options3.setVisibility(View.GONE);
        topBar.btnCancel.setText("取消");
        topBar.btnSubmit.setText("确定");
        topBar.btnCancel.setOnClickListener(v -> dismiss());
        // The positions are read when submit is pressed, so they reflect the wheels at that
        // moment.
        topBar.btnSubmit.setOnClickListener(v -> {
            if (optionsSelectListener != null) {
                optionsSelectListener.onOptionsSelect(wheels.options1.getCurrentItem(),
                        wheels.options2.getCurrentItem(), wheels.options3.getCurrentItem());
            }
            dismiss();
        });
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(root);
        // A tap outside cancels the dialog, which closes it without the listener being told.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full width and as tall as the content, placed at the bottom edge of the window.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** One column of options. */
    public void setPicker(final List<T> optionsItems) {
        // The list is wrapped, not copied: the wheel gets its size and items from it through this
        // adapter.
        wheels.options1.setAdapter(new WheelAdapter<T>() {
            @Override
            public int getItemsCount() {
                return optionsItems.size();
            }

            @Override
            public T getItem(int index) {
                return optionsItems.get(index);
            }

            @Override
            public int indexOf(T o) {
                return optionsItems.indexOf(o);
            }
        });
    }

    public void setCyclic(boolean cyclic) {
        wheels.options1.setCyclic(cyclic);
        wheels.options2.setCyclic(cyclic);
        wheels.options3.setCyclic(cyclic);
    }

    /** The positions selected when the picker opens. */
    public void setSelectOptions(int option1, int option2) {
        // The third wheel keeps its current position.
        wheels.options1.setCurrentItem(option1);
        wheels.options2.setCurrentItem(option2);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener optionsSelectListener) {
        this.optionsSelectListener = optionsSelectListener;
    }

    public void show() {
        dialog.show();
    }

    private void dismiss() {
        // The check lets dismiss run safely when the dialog is already closed.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }
}
