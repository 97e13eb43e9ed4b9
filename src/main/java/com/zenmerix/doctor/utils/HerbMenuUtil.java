/*
 * Builds a list of menu entries, either from a JSON asset or from a given list, hides some of them
 * by fixed position according to constructor arguments, and shows the rest in a PopupWindow list
 * anchored to a view. Each constructor fills menuBeans first. createPopup binds that list to a
 * ListView through PopMenuAdapter, and showMenu or showPop create the popup lazily, show it and
 * can dim the Activity window until it is dismissed. Taps go to the HerbMenuInterface listener
 * with the tapped row view, and the popup closes unless the tapped entry is gray.
 */
package com.zenmerix.doctor.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.zenmerix.mvp.bean.editherb.InputHerb;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.utils.NativeJsonUtil;
import com.zenmerix.im.adapter.PopMenuAdapter;
import com.zenmerix.im.model.HerbMenuBean;
import com.zenmerix.basemodule.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 弹出菜单
 * 菜单数据从json读取
 */
public class HerbMenuUtil {
     /**
      * Must be an Activity whenever dimming is used, because backgroundAlpha and the dismiss
      * handlers cast it.
      */
     public Context context;
     public List<HerbMenuBean> menuBeans;
     /**
      * Null until createPopup runs; after that it is reused by every later show call, so the
      * layout passed on the first call sticks.
      */
     public PopupWindow popup;

     /**
      * Cached by backgroundAlpha each time it runs; nothing else here reads it.
      */
     public Window window;


     public HerbMenuInterface listener;


    /**
     * Keeps only the entries of the given asset whose show flag is true, in file order.
     */
    public HerbMenuUtil(Context context,HerbMenuInterface listener,String path) {
         this.context = context;
         this.listener = listener;
         // context is assigned first because loadMenuBeans passes it to NativeJsonUtil.
         menuBeans = loadMenuBeans(path);
         ListIterator<HerbMenuBean> iterator = menuBeans.listIterator();
         while(iterator.hasNext()){
             HerbMenuBean bean = iterator.next();
             if (!bean.isShow()){
                 iterator.remove();
             }
         }
    }


     /**
      * A menu of the given entries (an order's options, built from the order); entries whose show
      * flag is false are dropped.
      */
     public HerbMenuUtil(Context context, List<HerbMenuBean> menuBeans, HerbMenuInterface listener) {
         this.context = context;
         this.listener = listener;
         // The new list means the hidden entries are filtered out without changing the caller's
         // list.
         this.menuBeans = new ArrayList<>();
         for (HerbMenuBean bean : menuBeans) {
             if (bean.isShow()) {
                 this.menuBeans.add(bean);
             }
         }
     }

     public HerbMenuUtil(Context context,String firstOptionId, String hasVisitDiagnosisId, String hasHerbPrescriptionId, String shortcut, int imageset, List<InputHerb> diseaseHerbs, HerbMenuInterface listener) {
          this.context = context;
          this.listener = listener;
          // The get(i) calls below assume this asset lists at least seven entries in a fixed
          // order; an empty result from loadMenuBeans would make get(0) throw.
          menuBeans = loadMenuBeans("configdata/herbMenu.json");

          // Indexes are hidden with setShow first and removed only in the final loop, since
          // removing inside these checks would shift later indexes. For example, firstOptionId
          // empty, hasVisitDiagnosisId empty, hasHerbPrescriptionId set, shortcut null, imageset 1
          // and no disease herbs hide entries 0, 4 and 6, and keep 1, 2, 3 and 5.
          if (TextUtils.isEmpty(firstOptionId)) {
               menuBeans.get(0).setShow(false);
          }
          if (TextUtils.isEmpty(hasVisitDiagnosisId) && TextUtils.isEmpty(hasHerbPrescriptionId)) {
               menuBeans.get(1).setShow(false);
          }
          // This title override runs even when entry 1 was hidden above, but it only matters when
          // entry 1 is kept.
          if (!TextUtils.isEmpty(hasVisitDiagnosisId)) {
               menuBeans.get(1).setOptionTitle("查看问诊单");
          }

          // An empty shortcut keeps both entries 2 and 3; otherwise exactly one of them is hidden,
          // depending on whether the text equals that exact title.
          if (!TextUtils.isEmpty(shortcut)){
               if (shortcut.equals("切换到简拼键盘")){
                    menuBeans.get(3).setShow(false);
               }else {
                    menuBeans.get(2).setShow(false);
               }
          }

          // Exactly one of entries 4 and 5 survives: imageset 1 keeps 5, any other value keeps 4.
          if (imageset == 1) {
               menuBeans.get(4).setShow(false);
          } else {
               menuBeans.get(5).setShow(false);
          }
          if (diseaseHerbs == null || diseaseHerbs.size() == 0) {
               menuBeans.get(6).setShow(false);
          }
          ListIterator<HerbMenuBean> iterator = menuBeans.listIterator();
          while(iterator.hasNext()){
               HerbMenuBean bean = iterator.next();
               if (!bean.isShow()){
                    iterator.remove();
               }
          }
     }

