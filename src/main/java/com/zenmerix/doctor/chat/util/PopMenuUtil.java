/*
 * Builds and places a long-press context menu for the chat screen. bindAnchorView installs a touch
 * listener that records the finger position on ACTION_DOWN, and a long-click listener that calls
 * showOnLongClick. bindAnchorListView instead shows the menu at once through showMenu. Both paths
 * call ensurePopup, which builds the PopupWindow once from the JSON menu chosen by type and
 * estimates its size, and initScreenMetrics; they then compute offsets for showPopupAt. Item
 * clicks go to the PopClickListener and dismiss the window, which also fires the stored dismiss
 * listener.
 */
package com.zenmerix.doctor.chat.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenmerix.doctor.utils.NativeJsonUtil;
import com.zenmerix.basemodule.utils.XLLog;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.chat.adapter.PopMenuAdapter;
import com.zenmerix.doctor.models.PopMenuBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @description: 对话页面，popWindow 弹窗菜单
 * pop_patient_info-病人信息
 * pop_follow-复诊
 * pop_del-患者删除
 * pop_consult_copy-文本消息，复制和撤回，
 * pop_consult_img-图片、语音信息撤回
 */
public class PopMenuUtil {

    /**
     * Type strings select which menu JSON buildMenuItems loads; several types share one file, and
     * any other string yields an empty menu.
     */
    public static final String TYPE_PATIENT_INFO = "patient_info";
    /**
     * 复诊
     */
    public static final String TYPE_FOLLOWUP = "follow_up";

    /**
     * 复诊文章修改
     */
    public static final String TYPE_ARTICLE = "article";
    /**
     * 删除患者
     */
    public static final String TYPE_DEL_ONLY = "del_only";
    public static final String TYPE_DEL_INQUIRY = "del_inquiry";

    public static final String TYPE_TEXT = "text";
    public static final String TYPE_CONSULT_MARK = "consultMark";
    public static final String TYPE_CONSULT_UN_MARK = "consultUnMark";

    public static final String COPY_AND_REVOKE = "copyAndRevoke";  //医生本机发送的文字消息
    public static final String TYPE_PIC = "pic";
    public static final String TYPE_AUDIO = "audio";
    public static final String TYPE_REVOKE_ONLY = "revoke";

    public static final String TYPE_TEXT_LEFT = "textLeft";
    public static final String TYPE_TEXT_LOCAL_LEFT ="textLocalLeft";
    public static final String TYPE_LEFT_IMG = "leftImg";
    public static final String TYPE_LEFT_AUDIO = "leftAudio";
    public static final String TYPE_DIAGNOSIS = "diagnosis";
    public static final String TYPE_DIAGNOSIS_WECHAT = "diagnosisWechat";

    public Context context;
    /**
     * Read only while the popup is first built, so changing it through updateType does not rebuild
     * an existing pop.
     */
    public String type = "";
    public PopClickListener clickListener;
    /**
     * Created lazily by ensurePopup and reused for every later show; setting it to null makes the
     * next show rebuild from the current type and layout.
     */
    public PopupWindow pop;
    /** 弹窗宽度. */
    public int popWidth;
    /** 弹窗高度. */
    public int popHeight;
    /**
     * Cached by initScreenMetrics on first use and not refreshed afterwards.
     */
    public int screenWidth;
    public int screenHeight;
    /**
     * Finger position inside the anchor from the last ACTION_DOWN; only the listener from
     * installTouchListener updates these.
     */
    public int touchX;
    public int touchY;

    public View anchorView;
    /**
     * -1 means no custom row layout, so ensurePopup picks item_menu_hidden or item_menu by type.
     */
    public int menuItemLayout = -1;
    public WindowManager windowManager;
    /** 弹窗关闭回调. */
    public PopupWindow.OnDismissListener dismissListener;
    /**
     * 长按监听.
     */
    public interface OwnerOnLongClickListener {
        /** 长按操作钩子. */
        void ownerLongClick();
    }
    //==================API-Begin==================

    /**
     * 构造.
     *
     * @param context 视图的上下文环境
     * @param type 弹窗类型
     * @param clickListener 单击监听器
     */
    public PopMenuUtil(Context context, String type, PopClickListener clickListener)
    {
        this.context = context;
        this.type = type;
        this.clickListener = clickListener;
    }

