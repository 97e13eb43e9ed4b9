/*
 * Builds a configurable dialog with a title, text or edit content and up to two buttons, on top of
 * DialogHelper.BaseBuilder. Chained setters fill public fields, most of which use -1 or 0 to mean
 * "not set". initLayout picks a layout resource when none was given, and initView then looks up
 * views by id and applies only the options that were set. A button click can dismiss the dialog
 * through helper and then calls a ClickListener, or, in edit mode, an EditListener that gets the
 * trimmed input, and reports the click to the SensorsData auto-track helper. Optionally, a colored
 * copy of the dialog is animated onto a shared element in another container, and setClickSpan
 * turns #…# segments of the content into clickable links.
 */
package com.zenmerix.basemodule.utils;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenmerix.basemodule.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fields are public and read directly by initView, so the setters are optional; every option must
 * be set before the view is built to take effect.
 */
public class DialogBuilder extends DialogHelper.BaseBuilder {
    public static final int ORIENTATION_HORIZONTAL = 1;
    public static final int ORIENTATION_VERTICAL = 0;
    public static final int LAYOUT_TV = R.layout.dialog_tv;
    public static final int LAYOUT_TV_VERTICAL = R.layout.dialog_tv_vertical;
    public static final int LAYOUT_EDIT = R.layout.dialog_et;

    public String title;
    public boolean showTitle;
    public int titleLineSpace;
    public float titleSize;
    public boolean titleBold; //标题是否粗体
    public int drawableTopId;
    public int titleColorId;//标题颜色

    public String content;//内容
    public SpannableStringBuilder spannableContent;
    public String hintText;//hint
    public int maxLine;//设置最大显示行数
    public int maxLength;//最大输入字数
    public String maxLengthMessage;// 超出字数时的提示文字
    public int contentGravity;//内容对齐
    public float contentLineSpace;
    public float contentSize;//内容字号 px
    public int contentColorId;//内容颜色
    public Typeface contentTypeface;
    public int contentViewHeight;//指定EditText或Textview高度
    public int contentViewMinHeight;//指定EditText或Textview最小高度

    public String leftText;
    public String rightText;
    public boolean showLeftBtn;//默认显示左侧按钮
    public boolean showRightBtn;//默认显示右侧按钮
    public float leftSize;
    public float rightSize;
    public int leftBtnTextColorId;//左侧按钮字体颜色id
    public int rightBtnTextColorId;//右侧按钮字体颜色id
    public ClickListener leftClickListener;
    public ClickListener rightClickListener;
    public EditListener leftEditListener;
    public EditListener rightEditListener;

    public int bgTopId;
    public int bgRightBtnId;
    public int bgLeftBtnId;

    public boolean showClosedBtn;//是否显示关闭按钮
    public ClickListener closeClickListener;
    public ImageView closeImage;

    public boolean editDialog;

    public Typeface leftTypeface;//左按钮字体
    public Typeface rightTypeface;//右按钮字体
    public ClickSpanCallback clickSpanCallback;

    public boolean firstBtnSelected;
    public int orientation;
    public boolean showOneBtn;
    public boolean closeClickLeft;
    public boolean closeClickRight;

    /**
     * Sets the defaults that initView checks against: -1 marks unset sizes, limits, gravity and
     * the top drawable, and 0 marks unset color and background resource ids. The left button
     * dismisses by default and the right does not; both buttons show, and both use a bold
     * typeface.
     */
    public DialogBuilder(Context mContext) {
        super(mContext);
        firstBtnSelected = false;
        orientation = DialogBuilder.ORIENTATION_HORIZONTAL;
        closeClickLeft = true;
        closeClickRight = false;
        bgTopId = 0;
        maxLength = -1;
        maxLine = -1;
        contentGravity = -1;
        contentViewHeight = -1;
        contentViewMinHeight = -1;

        titleBold = true;
        drawableTopId = -1;
        titleColorId = 0;
        leftBtnTextColorId = 0;
        rightBtnTextColorId = 0;
        bgRightBtnId = 0;
        bgLeftBtnId = 0;
        maxLengthMessage = "";
        contentTypeface = Typeface.DEFAULT;
        rightTypeface = leftTypeface = Typeface.DEFAULT_BOLD;
        showLeftBtn = showRightBtn = true;
        showOneBtn = false;
    }