     /**
      * Reads the tcmppMenu asset, then keeps exactly one of its first two entries: imageset 1
      * hides entry 1, any other value hides entry 0.
      */
     public HerbMenuUtil(Context context,int imageset, HerbMenuInterface listener) {
         this.context = context;
         this.listener = listener;
         menuBeans = loadMenuBeans("configdata/tcmppMenu.json");

         if (imageset == 1) {
             menuBeans.get(1).setShow(false);
         } else {
             menuBeans.get(0).setShow(false);
         }
         ListIterator<HerbMenuBean> iterator = menuBeans.listIterator();
         while(iterator.hasNext()){
             HerbMenuBean bean = iterator.next();
             if (!bean.isShow()){
                 iterator.remove();
             }
         }
     }




     /**
      * The patent-medicine editor's menu (EditHerbPatentActivity): the input toggle as above, then
      * the inquiry when there is one to look at and the patient's information when the patient is
      * a real one.
      */
     public HerbMenuUtil(Context context, int inputType, String inquiryUrl, boolean hasRealPid, HerbMenuInterface listener) {
         this(context, inputType, listener);
         // These entries are appended after the filtered list is built, so the positional hiding
         // never touches them; both are visible, and neither is gray, so tapping them closes the
         // popup.
         if (!TextUtils.isEmpty(inquiryUrl)) {
             menuBeans.add(new HerbMenuBean("查看问诊单", "lookInquiry", true, false));
         }
         if (hasRealPid) {
             menuBeans.add(new HerbMenuBean("查看患者信息", "viewInfo", true, false));
         }
     }

     /**
      * Same scheme as the seven-entry constructor but on editHerbMenu.json, with every index
      * shifted down by one because there is no first-option entry.
      */
     public HerbMenuUtil(Context context, String hasVisitDiagnosisId, String hasHerbPrescriptionId, String shortcut,int imageset,  HerbMenuInterface listener) {
          this.context = context;
          this.listener = listener;
          menuBeans = loadMenuBeans("configdata/editHerbMenu.json");

          if (TextUtils.isEmpty(hasVisitDiagnosisId) && TextUtils.isEmpty(hasHerbPrescriptionId)) {
               menuBeans.get(0).setShow(false);
          }
          if (!TextUtils.isEmpty(hasVisitDiagnosisId)) {
               menuBeans.get(0).setOptionTitle("查看问诊单");
          }

          if (!TextUtils.isEmpty(shortcut)){
               if (shortcut.equals("切换到简拼键盘")){
                    menuBeans.get(2).setShow(false);
               }else {
                    menuBeans.get(1).setShow(false);
               }
          }

          if (imageset == 1) {
               menuBeans.get(3).setShow(false);
          } else {
               menuBeans.get(4).setShow(false);
          }
          ListIterator<HerbMenuBean> iterator = menuBeans.listIterator();
          while(iterator.hasNext()){
               HerbMenuBean bean = iterator.next();
               if (!bean.isShow()){
                    iterator.remove();
               }
          }
     }

