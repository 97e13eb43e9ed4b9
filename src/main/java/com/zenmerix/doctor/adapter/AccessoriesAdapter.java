/*
 * Fills a list with one row per accessory category. Each row shows the category name and a flow
 * layout of tappable chips, one chip per accessory. setData supplies the rows, the map of already
 * selected accessories keyed by pid, and one click listener shared by every chip, then triggers a
 * redraw. getView rebuilds the chips on every bind from a JSON array string carried in the row
 * data, tags each chip with its AccessoryBean, and marks a chip selected when its pid is in the
 * map.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.mvp.bean.prescribe.AccessoryBean;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccessoriesAdapter extends BaseAdapter {
    public LayoutInflater inflater;
    public List<List<Object>> data;
    public Map<String, AccessoryBean> selectedAccessories;
    public View.OnClickListener clickListener;

    public AccessoriesAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Stays 0 until setData supplies a non-empty list, so getView is not asked for rows before
        // the data, map and listener are set.
        return data != null && data.size() > 0 ? data.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself rather than the row data. Callers that need the data must
        // read it from the list they passed to setData.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        if (view == null) {
            view = inflater.inflate(R.layout.item_recycler_accessories, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Each row list holds the category label at index 0 and the accessories at index 1. Index
        // 1 is any object whose toString is a JSON array text such as [{"pid":"7","val":"x"}].
        List<Object> objects = data.get(i);
        String type = (String) objects.get(0);
        holder.tvAccessoriesType.setText(type);

        Object o = objects.get(1);

        try {
            // Recycled rows still hold the previous row's chips, so clearing is needed or chips
            // would pile up. Clearing before parsing also means a row whose JSON fails to parse
            // shows no chips at all.
            holder.flowLayoutAddAccessories.removeAllViews();
            JSONArray array = new JSONArray(o.toString());

            for (int i1 = 0; i1 < array.length(); i1++) {

                // Each chip is freshly inflated, so selection and listener state never carry over
                // from an earlier bind, and setSelected only needs to be set to true.
                TextView tv = (TextView) inflater.inflate(R.layout.item_100_tea, holder.flowLayoutAddAccessories, false);

                JSONObject optJSONObject = array.optJSONObject(i1);
                // The pid and val fields of each JSON object feed the bean; optString gives an
                // empty string when a key is absent. The bean goes on the chip's tag so the shared
                // click listener can tell which accessory was tapped.
                AccessoryBean bean = new AccessoryBean(optJSONObject.optString("pid"), optJSONObject.optString("val"));
                tv.setTag(bean);

                if (selectedAccessories.containsKey(bean.getPid())){
                    tv.setSelected(true);
                }

                if (clickListener != null) {
                    tv.setOnClickListener(clickListener);
                }

                tv.setText(bean.getTitle());
                holder.flowLayoutAddAccessories.addView(tv);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Keeps the given map rather than a copy, so later changes to it show up on the next redraw.
     */
    public void setData(List<List<Object>> data, Map<String, AccessoryBean> selectedAccessories, View.OnClickListener clickListener) {
        this.data = data;
        this.selectedAccessories = selectedAccessories;
        this.clickListener = clickListener;
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        @BindView(R.id.tv_accessories_type)
        public TextView tvAccessoriesType;
        @BindView(R.id.flowLayout_add_accessories)
        public FlowLayout flowLayoutAddAccessories;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
