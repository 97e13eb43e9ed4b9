/*
 * The search bar used on the search screens: an input with a clear button that shows while there
 * is text, and a cancel button that runs the screen's own action (usually closing it).
 */
package com.zenmerix.basemodule.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zensatia.basemodule.R;

/**
 * Inflates its own layout and binds the input, clear icon, cancel text and switcher with
 * ButterKnife, then wires them together. Typing toggles the clear icon, and the icon empties the
 * input. The cancel text runs whatever Runnable was last passed to setOnButton. The getters expose
 * the inner views so a screen can read the query or restyle the buttons.
 */
public class SearchBar extends FrameLayout {

    @BindView(R.id.internal_vs_cancel)
    public CustomViewSwitcher mInternalVsCancel;
    @BindView(R.id.internal_iv_clear)
    public ImageView mInternalIvClear;
    @BindView(R.id.internal_et_search)
    public EditText mInternalEtSearch;
    @BindView(R.id.internal_tv_cancel)
    public TextView internalTvCancel;

    private Runnable onButton;

    public SearchBar(Context context) {
        this(context, null);
    }

    public SearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating into this view with attach set to true must come before bind, since
        // ButterKnife looks the ids up among the inflated children.
        LayoutInflater.from(context).inflate(R.layout.internal_searchbar, this, true);
        ButterKnife.bind(this);
        // The clear icon starts hidden because the input starts empty; the watcher below keeps it
        // in step after that.
        mInternalIvClear.setVisibility(View.GONE);
        mInternalEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every edit, including setText("") from clearText, so clearing
                // the text also hides the icon.
                mInternalIvClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        internalTvCancel.setOnClickListener(v -> {
            // The Runnable is read at click time; if none has been set, tapping cancel does
            // nothing.
            if (onButton != null) {
                onButton.run();
            }
        });
    }

    @OnClick(R.id.internal_iv_clear)
    public void clearText() {
        mInternalEtSearch.setText("");
    }

    /** What the cancel button does. */
    public void setOnButton(Runnable onButton) {
        this.onButton = onButton;
    }

    public EditText getEditTextSearch() {
        return mInternalEtSearch;
    }

    public ImageView getmInternalIvClear() {
        return mInternalIvClear;
    }

    public TextView getInternalTvCancel() {
        return internalTvCancel;
    }
}
