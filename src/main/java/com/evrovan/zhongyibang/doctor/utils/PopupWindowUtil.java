/*
 * Builds a popup list anchored to a view that dims the host window while shown. A constructor
 * inflates the layout and prepares one adapter, setItemClick wires taps, and a showPopup overload
 * attaches that adapter and shows the window. The two constructors taking a width use the share
 * layout with MAdapter and pair with showPopup(x, y). The one without a width uses the
 * service-choice layout with an ArrayAdapter and pairs with showPopup(), since each show method
 * reads only its own adapter.
 */
package com.evrovan.zhongyibang.doctor.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.TextView;

import com.zenmerix.doctor.R;

import java.util.List;

public class PopupWindowUtil{

    private Context context;
    private View v;
    private PopupWindow popupWindow;
    private int width;
    private List<String> data;
    private ArrayAdapter<String> adapter;
    private MAdapter adapterShare;
    private Window window;
    private TextView txt;
    private ListView listView;
    private View view;
    private int id;
    private OnItemClickListener listener;


    /**
     * The popup gets a fixed width of 220 pixels and content height. The anchor v and window must
     * stay valid for later show calls.
     */
    public PopupWindowUtil(Context context, View v, int width, List<String> data, Window window) {
        this.context = context;
        this.v = v;
        this.width = width;
        this.data = data;
        view = LayoutInflater.from(context).inflate(R.layout.popurwindow, null);
        adapterShare = new MAdapter();
        listView = (ListView) view.findViewById(R.id.listView);
        this.window = window;
        if (popupWindow == null) {
            popupWindow = new PopupWindow(view, 220, LayoutParams.WRAP_CONTENT);
        } else
            popupWindow.dismiss();

    }

    /**
     * Same as above, but the popup is sized by the given width and height.
     */
    public PopupWindowUtil(Context context, View v, int width, int height, List<String> data, Window window) {
        this.context = context;
        this.v = v;
        this.width = width;
        this.data = data;
        view = LayoutInflater.from(context).inflate(R.layout.popurwindow, null);
        adapterShare = new MAdapter();
        listView = (ListView) view.findViewById(R.id.listView);
        this.window = window;
        if (popupWindow == null) {
            popupWindow = new PopupWindow(view, width, height);
        } else
            popupWindow.dismiss();

    }

    /**
     * The popup sizes to its content, and data is shown through item_service_choose rows.
     */
    public PopupWindowUtil(Context context, View v,List<String> data, Window window) {
        this.context = context;
        this.data = data;
        this.v=v;
        this.window=window;
        view = LayoutInflater.from(context).inflate(R.layout.layout_choose_service, null);
        adapter = new ArrayAdapter<String>(context, R.layout.item_service_choose, R.id.txt_choose_service, data);
        listView= (ListView) view.findViewById(R.id.listview);
        if(popupWindow==null)
            popupWindow=new PopupWindow(view, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        else
            popupWindow.dismiss();
    }


    /**
     * Rows follow data. The first row gets the code icon, the second the share icon, and later
     * rows show no icon. Each call inflates a fresh row instead of reusing convertView.
     */
    public class MAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return data==null?0:data.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_share,
                    parent, false);
            TextView txtView = (TextView) view.findViewById(R.id.txtView_pop);
            ImageView imgVi = (ImageView) view.findViewById(R.id.img_icon);
            txtView.setText(data.get(position));
            if (position == 0) {
                imgVi.setBackgroundResource(R.drawable.ic_home_code);
            } else if (position == 1) {
                imgVi.setBackgroundResource(R.drawable.ic_home_share);
            }
            return view;
        }

    }


    /**
     * A null listener leaves any earlier listener on the list in place.
     */
    public void setItemClick(OnItemClickListener listener) {
        this.listener = listener;
        if (listener != null) {
            listView.setOnItemClickListener(listener);
        }

    }



    /**
     * Shows below the anchor at horizontal offset x and a vertical offset of 30 pixels. The host
     * window is dimmed to half opacity until the popup is dismissed.
     */
    public void showPopup(int x,int y) {
        listView.setAdapter(adapterShare);
        // A background drawable is set because older Android versions only close a popup on
        // outside touches when it has one.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(v, x, 30);
        // Focus changes after showing, so update() is needed to apply it to the live window.
        popupWindow.setFocusable(true);
        popupWindow.update();
        backgroundAlpha(0.5f);
        // Brightness returns to 1 only here, however the popup closes.
        popupWindow.setOnDismissListener(new OnDismissListener() {

            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

    }

    public void showPopup() {
        listView.setAdapter(adapter);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        // Centered in the window that contains v, with no offset.
        popupWindow.showAtLocation(v,Gravity.CENTER,0,0);
        popupWindow.setFocusable(true);
        popupWindow.update();
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new OnDismissListener() {

            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

    }


    public void dismissPop() {
        // The guard makes calling this while the popup is hidden do nothing.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void backgroundAlpha(float bgAlpha) {
        // setAttributes must be called again for the changed alpha to take effect.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        window.setAttributes(lp);
    }

}
