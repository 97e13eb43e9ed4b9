/*
 * Shows a long-press popup menu beside a chat bubble view, with the menu rows read from a JSON
 * asset chosen by the bubble type. bindAnchorView installs two listeners on the anchor: a touch
 * listener that records where ACTION_DOWN landed, and a long-click listener that builds the popup
 * if needed (createPop, which calls loadMenuItems), reads the screen width, then places the popup
 * through showAtOffset. The popup and its measured size are built once and reused on later long
 * presses. The offsets rely on touchX and touchY, so the touch listener must see the press before
 * the long click fires. Tapping a row passes the row view to PopClickListener and dismisses the
 * popup.
 */
package com.zenmerix.im.util;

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

import com.zenmerix.im.R;
import com.zenmerix.im.adapter.PopMenuAdapter;
import com.zenmerix.doctor.utils.NativeJsonUtil;
import com.zenmerix.im.model.PopMenuBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PopMenuUtil {

    /**
     * Each type value picks which JSON asset loadMenuItems reads. Several types share one asset,
     * and the patient-info type also switches createPop to the wrapping layout and the hidden-item
     * row layout.
     */
    public static final String TYPE_REVOKE_ONLY = "revoke";
    public static final String TYPE_TEXT = "text";
    public static final String TYPE_TEXT_LEFT = "textLeft";
    public static final String TYPE_TEXT_LOCAL = "textLocal";
    public static final String TYPE_FOLLOWUP = "follow_up";
    public static final String TYPE_TEXT_LOCAL_LEFT = "textLocalLeft";
    public static final String TYPE_PIC = "pic";
    public static final String TYPE_ARTICLE = "article";
    public static final String TYPE_LEFT_IMG = "leftImg";
    public static final String TYPE_AUDIO = "audio";
    public static final String TYPE_LEFT_AUDIO = "leftAudio";
    public static final String TYPE_PATIENT_INFO = "patient_info";
    public static final String TYPE_INQUIRY = "inquiry";

    //弹框
    public PopupWindow popupWindow;
    //按下时在控件内的x坐标
    public int touchX;
    //按下时在控件内的y坐标
    public int touchY;
    //屏幕宽度
    public int screenWidth;
    //上下文
    public Context context;
    //气泡类型
    public String type = "";
    //弹窗宽高
    public int popWidth;
    public int popHeight;
    //绑定之后长按才会执行
    public View anchorView;
    public WindowManager windowManager;
    //气泡点击事件回调
    public PopClickListener clickListener;

    public interface PopClickListener {
        void popClick(View view);
    }

    /**
     * @param context        上下文
     * @param type           区分聊天气泡，目前有：纯文本自己发出，纯文本接收，自己撤回，自己单纯图片（头像），自己单纯文件
     * @param clickListener  气泡点击监听
     */
    public PopMenuUtil(Context context, String type, PopClickListener clickListener) {
        this.context = context;
        this.type = type;
        this.clickListener = clickListener;
    }

    public void setPop(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public PopupWindow getPop() {
        return this.popupWindow;
    }

    public int getPopHeight() {
        return popHeight;
    }

    public int getPopWidth() {
        return popWidth;
    }

    public void setPopHeight(int popHeight) {
        this.popHeight = popHeight;
    }

    public void setPopWidth(int width) {
        this.popWidth = width;
    }

    public void bindAnchorView(View anchorView) {
        bindAnchorView(anchorView, null);
    }

    /**
     * @param anchorView 锚点
     */
    public void bindAnchorView(View anchorView, final OwnerOnLongClickListener ownerListener) {
        this.anchorView = anchorView;

        anchorView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(final View v) {
                if (ownerListener != null) {
                    ownerListener.ownerLongClick();
                }
                createPop();
                initScreenWidth();
                //获取控件在屏幕中的坐标
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                // The anchor's top-left corner on screen; adding touchX and touchY turns the
                // in-view press point into screen coordinates for the left/right and up/down
                // choices below.
                int x = location[0];
                int y = location[1];
                //点击点在屏幕中的坐标
                int clickX = x + touchX;
                int clickY = y + touchY;
                // After createPop these hold the measured content size, so this branch runs only
                // when that size came out as zero, or when a popup supplied through setPop left
                // both values at zero.
                if (popWidth == 0 && popHeight == 0) {
                    //直接弹出在原位置
                    showAtOffset(v, 0, 0);
                } else {
                    int offsetX, offsetY;
                    // showAsDropDown places the popup's top-left corner at the anchor's
                    // bottom-left corner plus the offsets. For example, with screenWidth 1080,
                    // clickX 700 (right half), touchX 200 and popWidth 300, offsetX = 200 - 300 =
                    // -100, so the popup's right edge lines up with the finger.
                    if (clickX > screenWidth/2) {
                        //点击点在屏幕右半边时弹窗向左偏移
                        offsetX = touchX - popWidth;
                    } else {
                        offsetX = touchX;
                    }
                    // The popup goes above when the press point's screen y is over 500.
                    // Subtracting popHeight plus half the anchor height puts the popup's bottom at
                    // the anchor's vertical middle. Otherwise only half the height is subtracted,
                    // so the popup's top starts at that middle.
                    if (clickY > 500) {
                        offsetY = -(popHeight + v.getHeight()/2);
                    }else {
                        offsetY = -v.getHeight()/2;
                    }
                    showAtOffset(v, offsetX, offsetY);
                }

                // Returning true consumes the long click, so the anchor does not also get a
                // regular click.
                return true;
            }
        });

        anchorView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    touchX = (int) motionEvent.getX();
                    touchY = (int) motionEvent.getY();
                }
                // Returning false only records the coordinates and lets the event through, so the
                // long-click detection still runs.
                return false;
            }
        });
    }

    public final List<PopMenuBean> loadMenuItems() {
        List<PopMenuBean> menuItems = new ArrayList<>();
        JSONObject jsonObject = null;
        // A type with no case, or a null context, leaves jsonObject null, and the method then
        // returns an empty list.
        switch (type) {
            case TYPE_TEXT:
                if (context != null) {
                    jsonObject = NativeJsonUtil.parseJson(context, "popText.json");
                }
                break;
            case TYPE_TEXT_LEFT:
                if (context != null) {
                    jsonObject = NativeJsonUtil.parseJson(context, "popTextLeft.json");
                }
                break;
            case TYPE_FOLLOWUP:
            case TYPE_ARTICLE:
            case TYPE_INQUIRY:
                if (context != null) {
                    jsonObject = NativeJsonUtil.parseJson(context, "popFollowup.json");
                }
                break;
            case TYPE_TEXT_LOCAL:
                if (context != null) {
                    jsonObject = NativeJsonUtil.parseJson(context, "popTextLocal.json");
                }
                break;
            case TYPE_TEXT_LOCAL_LEFT:
                if (context != null) {
                    jsonObject = NativeJsonUtil.parseJson(context, "popTextLeftLocal.json");
                }
                break;
            case TYPE_LEFT_IMG:
            case TYPE_LEFT_AUDIO:
                if (context != null) {
                jsonObject = NativeJsonUtil.parseJson(context, "popImgLeft.json");
            }
            break;
            case TYPE_PIC:
            case TYPE_AUDIO:
            case TYPE_REVOKE_ONLY:
                if (context != null) {
                    jsonObject = NativeJsonUtil.parseJson(context, "popRevoke.json");
                }
                break;
            case TYPE_PATIENT_INFO:
                if (context != null) {
                    jsonObject = NativeJsonUtil.parseJson(context, "popInfo.json");
                }
                break;
        }
        if (jsonObject != null) {
            JSONArray jsonArray = jsonObject.optJSONArray("popMenu");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                // optString returns an empty string for a missing key, so an entry without a title
                // or id still adds a row.
                String optionTitle = jsonObject1.optString("optionTitle");
                String optionId = jsonObject1.optString("optionId");
                menuItems.add(new PopMenuBean(optionTitle, optionId));
            }
        }
        return menuItems;
    }

    public final void initScreenWidth() {
        // The windowManager null check makes the width lookup run once; later calls keep the first
        // screenWidth.
        if (windowManager == null) {
            windowManager = ((WindowManager) context.getSystemService(
                    Context.WINDOW_SERVICE));
            DisplayMetrics dm = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(dm);

            screenWidth = dm.widthPixels;
        }
    }

    public final void createPop() {
        // Building only when popupWindow is null means the menu items, adapter and sizes are fixed
        // on the first long press. A popup handed in through setPop skips all of this.
        if (popupWindow == null) {
            final List<PopMenuBean> menuItems;

            menuItems = loadMenuItems();

            LayoutInflater inflater = LayoutInflater.from(context);
            final View contentView = inflater.inflate(type.equals(TYPE_PATIENT_INFO) ? R.layout.layout_pop_wrap : R.layout.layout_pop, null);
            ListView menuListView = (ListView) contentView.findViewById(R.id.listView_option);
            if (type.equals(TYPE_PATIENT_INFO)) {
                menuListView.setAdapter(new PopMenuAdapter(context, menuItems, R.layout.item_menu_hidden));
            } else {
                menuListView.setAdapter(new PopMenuAdapter(context, menuItems, R.layout.item_menu));
            }

            menuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (clickListener != null) {
                        // The listener receives the clicked row's view, not its position or
                        // PopMenuBean, so it must read the option from that view.
                        clickListener.popClick(view);
                    }
                    popupWindow.dismiss();
                }
            });

            popupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            ViewTreeObserver vto = contentView.getViewTreeObserver();
            // The measured size below is available at once for the first placement. After the
            // popup is first laid out, this listener replaces it with the real on-screen size and
            // then removes itself, so it runs only once.
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    popHeight = contentView.getHeight();
                    popWidth = contentView.getWidth();
                    contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            });
            //Calculate the width and height of the popup window by measuring
            contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            popWidth = contentView.getMeasuredWidth();
            popHeight = contentView.getMeasuredHeight();
        }
    }

    public final void showAtOffset(View v, int xOff, int yOff) {
        if (popupWindow == null) {
            createPop();
        }
        // A background drawable plus outside-touchable lets a touch outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(v, xOff, yOff);
        // Focusability is set after showing, and update() pushes that change to the popup that is
        // already shown; on SDK 24 the update call is skipped.
        popupWindow.setFocusable(true);
        //SDK 24 上不调用 update
        if (Build.VERSION.SDK_INT != 24) {
            popupWindow.update();
        }
    }

    public interface OwnerOnLongClickListener {
        void ownerLongClick();
    }
}
