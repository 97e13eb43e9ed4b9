/*
 * Lists the pharmacies of a prescription type with two row styles: a main-pharmacy row and a
 * normal row, picked per item by isMainPharmacy. getView gets the style from getItemViewType,
 * inflates or reuses a row of that style, and passes the holder and item to dealWithTypeMain or
 * dealWithTypeNormal. Those two methods fill in name, price, label and selection, plus a link that
 * opens a web page. The item list is swapped through refreshData. Whether rows get a fixed color
 * or follow selection depends on the constructor used and on the backgroundColor field.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.BaseWebViewActivity;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.imgloaderlib.ImgLoadUtil;
import com.zenmerix.mvp.bean.prescribe.PharmacyAndTypeBean;

import java.util.List;

public class OnlinePharmacyAdapter extends BaseAdapter {
    /**
     * Null until refreshData runs. getCount reports 0 while it is null, but getItem,
     * getItemViewType and getView index it with no check, so they are valid only for positions
     * below getCount().
     */
    public List<PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean> pharmacyInfos;
    /**
     * Used to read the price format string, to load icons, and to start the web page activity from
     * the link click handlers.
     */
    public Context context;
    public LayoutInflater inflater;

    /**
     * -1 means no fixed background, and rows then use the layout's selected state, unless the
     * value was set by the second constructor. Any other value, or any value set by the second
     * constructor, is painted on every row, and the selected state of the layout is then never set.
     */
    public int backgroundColor = -1;
    /**
     * Set only by the second constructor. Once it is true, rows paint backgroundColor even when it
     * is -1, and -1 as a color int is opaque white (0xFFFFFFFF).
     */
    private boolean hasBackgroundColor = false;

    /**
     * Returned by getItemViewType. The list widget uses these values as indexes into its recycle
     * bins, so they must stay within 0 to getViewTypeCount() minus 1.
     */
    public static final int TYPE_MAIN = 0;// 样式：主药房
    public static final int TYPE_NORMAL = 1;// 样式：普通
    @Override
    public int getViewTypeCount() {// 根据返回的itemViewType判断类型样式
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean content = pharmacyInfos.get(position);
        if (content.isMainPharmacy()) {
            return TYPE_MAIN;
        } else {
            return TYPE_NORMAL;
        }
    }

    public OnlinePharmacyAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public OnlinePharmacyAdapter(Context context, int backgroundColor) {
        this.context = context;
        this.backgroundColor = backgroundColor;
        this.hasBackgroundColor = true;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if (pharmacyInfos != null) {
            return pharmacyInfos.size();
        }
        return 0;
    }

    public List<PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean> getData() {
        return pharmacyInfos;
    }

    @Override
    public Object getItem(int position) {
        return pharmacyInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The style is worked out first because it decides both which layout gets inflated and
        // which holder class the recycled tag is cast to.
        int type = getItemViewType(position);
        ViewHolderMain viewMain = null;
        ViewHolderNormal viewNormal = null;

        // Exactly one of viewMain and viewNormal gets set below, matching type. The switch uses
        // the same type, so the null holder is never passed on.
        if (convertView == null) {
            if (type == TYPE_MAIN) {
                convertView = inflater.inflate(R.layout.item_pharmacy_yx, parent, false);
                viewMain = new ViewHolderMain(convertView);
                convertView.setTag(viewMain);
            } else if (type == TYPE_NORMAL) {
                convertView = inflater.inflate(R.layout.item_pharmacy_online, parent, false);
                viewNormal = new ViewHolderNormal(convertView);
                convertView.setTag(viewNormal);
            }
        } else {
            if (type == TYPE_MAIN) {
                viewMain = (ViewHolderMain) convertView.getTag();
            } else if (type == TYPE_NORMAL) {
                viewNormal = (ViewHolderNormal) convertView.getTag();
            }
        }

        final PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean prescTypesBean = pharmacyInfos.get(position);

        switch (type) {
            case TYPE_MAIN:
                dealWithTypeMain(viewMain, prescTypesBean);
                break;
            case TYPE_NORMAL:
                dealWithTypeNormal(viewNormal, prescTypesBean);
                break;

        }
        return convertView;
    }

    /**
     * 处理类型=0的布局
     *
     * @param viewMain
     * @param prescTypesBean
     */
    public void dealWithTypeMain(ViewHolderMain viewMain, final PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean prescTypesBean) {
        // In either background mode, the check image below still follows isSelected. That image is
        // the only selection cue when a fixed color is painted.
        if (hasBackgroundColor || backgroundColor != -1) {
            viewMain.layoutPharmacy.setBackgroundColor(backgroundColor);
        } else {
            viewMain.layoutPharmacy.setSelected(prescTypesBean.isSelected());
        }
        viewMain.imgSelected.setVisibility(prescTypesBean.isSelected() ? View.VISIBLE : View.GONE);
        viewMain.tvPharmacyName.setText(prescTypesBean.getPharmacyName());
        // The price text is parsed only to decide visibility and is then shown unchanged through
        // the pharmacyPrice format. For example, "12.50" is shown, while "0" or "-3" hides the
        // view. Float.parseFloat throws on null or non-numeric text, so the bean must carry a
        // number here.
        if (Float.parseFloat(prescTypesBean.getHerbPrice()) > 0.0f) {
            viewMain.tvHerbPrice.setVisibility(View.VISIBLE);
            viewMain.tvHerbPrice.setText(String.format(context.getResources().getString(R.string.pharmacyPrice), prescTypesBean.getHerbPrice()));
        } else {
            viewMain.tvHerbPrice.setVisibility(View.GONE);
        }
        // A null or empty label hides the view, so a recycled row does not keep an earlier item's
        // label.
        if (!TextUtils.isEmpty(prescTypesBean.getPharmacyLabel())) {
            viewMain.tvPharmacyLabel.setVisibility(View.VISIBLE);
            viewMain.tvPharmacyLabel.setText(prescTypesBean.getPharmacyLabel());
        } else {
            viewMain.tvPharmacyLabel.setVisibility(View.GONE);
        }
        viewMain.tvRemark.setText(prescTypesBean.getMainPharmacyRemark());

        ImgLoadUtil.loadDefaultSquare(context, prescTypesBean.getPharmacyIconUrl(), viewMain.imgPharmacy);
        // The link text is hidden when desc is empty, but the listener is attached anyway. The
        // listener is replaced on every bind, so a reused row opens the current item's page. The
        // address is HOST, a slash, then desc: desc "help/p1.html" gives HOST + "/help/p1.html",
        // sent under the "open_url" extra.
        viewMain.tvYx.setVisibility(TextUtils.isEmpty(prescTypesBean.getDesc()) ? View.GONE : View.VISIBLE);
        viewMain.tvYx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BaseWebViewActivity.class);
                intent.putExtra("open_url", BaseConfigration.HOST.concat("/").concat(prescTypesBean.getDesc()));
                context.startActivity(intent);
            }
        });
    }

    /**
     * 处理类型=1的布局
     *  @param viewNormal
     * @param prescTypesBean
     */
    public void dealWithTypeNormal(ViewHolderNormal viewNormal, final PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean prescTypesBean) {
        // Uses the same background-or-selection rule as the main row, so both styles look alike in
        // one adapter.
        if (hasBackgroundColor || backgroundColor != -1) {
            viewNormal.layoutPharmacy.setBackgroundColor(backgroundColor);
        } else {
            viewNormal.layoutPharmacy.setSelected(prescTypesBean.isSelected());
        }
        viewNormal.tvPharmacyName.setText(prescTypesBean.getPharmacyName());
        viewNormal.imgSelected.setVisibility(prescTypesBean.isSelected() ? View.VISIBLE : View.GONE);
        // Same price rule as the main row: shown only when the parsed value is above zero, and it
        // throws if the text is not a number.
        if (Float.parseFloat(prescTypesBean.getHerbPrice()) > 0.0f) {
            viewNormal.tvHerbPrice.setVisibility(View.VISIBLE);
            viewNormal.tvHerbPrice.setText(String.format(context.getResources().getString(R.string.pharmacyPrice), prescTypesBean.getHerbPrice()));
        } else {
            viewNormal.tvHerbPrice.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(prescTypesBean.getPharmacyLabel())) {
            viewNormal.tvPharmacyLabel.setVisibility(View.VISIBLE);
            viewNormal.tvPharmacyLabel.setText(prescTypesBean.getPharmacyLabel());
        } else {
            viewNormal.tvPharmacyLabel.setVisibility(View.GONE);
        }
        // The hint, recommend badge and detail icon are set on every bind and shown only when
        // their data is present, so nothing carries over from a recycled row.
        if (!TextUtils.isEmpty(prescTypesBean.getHint())) {
            viewNormal.tvHint.setVisibility(View.VISIBLE);
            viewNormal.tvHint.setText(prescTypesBean.getHint());
        } else {
            viewNormal.tvHint.setVisibility(View.GONE);
        }
        // 是否是推荐药房
        viewNormal.tvRecommend.setVisibility(prescTypesBean.isRecommendPharmacy() ? View.VISIBLE : View.GONE);
        // 详情
        viewNormal.imgDetail.setVisibility(TextUtils.isEmpty(prescTypesBean.getDesc()) ? View.GONE : View.VISIBLE);
        // Builds the same HOST-slash-desc address as the main row's link, here from a click on the
        // detail icon.
        viewNormal.imgDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BaseWebViewActivity.class);
                intent.putExtra("open_url", BaseConfigration.HOST.concat("/").concat(prescTypesBean.getDesc()));
                context.startActivity(intent);
            }
        });
    }

    /**
     * Keeps the caller's own list rather than a copy, then asks the list view to rebind its
     * visible rows.
     */
    public void refreshData(List<PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean> pharmacyInfos) {
        this.pharmacyInfos = pharmacyInfos;
        notifyDataSetChanged();
    }

    /**
     * Holds the main-pharmacy row's views. ButterKnife.bind fills the annotated fields from the
     * given row, so item_pharmacy_yx must contain every listed id.
     */
    public static class ViewHolderMain {
        @BindView(R.id.img_pharmacy)
        public ImageView imgPharmacy;
        @BindView(R.id.tv_pharmacy_name)
        public TextView tvPharmacyName;
        @BindView(R.id.tv_yx)
        public TextView tvYx;
        @BindView(R.id.tv_herb_price)
        public TextView tvHerbPrice;
        @BindView(R.id.tv_pharmacy_label)
        public TextView tvPharmacyLabel;
        @BindView(R.id.tv_remark)
        public TextView tvRemark;
        @BindView(R.id.img_selected)
        public ImageView imgSelected;
        @BindView(R.id.layout_pharmacy)
        public RelativeLayout layoutPharmacy;

        public ViewHolderMain(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the normal row's views, filled the same way from item_pharmacy_online.
     */
    public static class ViewHolderNormal {
        @BindView(R.id.tv_pharmacy_name)
        public TextView tvPharmacyName;
        @BindView(R.id.img_detail)
        public ImageView imgDetail;
        @BindView(R.id.tv_herb_price)
        public TextView tvHerbPrice;
        @BindView(R.id.tv_pharmacy_label)
        public TextView tvPharmacyLabel;
        @BindView(R.id.tv_hint)
        public TextView tvHint;
        @BindView(R.id.tv_recommend)
        public TextView tvRecommend;
        @BindView(R.id.layout_pharmacy)
        public RelativeLayout layoutPharmacy;
        @BindView(R.id.img_selected)
        public ImageView imgSelected;

        public ViewHolderNormal(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