    /**
     * 将给定视图绑定至锚点弹窗(适用弹窗位置相对于锚点视图任意显示的场合).
     *
     * @param anchorView 锚点视图
     * @param listener 长按触发弹窗回调
     */
    public void bindAnchorView(View anchorView, OwnerOnLongClickListener listener) {
        bindAnchorView(anchorView, listener, null);
    }

    /**
     * The first parameter is the reference view for showMenu. The menu opens
     * immediately and no touch listener is installed, so touchY keeps its last value.
     * menuItemLayout only applies if the popup is not built yet.
     */
    public void bindAnchorListView(View referenceView, ListView anchorView, int layout, OwnerOnLongClickListener listener, PopupWindow.OnDismissListener onDismissListener) {
        this.anchorView = anchorView;
        this.dismissListener = onDismissListener;
        this.menuItemLayout = layout;
        showMenu(referenceView, listener);
    }

    /**
     * 将给定视图绑定至锚点弹窗(适用弹窗位置相对于锚点视图任意显示的场合).
     *
     * @param anchorView 锚点视图
     * @param listener 长按触发弹窗回调
     * @param onDismissListener 弹窗关闭回调
     */
    public void bindAnchorView(View anchorView, OwnerOnLongClickListener listener,
                               PopupWindow.OnDismissListener onDismissListener) {
        this.anchorView = anchorView;
        this.dismissListener = onDismissListener;
        //为了统一弹窗方向，采取计算bound的方式
        this.anchorView.setOnLongClickListener(v -> PopMenuUtil.this.onAnchorLongClick(listener, v));
        // Must follow the anchorView assignment because installTouchListener reads the field; the
        // coordinates it records drive placement in showOnLongClick.
        installTouchListener();
        return;
    }

    /**
     * 将给定视图绑定至锚点弹窗(适用弹窗时机随意显示的场合和悬浮窗等弹窗位置相对于锚点视图固定的场合).
     *
     * @param anchorView 锚点视图
     */
    public void bindAnchorView(View anchorView)
    {
        // With a null listener, a long press shows the menu without calling ownerLongClick.
        bindAnchorView(anchorView, null);
    }

    /**
     * 将给定视图从锚点弹窗中取消绑定.
     *
     * @param anchorView 锚点视图
     */
    public void unbindAnchorView(View anchorView)
    {
        // Only the long-click listener is cleared; the touch listener stays attached.
        anchorView.setOnLongClickListener(null);
    }

    /**
     * 移除锚点弹窗.
     */
    public void removeAnchor() {
        // Afterwards showOnLongClick returns true without showing anything.
        this.anchorView = null;
    }
    /**
     * 更新弹窗内容类型，需要使用的menu进行切换
     * @param type
     */
    public void updateType(String type) {
        this.type = type;
    }
    //==================API-End==================

    /**
     * 锚点视图长按监听处理方法.
     *
     * @param listener 自定义长按监听
     * @param view 被长按的视图
     * @return true-监听方法消耗事件
     */
    private boolean onAnchorLongClick(OwnerOnLongClickListener listener, View view) {
        return showOnLongClick(listener);
    }