    @Override
    public void initLayout() {
        // layoutId of -1 means the caller chose no layout, so it is derived here; an explicit
        // layout is kept and none of these flags change.
        if (layoutId == -1) {
            if (this.orientation == ORIENTATION_HORIZONTAL) {
                if (editDialog) {
                    layoutId = LAYOUT_EDIT;
                } else {
                    layoutId = LAYOUT_TV;
                }
            } else {
                // Edit dialogs share one layout in either orientation; only the vertical text
                // layout also forces the left button selected, overriding setFirstBtnSelected.
                if (editDialog) {
                    layoutId = LAYOUT_EDIT;
                } else {
                    layoutId = LAYOUT_TV_VERTICAL;
                    firstBtnSelected = true;
                }
            }
        }
        super.initLayout();
    }

    @Override
    public void initView() {
        // Any of these ids may be missing from a custom layout, so the buttons and close image are
        // null-checked before use; tvTitle is used without a check once a title drawable or color
        // is set.
        TextView tvTitle = layout.findViewById(R.id.tv_title);
        TextView tvContent = layout.findViewById(R.id.tv_content);
        TextView tvLeft = layout.findViewById(R.id.tv_left);
        TextView tvRight = layout.findViewById(R.id.tv_right);
        closeImage = layout.findViewById(R.id.img_close);
        EditText etContent = layout.findViewById(R.id.et_content);
        // Title boldness comes from titleBold, while the buttons use their own typefaces, both
        // bold unless changed.
        setupTextView(tvTitle, title, showTitle, titleLineSpace, titleSize, titleBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        setupTextView(tvLeft, leftText, showLeftBtn, 0, leftSize, leftTypeface);
        setupTextView(tvRight, rightText, showRightBtn, 0, rightSize, rightTypeface);
        // Edit mode hands the EditText to setupContentView, and its buttons pass the typed text to
        // EditListeners; these buttons never start the shared-element animation.
        if (editDialog) {
            setupContentView(etContent);
            bindEditClick(tvLeft, etContent, leftEditListener, closeClickLeft);
            bindEditClick(tvRight, etContent, rightEditListener, closeClickRight);
        } else {
            setupContentView(tvContent);
            // Ids 0 and 1 match ANIMATOR_LEFT and ANIMATOR_RIGHT; a button starts the clone
            // animation only if its id was passed to setShareElementContainer.
            bindClick(tvLeft, leftClickListener, closeClickLeft, shareElementIds.contains(0));
            bindClick(tvRight, rightClickListener, closeClickRight, shareElementIds.contains(1));
        }
        // One-button mode always keeps the left button and hides the right.
        if (showOneBtn) {
            if (tvRight != null) {
                tvRight.setVisibility(View.GONE);
            }
        }
        // Exactly one button is marked selected; with the default false the right button is the
        // selected one.
        if (tvLeft != null) {
            tvLeft.setSelected(firstBtnSelected);
        }
        if (tvRight != null) {
            tvRight.setSelected(!firstBtnSelected);
        }
        if (closeImage != null) {
            closeImage.setVisibility(showClosedBtn ? View.VISIBLE : View.GONE);
            // The close image always dismisses, and its animation id is ANIMATOR_CLOSE (-1).
            bindClick(closeImage, closeClickListener, true, shareElementIds.contains(-1));
        }

        // A null drawable returns from initView at once, so none of the styling below and no
        // customLayout() runs in that case.
        if (drawableTopId > -1) {
            //使用代码设置图片，非xml
            Drawable drawable = ContextCompat.getDrawable(context, drawableTopId);
            if (drawable == null) {
                return;
            }
            // setCompoundDrawables draws nothing without bounds, so they are set from the
            // drawable's minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvTitle.setCompoundDrawables(null, drawable, null, null);
        }
        if (titleColorId != 0) {
            tvTitle.setTextColor(ContextCompat.getColor(context, titleColorId));
        }
        if (leftBtnTextColorId != 0) {//修改左侧按钮字体颜色
            if (tvLeft != null) {
                tvLeft.setTextColor(ContextCompat.getColor(context, leftBtnTextColorId));
            }
        }
        if (rightBtnTextColorId != 0) {//修改右侧按钮字体颜色
            if (tvRight != null) {
                tvRight.setTextColor(ContextCompat.getColor(context, rightBtnTextColorId));
            }
        }
        if (bgLeftBtnId != 0) {//修改左侧按钮背景
            if (tvLeft != null) {
                tvLeft.setBackground(ContextCompat.getDrawable(context, bgLeftBtnId));
            }
        }
        if (bgRightBtnId != 0) {//修改右侧按钮背景
            if (tvRight != null) {
                tvRight.setBackground(ContextCompat.getDrawable(context, bgRightBtnId));
            }
        }
        // img_top is looked up only when a top image was set, so layouts without it work as long
        // as bgTopId stays 0.
        if (bgTopId != 0) {
            ImageView imgTop = layout.findViewById(R.id.img_top);
            imgTop.setImageResource(bgTopId);
        }
        if (customListener != null) {
            customLayout();
        }
    }

    /**
     * Applies every content option to the TextView or EditText in a fixed order, so later steps
     * override earlier ones: a screen-percentage height replaces contentViewHeight, and the text
     * is set last, after filters and gravity.
     */
    public final void setupContentView(TextView view) {
        if (view == null) {
            return;
        }
        if (!TextUtils.isEmpty(hintText)) {
            view.setHint(hintText);
        }
        if (maxLine != -1) {
            view.setMaxLines(maxLine);
        }
        // Replaces all existing input filters with one length filter; the message is shown only
        // when non-empty. maxLengthMessage must not be null here, since isEmpty() is called on it.
        if (maxLength != -1) {
            view.setFilters(new InputFilter[]{new InputFilterLength(context, maxLength, !maxLengthMessage.isEmpty(), maxLengthMessage)});
        }
        if (contentViewHeight != -1) {
            // getLayoutParams() is non-null only because the view comes from an inflated layout
            // with a parent.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = contentViewHeight;
            view.setLayoutParams(layoutParams);
        }
        if (contentViewMinHeight != -1) {
            view.setMinHeight(contentViewMinHeight);
        }
        // Height is a fraction of the display height, for example 0.4 on a 2000 px tall display
        // gives 800 px, and the content becomes scrollable inside that fixed height. This reads
        // the dialog's window, so the dialog must already exist when initView runs.
        if (getContentHeightPercentage() > 0) {
            Display display = helper.getDialog().getWindow().getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = (int) (size.y * getContentHeightPercentage());
            view.setLayoutParams(layoutParams);
            view.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
        // contentLineSpace is extra pixels added between lines, with the multiplier left at 1.0.
        if (contentLineSpace != 0) {
            view.setLineSpacing(contentLineSpace, 1.0f);
        }
        // contentSize is taken as raw pixels, not sp.
        if (contentSize != 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize);
        }
        if (contentColorId != 0) {
            view.setTextColor(ContextCompat.getColor(context, contentColorId));
        }
        // All four margins are applied whenever the top margin is non-zero, whether or not
        // contentMarginEnabled is set; both casts require the content view's parent to be a
        // ConstraintLayout.
        if (contentMarginTop != 0) {
            ((ConstraintLayout.LayoutParams) view.getLayoutParams()).setMargins(contentMarginLeft, contentMarginTop, contentMarginRight, contentMarginBottom);
        }
        if (contentMarginEnabled) {
            ((ConstraintLayout.LayoutParams) view.getLayoutParams()).setMargins(contentMarginLeft, contentMarginTop, contentMarginRight, contentMarginBottom);
        }
        if (contentPaddingEnabled) {
            view.setPadding(contentPaddingLeft, contentPaddingTop, contentPaddingRight, contentPaddingBottom);
        }
        // The typeface is always applied; Typeface.DEFAULT unless changed.
        view.setTypeface(contentTypeface);
        if (contentGravity > -1) {
            view.setGravity(contentGravity);
        }
        // For plain text only, waits for the first layout pass that has lines, then removes the
        // listener so it runs once. One-line text is centered unless the caller set a gravity; two
        // or more lines keep the layout's gravity.
        if (!(view instanceof EditText)) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (view.getLineCount() > 0) {
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        if (view.getLineCount() < 2 && contentGravity == -1) {
                            view.setGravity(Gravity.CENTER);
                        }
                    }
                }
            });
        }
        // Spannable content takes precedence over the string content; with clickable labels, the
        // #…# segments become links, and otherwise any '#' sends the string through SpannableUtil.
        if (spannableContent != null) {
            view.setText(spannableContent);
        } else if (!TextUtils.isEmpty(content)) {
            if (clickSpanTexts != null && clickSpanTexts.length > 0) {
                view.setText(setClickSpan(view, content, clickSpanTexts, clickSpanCallback));
            } else if (content.contains("#")) {
                view.setText(SpannableUtil.getArrayBuilder().regular(content));
            } else {
                view.setText(content);
            }
            // Puts the cursor after prefilled text in an EditText; spannable content leaves the
            // cursor where it is.
            if (view instanceof EditText) {
                ((EditText) view).setSelection(view.getText().length());
            }
        }
    }

    /**
     * The text is read and trimmed at click time, after a dismiss if shouldClose is set. editText
     * is dereferenced on every click, so the layout needs et_content when this is used.
     */
    public final void bindEditClick(View view, EditText editText, EditListener listener, final boolean shouldClose) {
        if (view != null) {
            view.setOnClickListener(v -> {
                if (shouldClose) {
                    helper.dismiss();
                }
                if (listener != null) {
                    listener.click(editText.getText().toString().trim());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }


    /**
     * Labels reported by the clickable spans: the i-th #…# segment in content reports
     * clickSpanTexts[i].
     */
    public String[] clickSpanTexts;

    /**
     * addClone reads the dialog layout's size and screen position at once, so it runs before
     * dismiss(); the listener runs last, after the dialog is closed.
     */
    public final void bindClick(View view, final ClickListener listener, final boolean shouldClose, final boolean playShareElementAnimator) {
        if (view != null) {
            view.setOnClickListener(v -> {
                if (shareElementContainer != null && playShareElementAnimator) {
                    addClone(shareElementContainer);
                }
                if (shouldClose) {
                    helper.dismiss();
                }
                if (listener != null) {
                    listener.click();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * A hidden view becomes GONE. A shown view with empty text stays VISIBLE but keeps its layout
     * text, size and typeface, because every change below needs text.
     */
    public final void setupTextView(TextView view, String text, boolean isShow, int lineSpace, float size, Typeface typeface) {
        if (view != null) {
            if (isShow) {
                view.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(text)) {
                    if (text.contains("#")) {
                        view.setText(SpannableUtil.getArrayBuilder().regular(text));
                    } else {
                        view.setText(text);
                    }
                    // The check uses titleLineSpace for every view; buttons pass 0, so when it is
                    // non-zero they only get zero extra spacing.
                    if (titleLineSpace != 0) {
                        view.setLineSpacing(lineSpace, 1.0f);
                    }
                    // A size of 0 or less keeps the layout's size; sizes are in pixels.
                    if (size > 0) {
                        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                    }
                    view.setTypeface(typeface);
                }
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    public DialogBuilder setCloseClickListener(ClickListener closeClickListener) {
        this.closeClickListener = closeClickListener;
        return this;
    }

    public DialogBuilder setContentColorId(int contentColorId) {
        this.contentColorId = contentColorId;
        return this;
    }

    public DialogBuilder setTitleColorId(int titleColorId) {
        this.titleColorId = titleColorId;
        return this;
    }

    public DialogBuilder setLeftBtnTextColorId(int leftBtnTextColorId) {
        this.leftBtnTextColorId = leftBtnTextColorId;
        return this;
    }

    public DialogBuilder setRightBtnTextColorId(int rightBtnTextColorId) {
        this.rightBtnTextColorId = rightBtnTextColorId;
        return this;
    }

    public DialogBuilder setBgRightBtnId(int bgRightBtnId) {
        this.bgRightBtnId = bgRightBtnId;
        return this;
    }

    public DialogBuilder setBgLeftBtnId(int bgLeftBtnId) {
        this.bgLeftBtnId = bgLeftBtnId;
        return this;
    }

    public DialogBuilder setContentTypeface(Typeface contentTypeface) {
        this.contentTypeface = contentTypeface;
        return this;
    }

    public DialogBuilder setLeftTypeface(Typeface leftTypeface) {
        this.leftTypeface = leftTypeface;
        return this;
    }

    public DialogBuilder setRightTypeface(Typeface rightTypeface) {
        this.rightTypeface = rightTypeface;
        return this;
    }

    public DialogBuilder setContentLineSpace(float contentLineSpace) {
        this.contentLineSpace = contentLineSpace;
        return this;
    }

    public DialogBuilder setTitleSize(float titleSize) {
        this.titleSize = titleSize;
        return this;
    }

    public DialogBuilder setLeftSize(float leftSize) {
        this.leftSize = leftSize;
        return this;
    }

    public DialogBuilder setRightSize(float rightSize) {
        this.rightSize = rightSize;
        return this;
    }

    public DialogBuilder setContentSize(float contentSize) {
        this.contentSize = contentSize;
        return this;
    }

    public DialogBuilder setTitleLineSpace(int titleLineSpace) {
        this.titleLineSpace = titleLineSpace;
        return this;
    }

    /**
     * Ignored for the vertical text layout, which initLayout forces to select the left button.
     */
    public DialogBuilder setFirstBtnSelected(boolean selected) {
        this.firstBtnSelected = selected;
        return this;
    }

    /**
     * Controls whether the left button dismisses the dialog before its listener runs.
     */
    public DialogBuilder setCloseClickLeft(boolean closeClickLeft) {
        this.closeClickLeft = closeClickLeft;
        return this;
    }

    public DialogBuilder setCloseClickRight(boolean closeClickRight) {
        this.closeClickRight = closeClickRight;
        return this;
    }

    /**
     * The title shows only if setShowTitle(true) is also called, since showTitle defaults to
     * false.
     */
    public DialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogBuilder setTitleBold(boolean titleBold) {
        this.titleBold = titleBold;
        return this;
    }

    /**
     * -1 keeps the layout's gravity and lets one-line plain text be centered automatically.
     */
    public DialogBuilder setContentGravity(int gravity) {
        this.contentGravity = gravity;
        return this;
    }

    public DialogBuilder setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        return this;
    }

    public DialogBuilder setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        return this;
    }

    /**
     * message must not be null, because setupContentView calls isEmpty() on it; an empty message
     * means no prompt.
     */
    public DialogBuilder setMaxLength(int maxLength, String message) {
        this.maxLength = maxLength;
        this.maxLengthMessage = message;
        return this;
    }

    public DialogBuilder setHintText(String hintText) {
        this.hintText = hintText;
        return this;
    }

    public DialogBuilder setContentViewHeight(int contentViewHeight) {
        this.contentViewHeight = contentViewHeight;
        return this;
    }

    public DialogBuilder setContentViewMinHeight(int contentViewMinHeight) {
        this.contentViewMinHeight = contentViewMinHeight;
        return this;
    }

    public DialogBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * Spannable content is shown instead of any string content when both are set.
     */
    public DialogBuilder setContent(SpannableStringBuilder content) {
        this.spannableContent = content;
        return this;
    }

    /**
     * texts needs at least one entry per #…# segment in content, since a tap on the i-th segment
     * reports texts[i].
     */
    public DialogBuilder setContent(String content, String[] texts, ClickSpanCallback clickSpanCallback) {
        this.content = content;
        this.clickSpanTexts = texts;
        this.clickSpanCallback = clickSpanCallback;
        return this;
    }

    /**
     * Arguments run top, right, bottom, left, unlike View.setPadding, which takes left first.
     */
    public DialogBuilder setContentPadding(boolean paddingEnabled, int top, int right, int bottom, int left) {
        this.contentPaddingEnabled = paddingEnabled;
        this.contentPaddingTop = top;
        this.contentPaddingRight = right;
        this.contentPaddingBottom = bottom;
        this.contentPaddingLeft = left;
        return this;
    }

    public DialogBuilder setContentMargin(boolean marginEnabled, int top, int right, int bottom, int left) {
        this.contentMarginEnabled = marginEnabled;
        this.contentMarginTop = top;
        this.contentMarginRight = right;
        this.contentMarginBottom = bottom;
        this.contentMarginLeft = left;
        return this;
    }

    /**
     * The drawable is drawn above the title text; -1 turns it off.
     */
    public DialogBuilder setDrawableTopId(int drawableTopId) {
        this.drawableTopId = drawableTopId;
        return this;
    }

    public DialogBuilder setLeftStr(String leftStr) {
        this.leftText = leftStr;
        return this;
    }

    public DialogBuilder setRightStr(String rightStr) {
        this.rightText = rightStr;
        return this;
    }

    public DialogBuilder setShowLeftBtn(boolean showLeftBtn) {
        this.showLeftBtn = showLeftBtn;
        return this;
    }

    /**
     * Also selects the left button, which is the only one left visible.
     */
    public DialogBuilder setShowOneBtn(boolean showOneBtn) {
        this.showOneBtn = showOneBtn;
        this.setFirstBtnSelected(true);
        return this;
    }

    public DialogBuilder setShowRightBtn(boolean showRightBtn) {
        this.showRightBtn = showRightBtn;
        return this;
    }

    public DialogBuilder setBgTopId(int bgTopId) {
        this.bgTopId = bgTopId;
        return this;
    }


    /**
     * Takes ORIENTATION_HORIZONTAL or ORIENTATION_VERTICAL, and only matters when no layoutId was
     * set.
     */
    public DialogBuilder setOrientationBtn(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public DialogBuilder setShowClosedBtn(boolean showClosedBtn, int offsetY) {
        this.showClosedBtn = showClosedBtn;
        this.setOffsetY(offsetY);
        return this;
    }

    /**
     * Uses a default offset of minus the x35 dimension, moving the dialog up.
     */
    public DialogBuilder setShowClosedBtn(boolean showClosedBtn) {
        this.showClosedBtn = showClosedBtn;
        this.setOffsetY(-(int) context.getResources().getDimension(R.dimen.x35));
        return this;
    }

    /**
     * Switches the layout to LAYOUT_EDIT, and makes the buttons use the EditListeners instead of
     * the ClickListeners.
     */
    public DialogBuilder setEditDialog(boolean editDialog) {
        this.editDialog = editDialog;
        return this;
    }

    public DialogBuilder setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    public DialogBuilder setLeftClickListener(ClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
        return this;
    }

    public DialogBuilder setRightClickListener(ClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
        return this;
    }

    public DialogBuilder setLeftEditListener(EditListener leftEditListener) {
        this.leftEditListener = leftEditListener;
        return this;
    }

    public DialogBuilder setRightEditListener(EditListener rightEditListener) {
        this.rightEditListener = rightEditListener;
        return this;
    }

    /**
     * Receives the label from clickSpanTexts for the tapped segment, not the segment's own text.
     */
    public interface ClickSpanCallback {
        void click(String s);
    }

    public interface ClickListener {
        void click();
    }

    /**
     * Receives the EditText's content, trimmed, at the moment of the click.
     */
    public interface EditListener {
        void click(String s);
    }

    public int contentMarginTop;
    public int contentMarginRight;
    public int contentMarginBottom;
    public int contentMarginLeft;
    public boolean contentMarginEnabled;
    public int contentPaddingTop;
    public int contentPaddingRight;
    public int contentPaddingBottom;
    public int contentPaddingLeft;
    public boolean contentPaddingEnabled;
    /**
     * Set by addClone and never reset to null in this class, so after the first clone addClone
     * returns at once on later clicks.
     */
    public View cloneView;
    public ViewGroup shareElementContainer;
    public View shareElementView;
    public final ArrayList<Integer> shareElementIds = new ArrayList<>();
    /**
     * Six hex color digits without '#' or alpha: it is parsed as "#" + name and as "#66" + name or
     * "#ff" + name, which need six digits to be valid colors.
     */
    public String shareElementName;

    /**
     * Places the clone at the dialog's x and y relative to the container; for
     * example, a dialog at screen y 600 in a container at y 100 gives y 500. It then gives the
     * clone a rounded background in the shared element's color.
     */
    private void placeClone(int[] shareLocation, int[] container) {
        cloneView.setX(shareLocation[0] - container[0]);
        cloneView.setY(shareLocation[1] - container[1]);

        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(context.getResources().getDimension(R.dimen.x4));
        drawable.setColor(Color.parseColor("#" + shareElementName));
        cloneView.setBackground(drawable);

        animateClone();
    }

    public final void animateClone() {
        if (cloneView == null || shareElementView == null) {
            return;
        }
        // Despite their names, these hold the shared element's width and height, which are the
        // target sizes for the clone.
        float scaleX = shareElementView.getWidth();
        float scaleY = shareElementView.getHeight();
        int cloneWidth = cloneView.getWidth();
        float cloneHeight = cloneView.getHeight();

        int[] shareLocation = new int[2];
        shareElementView.getLocationOnScreen(shareLocation);
        int[] cloneLocation = new int[2];
        cloneView.getLocationOnScreen(cloneLocation);

        // 克隆视图中心移动到共享元素中心所需的位移
        float translationY = shareLocation[1] - cloneLocation[1] + cloneView.getTranslationY() - (cloneHeight - scaleY) / 2;
        XLLog.d("cloneView y", "  " + cloneView.getY() + " " + cloneView.getTranslationY() + "  " + translationY);

        ObjectAnimator positionAnimator = ObjectAnimator.ofFloat(cloneView, "translationY", cloneView.getTranslationY(), translationY);//控制控件的移动
        ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(cloneView, "scaleY", 1.0f, scaleY / cloneHeight);
        // No horizontal translation is animated, so the clone only shrinks around its current
        // center on the x axis.
        ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(cloneView, "scaleX", 1.0f, scaleX / cloneWidth);

        // Fades from 0x66 alpha to full alpha of the same color; ArgbEvaluator is needed because
        // interpolating the packed int directly would mix the color channels.
        ObjectAnimator backgroundAnimator = ObjectAnimator.ofInt(cloneView.getBackground(), "color",
                Color.parseColor("#66" + shareElementName), Color.parseColor("#ff" + shareElementName));
        long duration = 500;
        backgroundAnimator.setDuration(duration);
        backgroundAnimator.setEvaluator(new ArgbEvaluator());
        positionAnimator.setDuration(duration);
        animatorScaleY.setDuration(duration);
        animatorScaleX.setDuration(duration);
        positionAnimator.start();
        animatorScaleY.start();
        animatorScaleX.start();
        backgroundAnimator.start();
        positionAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Reveals the shared element, which addClone made INVISIBLE if it was GONE, and
                // drops the clone from the container.
                shareElementView.setVisibility(View.VISIBLE);
                cloneView.setVisibility(View.GONE);
                shareElementContainer.removeView(cloneView);
                XLLog.d("cloneView end", "  " + cloneView.getY());

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * A GONE shared element is switched to INVISIBLE so it is laid out and has a real size and
     * position for animateClone, while staying hidden until the animation ends.
     */
    public final void addClone(ViewGroup container) {
        if (cloneView != null) {
            return;
        }
        if (shareElementView != null) {
            if (shareElementView.getVisibility() == View.GONE) {
                shareElementView.setVisibility(View.INVISIBLE);
            }
        }

        // The clone copies the dialog layout's size and screen position, so it starts exactly over
        // the dialog.
        int width = layout.getWidth();
        int height = layout.getHeight();
        int[] shareLocation = new int[2];
        layout.getLocationOnScreen(shareLocation);
        int[] shareContainer = new int[2];
        container.getLocationOnScreen(shareContainer);

        cloneView = new View(context);
        container.addView(cloneView);
        ViewGroup.LayoutParams layoutParams = cloneView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        // Placement is posted so it runs after the clone has been laid out, when its width, height
        // and position are valid for animateClone.
        cloneView.post(() -> placeClone(shareLocation, shareContainer));
    }

    /**
     * ids take ANIMATOR_LEFT, ANIMATOR_RIGHT or ANIMATOR_CLOSE and are appended, so repeated calls
     * add to the earlier ids.
     */
    public DialogBuilder setShareElementContainer(ViewGroup shareElementContainer, View shareElementView, String shareElementName, Integer... ids) {
        this.shareElementContainer = shareElementContainer;
        this.shareElementView = shareElementView;
        this.shareElementIds.addAll(Arrays.asList(ids));
        this.shareElementName = shareElementName;
        return this;
    }

    public static final int ANIMATOR_LEFT = 0;
    public static final int ANIMATOR_RIGHT = 1;
    public static final int ANIMATOR_CLOSE = -1;

    // 将 content 中以 # 包围的文字设为可点击，并去掉两侧的 #；每处理一段，后续位置前移 2 个字符
    public static SpannableStringBuilder setClickSpan(TextView textView, String content, String[] texts, ClickSpanCallback
            clickSpanCallback) {
        // The non-greedy pattern matches each shortest #…# with at least one character inside, so
        // "##" is not a segment. Matcher positions refer to the original content, while spb loses
        // two characters per processed segment, hence the n * 2 offset.
        Matcher matcher = Pattern.compile("#.+?#").matcher(content);
        SpannableStringBuilder spb = new SpannableStringBuilder(content);
        int n = 0;
        while (matcher.find()) {
            // A per-iteration copy, because the span's click handler must capture a fixed index.
            int num = n;
            ClickableSpan sp = new ClickableSpan() {
                @Override
                @SensorsDataInstrumented
                public void onClick(@NonNull View view) {
                    if (clickSpanCallback != null) {
                        clickSpanCallback.click(texts[num]);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Links use a fixed color with no underline, whatever the TextView's own text
                    // color is.
                    ds.setColor(Color.parseColor("#4e91f6"));
                    ds.setUnderlineText(false);
                }
            };
            // The span covers the segment including both '#' characters. Removing the '#' at each
            // edge shrinks it to the inner text: "a#x#b#yz#" becomes "axb#yz#", with the span on
            // "x", and the second segment's original 5..9 maps to 3..7.
            spb.setSpan(sp, matcher.start() - n * 2, matcher.end() - n * 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spb = spb.replace(matcher.start() - n * 2, matcher.start() + 1 - n * 2, "");
            spb = spb.replace(matcher.end() - 2 - n * 2, matcher.end() - 1 - n * 2, "");
            n++;
        }
        // ClickableSpan gets taps only when the TextView uses LinkMovementMethod, so it is set on
        // the view passed in.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return spb;
    }
}
