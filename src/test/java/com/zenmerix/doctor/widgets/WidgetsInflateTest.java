/*
 * Builds each of the app's custom views by reflection through its (Context, AttributeSet)
 * constructor, then checks a handful of behaviours on top: styled attributes, column layout, text
 * wrapping, wheel scrolling and a folding text row. Every test starts from a fresh Robolectric
 * Activity made in setUp. Most go through fromXml and layOut: construct, put in a FrameLayout,
 * measure at exactly 480 wide and at most 800 high, lay out, draw onto a bitmap. Tests that need
 * the window's own layout pass attach the view as content instead and idle the main looper so the
 * queued traversal runs.
 */
package com.zenmerix.doctor.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenmerix.basemodule.utils.ApplicationKt;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.views.CustomNestScrollView;
import com.zenmerix.doctor.views.CustomScrollView;
import com.zenmerix.doctor.views.DragFloatActionButton;
import com.zenmerix.doctor.views.DragFloatRightBtn;
import com.zenmerix.doctor.views.DragFloatViewGroup;
import com.zenmerix.doctor.views.LVRecZoom;
import com.zenmerix.doctor.views.MaxRecyclerView;
import com.zenmerix.doctor.views.MenuView;
import com.zenmerix.doctor.views.SameWidthViewGroup;
import com.zenmerix.doctor.views.SeismicWaveView;
import com.zenmerix.doctor.views.SwipeRefreshNoConflict;
import com.zenmerix.doctor.views.ViewPagerFixed;
import com.zenmerix.doctor.wheelview.OnWheelScrollListener;
import com.zenmerix.doctor.wheelview.adapter.NumericWheelAdapter;
import com.zenmerix.doctor.widgets.groupview.GroupView;
import com.zenmerix.doctor.widgets.waveForm.WaveformSeekBar;
import com.zenmerix.mvp.widgets.ClearEditText;
import com.zenmerix.mvp.widgets.EnableTextView;
import com.zenmerix.mvp.widgets.FocusChangeEditText;
import com.zenmerix.mvp.widgets.FocusChangeEditText2;
import com.zenmerix.mvp.widgets.FocusChangeTextView2;
import com.zenmerix.mvp.widgets.GreetingToastView;
import com.zenmerix.mvp.widgets.HomeLinearWidget;
import com.zenmerix.mvp.widgets.MixedView;
import com.zenmerix.mvp.widgets.NoEmojiEditText;
import com.zenmerix.mvp.widgets.PopupTypeView;
import com.zenmerix.mvp.widgets.RecyclerViewPhoto;
import com.zenmerix.mvp.widgets.ScrollviewKeyboard;
import com.zenmerix.mvp.widgets.SquareTextView;
import com.zenmerix.mvp.widgets.TextViewSexAge;
import com.zenmerix.mvp.widgets.TimeBar;
import com.zenmerix.mvp.widgets.UploadSquareImageView;
import com.zenmerix.mvp.widgets.UploadStatusView;
import com.zenmerix.mvp.widgets.VideoTimeView;
import com.zenmerix.mvp.widgets.VerificationCodeView;
import com.zenmerix.mvp.widgets.XLEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's custom views come out of layouts: each is built the way LayoutInflater builds it,
 * through its (Context, AttributeSet) constructor with attributes from XML, and must then measure,
 * lay out and draw. A few rules screens rely on are checked on top.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsInflateTest {
    /**
     * Made again before every test, so no view, content view or theme carries over from one test
     * to the next.
     */
    private Activity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so a later setContentView
        // gets a window that the main looper can lay out.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Set before any view is built, so every constructor resolves theme attributes against an
        // AppCompat light theme rather than the platform default.
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
    }

    private <T extends View> T fromXml(Class<T> cls, AttributeSet attrs) throws Exception {
        // getConstructor finds only public constructors; a class without a public (Context,
        // AttributeSet) one throws NoSuchMethodException, and an exception inside the constructor
        // comes wrapped in InvocationTargetException.
        T view = cls.getConstructor(android.content.Context.class, AttributeSet.class).newInstance(activity, attrs);
        // As in a layout: the view sits in a parent that gives it layout params.
        FrameLayout parent = new FrameLayout(activity);
        // MATCH_PARENT width makes the child exactly 480 wide once layOut runs, while WRAP_CONTENT
        // lets its height be whatever it measures, up to 800.
        parent.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        // Measure, layout and draw all run here, so a view that breaks in onMeasure, onLayout or
        // onDraw fails inside fromXml, before the test reads anything.
        layOut(parent);
        return view;
    }

    /**
     * Measures the tree as a screen 480 wide and up to 800 high, places it at its own measured
     * size from the origin and draws it once into a throwaway bitmap, which runs onDraw on a real
     * Canvas under native graphics mode.
     */
    private static void layOut(View parent) {
        parent.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        // Layout takes the measured size, so a WRAP_CONTENT view ends up exactly as big as it
        // asked to be; mixedViewIsAsWideAsItsOneRowOfText relies on that.
        parent.layout(0, 0, parent.getMeasuredWidth(), parent.getMeasuredHeight());
        parent.draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void everyCustomViewInflatesFromXmlAttributes() throws Exception {
        // Every class here must have a public (Context, AttributeSet) constructor. WheelView
        // appears twice: once fully qualified from the wheelview package and once as this
        // package's own class.
        List<Class<? extends View>> views = Arrays.asList(
                CustomNestScrollView.class, CustomScrollView.class, DragFloatActionButton.class,
                DragFloatRightBtn.class, DragFloatViewGroup.class, LVRecZoom.class, MaxRecyclerView.class,
                MenuView.class, SameWidthViewGroup.class, SeismicWaveView.class, SwipeRefreshNoConflict.class,
                ViewPagerFixed.class, com.zenmerix.doctor.wheelview.WheelView.class, AutoImgView.class,
                CircleImageView.class, CircleNumberProgressBar.class, CustomTriangleView.class,
                DatePickerView.class, GridViewForScrollview.class, HeadTagTextView.class,
                ListViewForScrollView.class, MaxHeightListView.class, MaxHeightRecyclerView.class,
                NestedExpandableListView.class, NumberProgressBar.class, PickerView.class, ProgressButton.class,
                PullableListView.class, SingleLineZoomTextView.class, SquareImageView.class, SwipeListView.class,
                UploadImageView.class, WaveView.class, WheelView.class, GroupView.class, WaveformSeekBar.class,
                ClearEditText.class, FocusChangeEditText.class, FocusChangeEditText2.class,
                FocusChangeTextView2.class, NoEmojiEditText.class, RecyclerViewPhoto.class,
                ScrollviewKeyboard.class, SquareTextView.class, TimeBar.class, UploadSquareImageView.class,
                UploadStatusView.class, VerificationCodeView.class, XLEditText.class, ExpandableTextView.class,
                FakePreview.class, PullToRefreshLayout.class, SegmentTabLayout.class, SpecificationBtn.class,
                BottomSnackbar.SnackbarLayout.class, HomeLinearWidget.class, TextViewSexAge.class, ChatTag.class,
                EditOptionView.class, CustomWebView.class, ToastWeb.class, GreetingToastView.class,
                PopupTypeView.class, VideoTimeView.class);
        // Failures are collected instead of thrown, so one run names every view that breaks rather
        // than stopping at the first.
        List<String> failed = new ArrayList<>();
        for (Class<? extends View> cls : views) {
            try {
                // An empty attribute set leaves every styled attribute at its default, as in a
                // layout that sets none of them.
                assertNotNull(fromXml(cls, Robolectric.buildAttributeSet().build()));
            } catch (Throwable e) {
                // Reflection wraps constructor errors, so the cause holds the real one; a
                // throwable with no cause is kept as it is.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                // Entries read like "CircleImageView: java.lang.NullPointerException", so the
                // final message pairs each class with its error.
                failed.add(cls.getSimpleName() + ": " + cause);
            }
        }
        // Comparing with an empty list, rather than asserting emptiness, prints every failure in
        // the assertion message.
        assertEquals("views that do not come out of XML", new ArrayList<String>(), failed);
    }

    @Test
    public void styledAttributesReachTheViews() throws Exception {
        // Sizes given in px skip density scaling, so the 6px border is 6 bitmap pixels wide.
        CircleImageView circle = fromXml(CircleImageView.class, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.border_width, "6px").addAttribute(R.attr.border_color, "#ff0000").build());
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // Laid out again at 100 by 100, apart from the 480 wide layout fromXml gave it, so pixel
        // positions on the fresh bitmap are known: x 3 is halfway across the 6px border.
        circle.layout(0, 0, 100, 100);
        circle.draw(new Canvas(bitmap));
        // The ring is drawn just inside the edge, in the middle of the left side.
        assertEquals(0xffff0000, bitmap.getPixel(3, 50));

        // A dialog's list grows with its rows only up to android:maxHeight.
        MaxHeightListView list = fromXml(MaxHeightListView.class, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.maxHeight, "120px").build());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            rows.add("row " + i);
        }
        // Fifty rows of the platform's simple list item stand far taller than 120px, so only the
        // cap can hold the height at 120.
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, rows));
        // The AT_MOST bound of 800 is above the cap, so the 120 can only come from the
        // android:maxHeight attribute.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        assertEquals(120, list.getMeasuredHeight());
    }

    @Test
    public void progressButtonWithCornersKeepsItsTextSize() throws Exception {
        // cornerRadius is the only attribute given, so setting it alone must leave the paint's
        // text size untouched. Example: at density 1.5, 14dp is 21px; the int cast and the 0.5
        // tolerance allow for rounding in what the view stores.
        ProgressButton button = fromXml(ProgressButton.class, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cornerRadius, "4px").build());
        // Rounded corners leave the text at its 14dp default.
        assertEquals((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                activity.getResources().getDisplayMetrics()), button.paint.getTextSize(), 0.5f);
    }

    @Test
    public void sameWidthGroupRelaysOutForNewColumns() throws Exception {
        // Attached as the activity's content below, so the window's own traversal lays it out
        // rather than a manual measure.
        SameWidthViewGroup group = new SameWidthViewGroup(activity, Robolectric.buildAttributeSet().build());
        View cell = new View(activity);
        // The cell asks for no width, so any width it ends up with is what the group hands out per
        // column.
        group.addView(cell, new ViewGroup.MarginLayoutParams(0, 40));
        activity.setContentView(group);
        // Idling the main looper runs the pending traversal, so the cell has a real width before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        int twoColumns = cell.getWidth();
        // No measure is forced after this; only the looper idle can change the width, so the test
        // shows that setNumColumns itself asks for a new layout.
        group.setNumColumns(4);
        shadowOf(Looper.getMainLooper()).idle();
        // Two to four columns should about halve the width; the factor 1.5 leaves room for
        // spacing. For example, if two columns gave 240, four must give less than 160.
        assertTrue(cell.getWidth() < twoColumns / 1.5);
    }

    @Test
    public void sameWidthGroupKeepsItsLastRowWhenTheLastChildIsGone() {
        SameWidthViewGroup group = new SameWidthViewGroup(activity, Robolectric.buildAttributeSet().build());
        // Params are set by hand because the group is measured directly, with no parent.
        group.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < 3; i++) {
            View cell = new View(activity);
            // A minimum height of 40 makes each plain View measure 40 high under an UNSPECIFIED
            // height.
            cell.setMinimumHeight(40);
            group.addView(cell);
        }
        // In two columns the third cell would open a second row; with it gone the group must
        // report one row of 40, not two rows.
        group.getChildAt(2).setVisibility(View.GONE);
        // An UNSPECIFIED height lets the group report the full height of its rows with no cap.
        group.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Two columns: the two cells left make one row 40 high.
        assertEquals(40, group.getMeasuredHeight());
    }

    @Test
    public void sameWidthGroupSkipsAGoneCellInItsRow() {
        SameWidthViewGroup group = new SameWidthViewGroup(activity, Robolectric.buildAttributeSet().build());
        group.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < 3; i++) {
            View cell = new View(activity);
            cell.setMinimumHeight(40);
            group.addView(cell);
        }
        // The gone cell is the first one, so cell 1 must take the row's first slot rather than
        // leave it empty.
        group.getChildAt(0).setVisibility(View.GONE);
        group.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Layout at the measured size is needed before child positions can be read.
        group.layout(0, 0, group.getMeasuredWidth(), group.getMeasuredHeight());
        // The two cells left fill the row from its left edge, one space apart.
        assertEquals(0, group.getChildAt(1).getLeft());
        // horizontalSpace is read off the group, so the check holds whatever gap the group is set
        // up with.
        assertEquals(group.getChildAt(1).getRight() + group.horizontalSpace, group.getChildAt(2).getLeft());
    }

    @Test
    public void mixedViewMeasuresAtNoWidth() {
        // Set before construction; each MixedView test repeats this step.
        ApplicationKt.setApplication(activity.getApplication());
        MixedView mixed = new MixedView(activity, Robolectric.buildAttributeSet().build());
        // The data is passed as an ArrayList, not the fixed-size list that Arrays.asList returns.
        mixed.setData(new ArrayList<>(Arrays.asList(new MixedView.MixedTextBean("口服，每次", false))));
        // Both specs are UNSPECIFIED with size 0, so there is no width to wrap text into; the view
        // must still report a positive height.
        mixed.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertTrue(mixed.getMeasuredHeight() > 0);
    }

    @Test
    public void mixedViewWrapsAFixedWidthChildOnItsFirstMeasure() {
        ApplicationKt.setApplication(activity.getApplication());
        MixedView mixed = new MixedView(activity, Robolectric.buildAttributeSet().build());
        View child = new View(activity);
        mixed.addView(child, new ViewGroup.MarginLayoutParams(200, 40));
        // Text about 300 wide leaves no room for the 200 wide child on a 480 wide row.
        StringBuilder text = new StringBuilder();
        // Adds one character at a time until the measured width reaches 300, so the text is at
        // least 300 wide whatever font metrics the run has; 300 plus the child's 200 is over 480,
        // so the child cannot sit beside the text.
        while (mixed.measureText(text.toString(), false) < 300) {
            text.append("口");
        }
        mixed.setData(new ArrayList<>(Arrays.asList(new MixedView.MixedTextBean(text.toString(), false))));
        mixed.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        mixed.layout(0, 0, mixed.getMeasuredWidth(), mixed.getMeasuredHeight());
        // Left 0 means the child went to the start of a new row on the first measure and layout,
        // with no second pass.
        assertEquals(0, child.getLeft());
    }

    @Test
    public void mixedViewBuiltInCodeMeasuresAndDraws() {
        ApplicationKt.setApplication(activity.getApplication());
        // The one-argument constructor, as used when a view is made in code, must leave the view
        // ready to measure and draw.
        MixedView mixed = new MixedView(activity);
        mixed.setData(new ArrayList<>(Arrays.asList(new MixedView.MixedTextBean("口服", false))));
        FrameLayout parent = new FrameLayout(activity);
        // addView without params gives FrameLayout's defaults, MATCH_PARENT both ways.
        parent.addView(mixed);
        layOut(parent);
        assertTrue(mixed.getHeight() > 0);
    }

    @Test
    public void enableTextViewTakesItsEnabledColourBack() {
        EnableTextView text = new EnableTextView(activity, Robolectric.buildAttributeSet().build());
        // Disabling and enabling again: the colour shown must return to the colour resource that
        // getTextColor names, resolved through the activity.
        text.setEnabled(false);
        text.setEnabled(true);
        assertEquals(activity.getColor(text.getTextColor()), text.getCurrentTextColor());
    }

    @Test
    public void pickerPreselectsTheRowThatIsItsDefault() {
        // MeetingBuilder is an inner class, so it is made with new on a MultiplePickerDialog
        // instance.
        MultiplePickerDialog.MeetingBuilder<String> picker = new MultiplePickerDialog(activity).new MeetingBuilder<String>();
        // One column with rows "10" and "1". "10" contains "1" and comes first, so only an exact
        // match of the default lands on the second row.
        picker.setData(Arrays.asList(Arrays.asList("10", "1"))).setDefaultValue("1");
        picker.setLayoutId(R.layout.layout_multiple_picker).create();
        assertEquals("1", picker.getSelectItemValue(0));
    }

    @Test
    public void mixedViewIsAsWideAsItsOneRowOfText() throws Exception {
        // Its text size reads the big-text setting through the app's Application.
        ApplicationKt.setApplication(activity.getApplication());
        MixedView mixed = fromXml(MixedView.class, Robolectric.buildAttributeSet().build());
        mixed.setData(new ArrayList<>(Arrays.asList(new MixedView.MixedTextBean("口服，每次", false))));
        // Replaces the MATCH_PARENT width fromXml gave with WRAP_CONTENT, so the next layout sizes
        // the view to its text.
        mixed.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        layOut((View) mixed.getParent());
        // The width is whole pixels, so the expected value is the text width rounded up: text 97.3
        // wide must give 98. A delta of 0 makes the check exact.
        assertEquals(Math.ceil(mixed.measureText("口服，每次", false)), mixed.getWidth(), 0);
    }

    @Test
    public void mixedViewLaysOutNewTextAgain() throws Exception {
        ApplicationKt.setApplication(activity.getApplication());
        MixedView mixed = new MixedView(activity, Robolectric.buildAttributeSet().build());
        mixed.setData(new ArrayList<>(Arrays.asList(new MixedView.MixedTextBean("口服", false))));
        // Attached as content so that a layout it requests runs when the looper idles.
        activity.setContentView(mixed);
        shadowOf(Looper.getMainLooper()).idle();
        // Height of a short text that fits on one row.
        int oneRow = mixed.getHeight();
        StringBuilder longer = new StringBuilder();
        // Forty copies make a text far wider than the window, so it has to wrap onto more rows.
        for (int i = 0; i < 40; i++) {
            longer.append("口服，每次");
        }
        mixed.setData(new ArrayList<>(Arrays.asList(new MixedView.MixedTextBean(longer.toString(), false))));
        // No measure is forced; the taller height can only come from a layout that setData
        // requested.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mixed.getHeight() > oneRow);
    }

    @Test
    public void timeWheelKeepsItsSelectionInRange() throws Exception {
        // Fully qualified because this package has its own WheelView.
        com.zenmerix.doctor.wheelview.WheelView wheel =
                fromXml(com.zenmerix.doctor.wheelview.WheelView.class, Robolectric.buildAttributeSet().build());
        // Hours 0 to 23, 24 items, each shown two digits wide.
        wheel.setViewAdapter(new NumericWheelAdapter(activity, 0, 23, "%02d"));
        // Laid out again once the adapter is set, so the height and visible rows used for the drag
        // below are known.
        layOut((View) wheel.getParent());
        wheel.setCurrentItem(9);
        assertEquals(9, wheel.getCurrentItem());
        // An hour past the end is refused by a plain wheel and wraps round a cyclic one.
        wheel.setCurrentItem(30);
        assertEquals(9, wheel.getCurrentItem());
        wheel.setCyclic(true);
        wheel.setCurrentItem(30);
        // Once cyclic, 30 wraps round the 24 items: 30 - 24 = 6.
        assertEquals(6, wheel.getCurrentItem());

        // A slow drag up by three rows turns the wheel three hours on and tells the listener.
        final int[] finished = {-1};
        // finished is a one-element array so the anonymous listener can write to it; -1 means
        // scrolling has not finished yet.
        wheel.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(com.zenmerix.doctor.wheelview.WheelView w) {
            }

            @Override
            public void onScrollingFinished(com.zenmerix.doctor.wheelview.WheelView w) {
                finished[0] = w.getCurrentItem();
            }
        });
        // Row height in pixels: the wheel's height shared over its visible items.
        int row = wheel.getHeight() / wheel.getVisibleItems();
        long t = SystemClock.uptimeMillis();
        wheel.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        // Thirty moves, 100 ms apart, each a tenth of a row higher than the last, reach three rows
        // up after 3 seconds.
        for (int i = 1; i <= 30; i++) {
            wheel.onTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, 100, 400 - i * row / 10f, 0));
        }
        // The release point is exactly three rows above the start and comes 100 ms after the last
        // move.
        wheel.onTouchEvent(MotionEvent.obtain(t, t + 3100, MotionEvent.ACTION_UP, 100, 400 - 3 * row, 0));
        // Moves the looper clock on 20 ms at a time, for at most 50 steps, until the listener
        // reports a finish. computeScroll is called by hand because nothing draws the wheel in
        // between.
        for (int i = 0; i < 50 && finished[0] < 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            wheel.computeScroll();
        }
        // From item 6, left by the cyclic wrap, three rows on gives 9.
        assertEquals(9, wheel.getCurrentItem());
        assertEquals(9, finished[0]);
    }

    @Test
    public void groupPatientNamesFoldUntilOpened() {
        // The send-to-group row from its layout: a long list of names shows folded, with the
        // toggle; a tap opens it and the row's state is kept for when the row is rebound.
        View row = LayoutInflater.from(activity).inflate(R.layout.item_send_group, null);
        ExpandableTextView expand = row.findViewById(R.id.tv_expand);
        // Keyed by row position; the text view writes its open or folded state for position 3
        // here.
        SparseBooleanArray states = new SparseBooleanArray();
        StringBuilder names = new StringBuilder();
        // Sixty names run to far more than the folded line count at 480 wide.
        for (int i = 0; i < 60; i++) {
            names.append("患者").append(i).append(',');
        }
        expand.setText(names, states, 3);
        layOut(row);
        TextView text = expand.findViewById(R.id.expandable_text);
        TextView toggle = expand.findViewById(R.id.expand_collapse);
        assertEquals(View.VISIBLE, toggle.getVisibility());
        // Folded, the text shows two lines.
        assertEquals(2, text.getMaxLines());

        // The tap goes through the toggle's click listener, as a user's would.
        toggle.performClick();
        layOut(row);
        assertEquals(Integer.MAX_VALUE, text.getMaxLines());
        // Opened, there is no line limit. The default true given to get shows that the false was
        // actually written rather than the entry being absent.
        assertEquals(false, states.get(3, true));
    }
}