     /**
      * Returns an empty list when the asset cannot be parsed; each element of the herbMenu array
      * becomes one bean in array order.
      */
     public final List<HerbMenuBean> loadMenuBeans(String path){
          List<HerbMenuBean> list = new ArrayList<>();
          JSONObject object = NativeJsonUtil.parseJson(context, path);
          if (object != null) {
               JSONArray array = object.optJSONArray("herbMenu");
               for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.optJSONObject(i);
                    String optionTitle = obj.optString("optionTitle");
                    String optionId = obj.optString("optionId");
                    // A missing show key reads as false, so such entries are dropped by the
                    // constructors' filtering.
                    boolean show = obj.optBoolean("show");
                    // A missing gray key reads as false, so tapping such an entry dismisses the
                    // popup.
                    boolean gray = obj.optBoolean("gray",false);
                    list.add(new HerbMenuBean(optionTitle, optionId, show,gray));
               }
          }

          return list;
     }
     /**
      * 设置屏幕的背景透明度
      *
      * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
      */
     public void backgroundAlpha(float bgAlpha) {
          window = ((Activity) context).getWindow();
          WindowManager.LayoutParams lp = window.getAttributes();
          lp.alpha = bgAlpha; //0.0-1.0
          // The flag is added even for an alpha of 1, which is why the dismiss handlers clear it
          // right after restoring the alpha.
          window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
          window.setAttributes(lp);
     }

     public final void createPopup(int layoutId) {
        // Does nothing once a popup exists, so showMenu must null popup before calling this to
        // switch layouts.
        if (popup == null) {

            // The layout must contain R.id.listView_option, otherwise the next line gets null.
            View menuView = LayoutInflater.from(context).inflate(layoutId, null);

            ListView listView = menuView.findViewById(R.id.listView_option);
            PopMenuAdapter adapter = new PopMenuAdapter(context, this.menuBeans, R.layout.item_menu_edit_herb);

            listView.setAdapter(adapter);
            // position indexes menuBeans directly, so the list must stay aligned with what the
            // adapter shows.
            listView.setOnItemClickListener((parent, view, position, id) -> onHerbMenuItemClick(parent,view,position,id));
            popup = new PopupWindow(menuView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
     }

     private void onHerbMenuItemClick(AdapterView<?> parent, View view, int position, long id){
         if (listener != null) {
             // The listener receives only the row view, not the position or bean.
             listener.herbMenuClick(view);
         }
         // Gray entries leave the popup open after the listener has run.
         if (!menuBeans.get(position).isGray()) {
             popup.dismiss();
         }
     }

     private void onMenuDismiss(){
         // Restores full opacity, then clears the dim flag that backgroundAlpha added again.
         backgroundAlpha(1f);
         ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
     }


     /**
      * 弹出弹窗
      *
      * @param source     anchor
      * @param xOff       x轴偏移量
      * @param yOff       y轴偏移量
      */
     public void showMenu(int layoutId,int layoutId_below, View source, int xOff, int yOff,boolean alpha) {
        // layoutId only takes effect when no popup exists yet; isBelowScreen below measures
        // whatever popup is current.
        if (popup == null) {
             createPopup(layoutId);
        }

        //设置PopupWindow的背景颜色
        ColorDrawable dw = new ColorDrawable();
        popup.setBackgroundDrawable(dw);
        //设置PopupWindow的可获得焦点
        popup.setFocusable(true);
        //设置PopupWindow是否能响应外部点击事件
        popup.setOutsideTouchable(true);

           // When the menu would pass the screen bottom, it is rebuilt from layoutId_below and
           // shown above the anchor, ignoring yOff. The rebuilt popup stays in the field, so later
           // calls reuse it.
           if (isBelowScreen(source)){
                popup = null;
                createPopup(layoutId_below);
               //设置PopupWindow的背景颜色
               ColorDrawable dw1 = new ColorDrawable();
               popup.setBackgroundDrawable(dw1);
               //设置PopupWindow的可获得焦点
               popup.setFocusable(true);
               //设置PopupWindow是否能响应外部点击事件
               popup.setOutsideTouchable(true);

               View view = popup.getContentView();
               view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
               int height = popup.getContentView().getMeasuredHeight();


               // The offset is measured from the anchor's bottom, so lifting by the popup height
               // plus the anchor height puts the popup's bottom at the anchor's top. For example,
               // an anchor 100 high and a popup 400 high give an offset of -500.
               popup.showAsDropDown(source, xOff, - height - source.getHeight());

           }else {

               popup.showAsDropDown(source, xOff, yOff);
           }



        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
           //Android 7.0 (API 24) 上不调用 update
             popup.update();
           }

          // The dismiss listener is only set here when dimming, so restoring the window stays
          // paired with the dimming.
          if (alpha){
              backgroundAlpha(0.5f);
              popup.setOnDismissListener(() -> onMenuDismiss());
          }


     }

     /**
      * 判断menu 是否超出屏幕底部
      */
     public final boolean isBelowScreen(View view) {

          // An unspecified measure gives the content's natural height before the popup has ever
          // been laid out; popup must already exist.
          popup.getContentView().measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED));

          int popHeight = popup.getContentView().getMeasuredHeight();
          int[] location = new int[2] ;
          // location[1] is the anchor's top on screen; adding its height gives its bottom edge,
          // which is compared with wh[1], the height entry from DensityUtil.
          view.getLocationOnScreen(location);
          int[] wh = DensityUtil.getScreenWidthAndHeight(context);
          // True when the popup's bottom would pass the screen height. For example, anchor bottom
          // 1700 plus height 400 gives 2100, which exceeds 1920.
          if ((popHeight + location[1] + view.getHeight()) > wh[1]) {
               return true;
          }
          return false;
     }

     /**
      * Same restore as onMenuDismiss, used by showPop.
      */
     private void onPopDismiss(){
         backgroundAlpha(1f);
         ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
     }


     /**
      * 弹出弹窗
      *
      * @param source     anchor
      * @param xOff       x轴偏移量
      * @param yOff       y轴偏移量
      * @param haveHeader 是否调暗背景
      */
     public void showPop(int layoutId,View source, int xOff, int yOff, boolean haveHeader) {
          // Unlike showMenu, no flip is done here: the popup is always dropped below the anchor
          // with the given offsets.
          if (popup == null) {
               createPopup(layoutId);
          }

          //设置PopupWindow的背景颜色
          ColorDrawable dw = new ColorDrawable();
          popup.setBackgroundDrawable(dw);
          //设置PopupWindow是否能响应外部点击事件
          popup.setOutsideTouchable(true);

          // Focusable is set before showing, so it takes effect without update(), including on API 24.
          //设置PopupWindow的可获得焦点
          popup.setFocusable(true);
          popup.showAsDropDown(source, xOff, yOff);
          if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
               //Android 7.0 (API 24) 上不调用 update
               popup.update();
          }

          // With haveHeader false the window is not dimmed, and no dismiss listener is set in this
          // call.
          if (haveHeader) {
              backgroundAlpha(0.5f);
              popup.setOnDismissListener(()-> onPopDismiss());
          }


     }

     /**
      * 弹出弹窗
      *
      * @param source anchor
      * @param xOff   x轴偏移量
      * @param yOff   y轴偏移量
      */
     public void showPop(int layoutId,View source, int xOff, int yOff) {
          // Defaults to dimming the background.
          showPop(layoutId,source, xOff, yOff, true);
     }

     /**
      * Returns the same list object the menu holds, already filtered, not a copy.
      */
     public List<HerbMenuBean> getData(){
         return menuBeans;
     }


     public interface HerbMenuInterface {
          void herbMenuClick(View view);
     }


}
