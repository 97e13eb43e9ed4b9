/*
 * Wraps a text input row, choosing the horizontal or vertical layout when init is called, and
 * forwards user actions to an InterfaceInput listener. It forwards every text change, a click on
 * the tv_usually label, and each finger lift on the container or the editor. The constructors only
 * store the context, so init must run before show or getEditInput, since editInput and listener
 * stay null until then.
 */
package com.zenmerix.doctor.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.interfaces.InterfaceInput;

public class InputLayout extends RelativeLayout implements OnTouchListener {
    public Context context;
    public EditText editInput;
    /**
     * Set by init; 0 equals LinearLayout.HORIZONTAL, the value that selects the horizontal layout.
     */
    public int orientation = 0;

    public InputLayout(Context context) {
        super(context);
        this.context = context;
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public InputLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public EditText getEditInput() {
        return editInput;
    }

    public int getOrientation() {
        return orientation;
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * Each call inflates and attaches another copy of the layout, so call it once per view.
     */
    public void init(int orientation, InterfaceInput listener) {
        this.listener = listener;
        this.orientation = orientation;
        View view;
        if (orientation == LinearLayout.HORIZONTAL) {
            view = LayoutInflater.from(context).inflate(R.layout.item_input_horizontal, this, true);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_input_vertical, this, true);
        }
        editInput = (EditText) view.findViewById(R.id.edit_input_herb);
        TextView tvUsually = (TextView) view.findViewById(R.id.tv_usually);
        // The container and the editor share onTouch, so a lift on either one resets input through
        // the listener.
        setOnTouchListener(this);
        editInput.setOnTouchListener(this);
        editInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Passes the whole current text, not just the changed span, on every edit.
                listener.inputTextChange(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tvUsually.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.gotoUsual();
            }
        });
    }

    public InterfaceInput listener;

    /**
     * Returns true for every action, consuming the touch, so the editor's own touch handling does
     * not run; only ACTION_UP reaches the listener.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                listener.resetInput();
                break;
            default:
                break;
        }
        return true;
    }


    /**
     * Shows and focuses the editor first, then replaces its hint.
     */
    public void show(String hint) {
        show();
        editInput.setHint(hint);
    }

    public void show() {
        setVisibility(VISIBLE);
        editInput.requestFocus();
    }
}
