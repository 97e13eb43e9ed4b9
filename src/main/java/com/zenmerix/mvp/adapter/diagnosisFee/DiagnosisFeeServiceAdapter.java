/*
 * Feeds a ListView with follow-up service items, using two row layouts chosen by each item's
 * enabled flag: disabled items get item_followup_one with only text, and enabled items get
 * item_followup_two with an extra choose image. getView inflates a row and attaches its
 * ButterKnife-bound holder as the row's tag on first use, then reuses that holder when the row is
 * recycled. Text and selection are rebound from the list on every call.
 */
package com.zenmerix.mvp.adapter.diagnosisFee;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.bean.followup.FollowupBean;
import com.zenmerix.mvp.widgets.NumTextView;

import java.util.List;

public class DiagnosisFeeServiceAdapter extends BaseAdapter {

    public List<FollowupBean.FollowupServiceBean> services;
    public LayoutInflater inflater;

    public DiagnosisFeeServiceAdapter(Context context,List<FollowupBean.FollowupServiceBean> services) {
        inflater = LayoutInflater.from(context);
        this.services = services;
    }

    @Override
    public int getCount() {
        return services != null ? services.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return services.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // This must equal the number of values getItemViewType returns (0 and 1), so that the
        // ListView keeps a separate recycle pool for each layout.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Enabled items map to type 1 and all others to type 0; this value picks both the layout
        // and the holder class.
        return services.get(position).getEnabled() ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderOne viewHolderOne = null;
        ViewHolderTwo viewHolderTwo = null;
        int viewType = getItemViewType(position);
        if (convertView == null) {
            if (viewType == 0) {//不可选
                convertView = inflater.inflate(R.layout.item_followup_one, parent, false);
                viewHolderOne = new ViewHolderOne(convertView);
                convertView.setTag(viewHolderOne);
            } else if (viewType == 1) {//可选
                convertView = inflater.inflate(R.layout.item_followup_two, parent, false);
                viewHolderTwo = new ViewHolderTwo(convertView);
                convertView.setTag(viewHolderTwo);
            }
        } else {
            // The ListView only hands back a convertView from the pool of the same view type, so
            // the tag holds the matching holder class.
            if (viewType == 0) {//不可选
                viewHolderOne = (ViewHolderOne) convertView.getTag();
            } else if (viewType == 1) {//可选
                viewHolderTwo = (ViewHolderTwo) convertView.getTag();
            }

        }
        FollowupBean.FollowupServiceBean contentBean = services.get(position);
        if (viewType == 0) {//不可选
            viewHolderOne.tvService.setText(contentBean.getContent());

        } else if (viewType == 1) {//可选
            viewHolderTwo.tvService.setText(contentBean.getContent());
            // The image and the text both take the item's selected flag, so any state-based
            // styling on either view follows the item; setting it on every bind also resets
            // recycled rows.
            viewHolderTwo.imgChoose.setSelected(contentBean.getSelected());
            viewHolderTwo.tvService.setSelected(contentBean.getSelected());
        }
        return convertView;
    }

    public static class ViewHolderOne {
        @BindView(R.id.tv_service)
        public NumTextView tvService;

        public ViewHolderOne(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public static class ViewHolderTwo {
        @BindView(R.id.tv_service)
        public NumTextView tvService;
        @BindView(R.id.img_choose)
        public ImageView imgChoose;

        public ViewHolderTwo(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