    /**
     * 锚点视图触摸监听处理方法.
     *
     * @param v 被触摸的视图
     * @param event 触摸事件对象
     * @return false-监听方法不消耗事件并允许继续传递
     */
    private boolean onAnchorTouch(View v, MotionEvent event) {
        // ACTION_DOWN records coordinates, then falls through to return false, so the event still
        // reaches the view and its long-press detection.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                PopMenuUtil.this.touchX = (int) event.getX();
                PopMenuUtil.this.touchY = (int) event.getY();
                XLLog.d("LongClick--", "touchX-" + this + " " + touchX);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_MOVE:
            default:
                return false;
        }
    }

    /**
     * 以给定视图为参考显示弹窗.
     *
     * @param view 参考视图
     * @param listener 自定义长按监听
     */
    public final void showMenu(View view, OwnerOnLongClickListener listener) {
        if (listener != null) {
            listener.ownerLongClick();
        }
        ensurePopup();
        initScreenMetrics();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        XLLog.d("LongClick--", "show-before" + this + " " + touchX);
        // Screen Y of the touch point, compared against the fixed 500-pixel threshold below.
        int viewPosY = location[1] + touchY;
        // Both sizes zero means nothing was measured, so the menu shows at the view's bottom-left
        // with no offset.
        if (popWidth == 0 && popHeight == 0) {
            showPopupAt(view, 0, 0);
        } else {
            XLLog.d("LongClick--", "show-" + this + " " + touchX);
            // 水平居中于列表，靠下时显示在视图上方
            showPopupAt(view, (anchorView.getWidth() - popWidth) / 2,
                    viewPosY > 500 ? -(popHeight + view.getHeight() / 2) : -view.getHeight() / 2);
        }
    }

    /**
     * 安装锚点视图触摸监听
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void installTouchListener() {
        anchorView.setOnTouchListener((v, event) -> {
            return onAnchorTouch(v, event);
        });
    }

    public PopupWindow getPop() {
        return pop;
    }
    public void setPop(PopupWindow pop) {
        this.pop = pop;
    }
    public void setPopHeight(int popHeight) {
        this.popHeight = popHeight;
    }

    public int getPopHeight() {
        return popHeight;
    }

    public void setPopWidth(int popWidth) {
        this.popWidth = popWidth;
    }

    public int getPopWidth() {
        return popWidth;
    }

    /**
     * 长按触发的渐显类型弹窗.
     *
     * @param listener 自定义长按监听
     * @return true-监听方法消耗事件
     */
    public final boolean showOnLongClick(OwnerOnLongClickListener listener) {
        // Returns true even with no anchor, so the long press is still consumed.
        if (anchorView == null) {
            return true;
        }
        if (listener != null) {
            listener.ownerLongClick();
        }
        // 第一次显示长按菜单时初始化菜单样式
        ensurePopup();
        initScreenMetrics();
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        //给出手势在拖动视图中的坐标
        int listPosX = location[0] + touchX;
        int listPosY = location[1] + touchY;
        if (popWidth == 0 && popHeight == 0) {
            showPopupAt(anchorView, 0, 0);
        } else {
            int customPopWidth = popWidth;
            int customPopHeight = popHeight;
            //展示的时候不知道是向下还是向上展示，所以在展示的时候传参都是将view传入Y轴偏移传入负的PopupWindow高度减去View高度
            int posX = listPosX > (screenWidth / 2) ? touchX - customPopWidth : touchX;
            int posY;// PopupWindow.showAsDropDown 对于弹窗位置将以给定视图左下角点为参考点，故Y轴偏移默认只有负值
            // Below 500 pixels the default puts the menu's bottom flush with the anchor's bottom.
            // If the touch point plus menu height plus 200 fits, the menu's top starts at the
            // finger instead. Example: anchor 1500 high at screen y 200, touchY 600, menu 300,
            // screen 2000. Then 800 + 300 + 200 = 1300 < 2000, so posY is 1500 - 600 = 900,
            // negated to -900.
            if (listPosY > 500) {
                posY = customPopHeight;//弹窗在当前view的上面
                if (listPosY + customPopHeight + 200 < screenHeight) {//弹窗在当前点击view的下面
                    posY = anchorView.getHeight() - touchY;
                }
                posY = -posY;
            } else {
                // Near the top, the menu's top edge starts at the anchor's vertical middle.
                posY = -anchorView.getHeight() / 2;
            }
            //- 1.处理锚点视图处于屏幕底部高度不足以弹出完整弹窗内容的场合；
            //- 2.处理因为自适应Y轴长按处屏幕水平中线右侧导致弹窗右侧露出屏幕右边的场合；
            showPopupAt(anchorView, posX, posY);
            XLLog.d("LongClick--", "show：" + posX + " - " + posY);
        }
        return true;
    }

    /**
     * 根据type加载不同menu
     * @return
     */
    public final List<PopMenuBean> buildMenuItems() {
        List<PopMenuBean> items = new ArrayList<>();
        // Without a context nothing can be loaded, so the menu is empty.
        if (context == null) {
            return items;
        }
        JSONObject obj = null;
        // A type matching no case leaves obj null and returns an empty list.
        switch (type) {
            case TYPE_DIAGNOSIS:
                obj = NativeJsonUtil.parseJson(context,  "popDiagnosis.json");
                break;
            case TYPE_DIAGNOSIS_WECHAT:
                obj = NativeJsonUtil.parseJson(context,  "popDiagnosisWechat.json");
                break;
            case TYPE_PATIENT_INFO:
                obj = NativeJsonUtil.parseJson(context,  "popInfo.json");
                break;
            case TYPE_FOLLOWUP:
            case TYPE_ARTICLE:
            case TYPE_DEL_ONLY:
                obj = NativeJsonUtil.parseJson(context,  "popFollowup.json");
                break;
            case TYPE_DEL_INQUIRY:
                obj = NativeJsonUtil.parseJson(context,  "popInquiryList.json");
                break;
            case TYPE_CONSULT_MARK:
                obj = NativeJsonUtil.parseJson(context,  "consultMark.json");
                break;
            case TYPE_CONSULT_UN_MARK:
                obj = NativeJsonUtil.parseJson(context,  "consultUnMark.json");
                break;
            case TYPE_TEXT:
                obj = NativeJsonUtil.parseJson(context,  "popText.json");
                break;
            case COPY_AND_REVOKE:
                obj = NativeJsonUtil.parseJson(context,  "popTextLocal.json");
                break;
            case TYPE_TEXT_LEFT:
                obj = NativeJsonUtil.parseJson(context, "popTextLeft.json");
                break;
            case TYPE_TEXT_LOCAL_LEFT:
                obj = NativeJsonUtil.parseJson(context, "popTextLeftLocal.json");
                break;
            case TYPE_LEFT_IMG:
            case TYPE_LEFT_AUDIO:
                obj = NativeJsonUtil.parseJson(context,"popImgLeft.json");
                break;
            case TYPE_REVOKE_ONLY:
            case TYPE_PIC:
            case TYPE_AUDIO:
                obj = NativeJsonUtil.parseJson(context, "popRevoke.json");
                break;
        }
        if (obj != null) {
            JSONArray jsonArray = obj.optJSONArray("popMenu");
            // Each popMenu entry becomes one PopMenuBean in array order; a missing key becomes an
            // empty string through optString.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                String title = jsonObject.optString("optionTitle");
                String id = jsonObject.optString("optionId");
                PopMenuBean item = new PopMenuBean(title, id);
                items.add(item);
            }

        }
        return items;
    }

    /**
     * 初始化屏幕宽高.
     */
    public final void initScreenMetrics() {
        // windowManager doubles as the initialised flag, so screen size is read once per instance.
        if (windowManager == null) {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
        }
    }

    /**
     * 初始化弹窗。计算、获得宽度和高度。
     */
    public final void ensurePopup() {
        // Runs only on the first call; later calls keep the existing window, items and listeners.
        if (pop == null) {
            List<PopMenuBean> items = buildMenuItems();

            //获得自定义弹窗视图
           //关于患者改变显示内容：拿到数据后再设置各部分
            View popView = LayoutInflater.from(context).inflate(
                    type.equals(TYPE_PATIENT_INFO) ? R.layout.layout_pop_wrap : R.layout.layout_pop, null);
            ListView lvPop = popView.findViewById(R.id.listView_option);
            if (menuItemLayout!= -1) {
                lvPop.setAdapter(new PopMenuAdapter(context, items, menuItemLayout));
            } else {
                if(type.equals(TYPE_PATIENT_INFO)) {
                    lvPop.setAdapter(new PopMenuAdapter(context, items, R.layout.item_menu_hidden));
                } else {
                    lvPop.setAdapter(new PopMenuAdapter(context, items,R.layout.item_menu));

                }
            }
            lvPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The callback receives the clicked row view, not its position; the dismiss
                    // that follows also fires dismissListener through the override below.
                    if(clickListener != null) {
                        clickListener.popClick(view);
                    }
                    pop.dismiss();
                    SensorsDataAutoTrackHelper.trackListView(parent,view,position);
                }
            });
            pop = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT) {
                @Override
                public void dismiss() {
                    super.dismiss();
                    if (dismissListener != null) {
                        dismissListener.onDismiss();
                    }
                }
            };
            //获取视图宽高
            popView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    popHeight = popView.getHeight();
                    popWidth = popView.getWidth();
                    popView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            });
            //预估高宽
            popView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // 预估此时宽高
            popWidth = popView.getMeasuredWidth();
            popHeight = popView.getMeasuredHeight();
        }
    }

    public final void showPopupAt(View anchorView, int x, int y) {
        if (pop == null) {
            ensurePopup();
        }
        //如果不设置背景颜色的话，无论点击多少次，点击外围都不会让popupwindow消失
        pop.setBackgroundDrawable(new ColorDrawable());
        pop.setOutsideTouchable(true);
        pop.showAsDropDown(anchorView, x, y);
        // Focusable is set after showing; update() applies it to the displayed window, skipped
        // only when the SDK level equals N.
        pop.setFocusable(true);
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
            pop.update();
        }
    }

    /**
     * 点击回调接口
     */
    public interface PopClickListener {
        /** item点击触发事件 */
        void popClick(View view);
    }

}
