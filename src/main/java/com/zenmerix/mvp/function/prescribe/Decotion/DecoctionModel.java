/*
 * Drives the decoction region and pharmacy picker. requestRegion stores the scene values and herb
 * name, and the presenter then opens a bottom area dialog whose taps go through selectRegion.
 * selectRegion either opens a dialog for the next region level or, for a leaf region, asks the
 * server which pharmacies support decoction there. The chosen region per level is kept in
 * selectedRegions and each open dialog in dialogs, both keyed by level string, and clearDialog
 * closes everything and empties both. Server results become either a support result for
 * regionListener or a pharmacy dialog in normal, empty or error state, whose choices also go to
 * regionListener.
 */
package com.zenmerix.mvp.function.prescribe.Decotion;

import com.zenmerix.doctor.adapter.OnlinePharmacyAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenmerix.mvp.bean.prescribe.PharmacyAndTypeBean;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.view.RxView;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.BaseWebViewActivity;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.doctor.views.SameWidthViewGroup;
import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.mvp.api.IDecoctionApi;
import com.zenmerix.mvp.bean.prescribe.DecoctionRegionBean;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface;
import com.zenmerix.mvp.interfaces.ApiInterface;
import com.zenmerix.mvp.interfaces.DecoctionRegionInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import com.zenmerix.basemodule.utils.SpannableUtil;
import com.zenmerix.basemodule.utils.ToastUtil;

/**
 *  代煎相关
 */
public class DecoctionModel extends BaseModel {

    public final IDecoctionApi api;

    /**
     * Views of the one pharmacy dialog, looked up when it is first built and reused on every later
     * show.
     */
    public ListView pharmacyList;
    public TextView areaText;
    public OnlinePharmacyAdapter pharmacyAdapter;
    public View normalLayout, emptyLayout, errorLayout;
    /**
     * Built lazily by the first showPharmacyDialog call and kept afterwards, so later calls only
     * switch its visible state.
     */
    public DialogUtil pharmacyDialog;
    /**
     * Open dialogs by key: the region level for area dialogs and KEY_PHARMACY for the pharmacy
     * dialog; insertion order is the order clearDialog dismisses them in.
     */
    public LinkedHashMap<String, DialogUtil> dialogs = new LinkedHashMap<>();
    public DecoctionRegionInterface regionListener;
    /**
     * One chosen region per level; the TreeMap compares the level keys as text, so currentRegions
     * lists regions in key order, e.g. keys "1", "2", "3" give the level-1 region first.
     */
    public Map<String, DecoctionRegionBean> selectedRegions = new TreeMap<>();
    /**
     * Saved by requestRegion for later steps: the scene values feed requestPharmacy from
     * selectRegion, and selectedName fills the area dialog tip.
     */
    public String sceneId;
    public String sceneType;
    public String selectedName;

    /**
     * States accepted by showPharmacyDialog, matched there as case labels; any other string still
     * shows the dialog but leaves the layout visibility unchanged.
     */
    public final String STATE_NORMAL = "normal";
    public final String STATE_EMPTY = "empty";
    public final String STATE_ERROR = "error";
    public final String KEY_PHARMACY = "pharmacyDialog";

    /**
     * regionListener receives both outcomes: a supported region list with its text, or a pharmacy
     * to switch to with the regions.
     */
    public DecoctionModel(Context context, DecoctionRegionInterface decoctionRegionListener) {
        super(context);
        this.regionListener = decoctionRegionListener;
        api = getApi(IDecoctionApi.class);
    }

    /**
     * Must run before showAreaDialog and selectRegion, which read the values stored here; the
     * region list itself comes back through apiInterface.
     */
    public void requestRegion(String name, String sceneId, String sceneType, ApiInterface<Object> apiInterface) {
        this.sceneId = sceneId;
        this.sceneType = sceneType;
        this.selectedName = name;
        requestApi(api.decoctionRegion(sceneId, sceneType), apiInterface);
    }

    /**
     * 根据地区获取支持的药房
     */
    public final void requestPharmacy(String sceneId, String regionId, String sceneType) {
        requestApi(api.decoctionRegionPharmacy(sceneId, regionId, sceneType), new ApiErrorCodeInterface<Object>() {
            @Override
            public void success(Object o) {
                Gson gson = new Gson();
                JsonObject jsonObject  = gson.toJsonTree(o).getAsJsonObject();
                // An empty decoctNonsupportTimesText means the chosen pharmacy covers this region,
                // so a toast confirms it; the listener gets the text either way.
                String nonsupportText = jsonObject.get("decoctNonsupportTimesText").getAsString();
                if (TextUtils.isEmpty(nonsupportText)) {
                    ToastUtil.showCenterLong(context, "您已选药房支持该区域代煎");
                }
                // currentRegions is read before clearDialog empties selectedRegions, so the
                // listener receives the full chosen chain.
                regionListener.optionDecoctionSupport(currentRegions(), nonsupportText);
                clearDialog();
            }

            @Override
            public void error(Object object, String code, String msg) {
                // Non-support arrives as error codes: 1060 shows the empty state, 1061 carries
                // currentPharmacy and a replacePharmacy array for the normal state, and any other
                // code shows the error state.
                switch (code) {
                    case "1060":
                        // empty
                        showPharmacyDialog(null, null, STATE_EMPTY);
                        break;
                    case "1061":
                        // normal
                        Gson gson = new Gson();
                        JsonElement pharmacyElement = gson.toJsonTree(object);
                        JsonObject jsonObject = pharmacyElement.getAsJsonObject();
                        // Both keys must be present: JsonObject.get returns null for a missing
                        // key, and the getAs call after it would then throw.
                        JsonObject currentPharmacyObject = jsonObject.get("currentPharmacy").getAsJsonObject();
                        JsonArray replacePharmaciesObjects = jsonObject.get("replacePharmacy").getAsJsonArray();
                        List<PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean> replacePharmacyList = gson.fromJson(replacePharmaciesObjects.toString(), new TypeToken<List<PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean>>(){}.getType());
                        PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean currentPharmacy = gson.fromJson(currentPharmacyObject, PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean.class);
                        showPharmacyDialog(currentPharmacy, replacePharmacyList, STATE_NORMAL);
                        break;
                        default:
                        showPharmacyDialog(null, null, STATE_ERROR);
                        break;
                }
            }

            @Override
            public void fail() {
                // A failed request shows the same error state as an unknown code.
                super.fail();
                showPharmacyDialog(null, null, STATE_ERROR);
            }
        }, false, false);
    }

    /**
     * In STATE_NORMAL, currentPharmacy and replacePharmacyList must be non-null; the empty and
     * error states ignore both arguments.
     */
    public final void showPharmacyDialog(PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean currentPharmacy, List<PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean> replacePharmacyList, String state) {
        if (pharmacyDialog == null) {
            pharmacyDialog = new DialogUtil(context, R.layout.dialog_decoction_pharmacy);
            View layout = pharmacyDialog.getLayout();
            ImageView backImg = layout.findViewById(R.id.img_back);
            TextView rightText = layout.findViewById(com.zenmerix.im.R.id.tv_right);
            TextView tvKnow = layout.findViewById(R.id.tv_know);
            areaText = layout.findViewById(R.id.tv_area);
            pharmacyList = layout.findViewById(R.id.list_pharmacy);
            normalLayout = layout.findViewById(R.id.layout_normal);
            emptyLayout = layout.findViewById(R.id.layout_empty);
            errorLayout = layout.findViewById(R.id.layout_error);
            backImg.setOnClickListener(v -> onPharmacyBackClick(v));
            rightText.setOnClickListener(v -> onPharmacyRightClick(v));
            tvKnow.setOnClickListener(v -> onPharmacyKnowClick(v));
            pharmacyAdapter = new OnlinePharmacyAdapter(context, context.getResources().getColor(com.zenmerix.amap.R.color.white));
            pharmacyList.setAdapter(pharmacyAdapter);
            // Tapping an alternative pharmacy hands it, with the chosen regions, to the listener
            // as the pharmacy to switch to.
            pharmacyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    regionListener.optionDecoctionNoSupport((PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean) pharmacyAdapter.getItem(position), currentRegions());
                }
            });
        }
        switch (state) {
            case STATE_NORMAL:
                normalLayout.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.GONE);
                pharmacyAdapter.refreshData(replacePharmacyList);
                List<DecoctionRegionBean> regionList = currentRegions();
                // Joins region names with " - ", e.g. names A, B, C become "A - B - C"; a single
                // region gives just its name and none gives an empty string.
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < regionList.size(); i++) {
                    builder.append(regionList.get(i).getRegionName());
                    if(i != regionList.size() - 1) {
                        builder.append(" - ");
                    }
                }
                areaText.setText(SpannableUtil.getArrayBuilder().regular("当前地区：#" + builder.toString()));
                TextView tvPharmacyName = normalLayout.findViewById(R.id.tv_pharmacy_name);
                TextView tvPrice = normalLayout.findViewById(R.id.tv_herb_price);
                TextView tvLabel = normalLayout.findViewById(R.id.tv_pharmacy_label);
                TextView tvHint = normalLayout.findViewById(R.id.tv_hint);
                ImageView ivDetail = normalLayout.findViewById(R.id.img_detail);
                TextView tvRecommend = normalLayout.findViewById(R.id.tv_recommend);
                View layoutPharmace = normalLayout.findViewById(R.id.layout_current_pharmacy);
                tvPharmacyName.setText(currentPharmacy.getPharmacyName());
                // The price must parse as a float; "0" or a negative value hides the price row,
                // while e.g. "12.5" shows it through the pharmacyPrice format.
                if (Float.parseFloat(currentPharmacy.getHerbPrice()) > 0) {
                    tvPrice.setVisibility(View.VISIBLE);
                    tvPrice.setText(String.format(context.getResources().getString(R.string.pharmacyPrice), currentPharmacy.getHerbPrice()));
                } else {
                    tvPrice.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(currentPharmacy.getPharmacyLabel())) {
                    tvLabel.setVisibility(View.VISIBLE);
                    tvLabel.setText(currentPharmacy.getPharmacyLabel());
                } else {
                    tvLabel.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(currentPharmacy.getHint())) {
                    tvHint.setVisibility(View.VISIBLE);
                    tvHint.setText(currentPharmacy.getHint());
                } else {
                    tvHint.setVisibility(View.GONE);
                }
                tvRecommend.setVisibility(currentPharmacy.isRecommendPharmacy() ? View.VISIBLE : View.GONE);
                ivDetail.setVisibility(TextUtils.isEmpty(currentPharmacy.getDesc()) ? View.GONE : View.VISIBLE);
                // These two listeners are set again on every normal-state show so they capture the
                // latest current pharmacy, unlike the listeners set when the dialog is built.
                ivDetail.setOnClickListener(v -> openPharmacyDesc(currentPharmacy, v));
                layoutPharmace.setOnClickListener(v -> onCurrentPharmacyClick(currentPharmacy, v));
                break;
            case STATE_EMPTY:
                emptyLayout.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);
                normalLayout.setVisibility(View.GONE);
                break;
            case STATE_ERROR:
                errorLayout.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                normalLayout.setVisibility(View.GONE);
                break;
        }
        // Registered on each show so clearDialog can close it; the dismiss callback removes the
        // key again.
        dialogs.put(KEY_PHARMACY, pharmacyDialog);
        pharmacyDialog.showBottomDialog(0.8, dialog -> onPharmacyDialogDismiss(dialog));
    }

    private void onPharmacyDialogDismiss(DialogInterface dialog) {
        dialogs.remove(KEY_PHARMACY);
    }

    /**
     * 查看药房介绍
     */
    private void openPharmacyDesc(PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean pharmacy, View v) {
        // desc is a path under the host, e.g. desc "p/1.html" opens HOST + "/p/1.html" in the web
        // view.
        Intent intent = new Intent(context, BaseWebViewActivity.class);
        intent.putExtra("open_url", BaseConfigration.HOST + "/" + pharmacy.getDesc());
        context.startActivity(intent);
    }

    /**
     * 获取当前选中的所有地区
     */
    public final List<DecoctionRegionBean> currentRegions() {
        // Returns a new list in key order, so callers can't change the map through it, though the
        // region beans are shared.
        return new ArrayList<>(selectedRegions.values());
    }

    private void onCurrentPharmacyClick(PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean pharmacy, View v) {
        // Tapping the current pharmacy reports it through the same callback as choosing an
        // alternative.
        regionListener.optionDecoctionNoSupport(pharmacy, currentRegions());
    }

    private void onPharmacyRightClick(View v) {
        // Both the right text and the know button close every dialog and drop the whole selection.
        clearDialog();
    }

    private void onPharmacyKnowClick(View v) {
        clearDialog();
    }

    private void onPharmacyBackClick(View v) {
        // Back closes only the pharmacy dialog; area dialogs and chosen regions stay, and the
        // dismiss callback removes its key.
        pharmacyDialog.dismiss();
    }

    /**
     * Creates a new dialog on each call. regions must be non-empty and share one level, since the
     * first item's level keys both the dialog and its selection. scrollType 2 lays cells out in a
     * FlowLayout, and any other value uses a SameWidthViewGroup with the average item layout. The
     * presenter passes 1 for the first dialog and selectRegion passes 2 for deeper ones.
     */
    public void showAreaDialog(List<DecoctionRegionBean> regions, int scrollType) {
        DialogUtil dialog = new DialogUtil(context, R.layout.dialog_decoction_area);
        View layout = dialog.getLayout();
        ImageView backImg = layout.findViewById(R.id.img_back);
        TextView rightText = layout.findViewById(com.zenmerix.im.R.id.tv_right);
        TextView tvTip = layout.findViewById(R.id.tv_tip);
        ScrollView scrollArea = layout.findViewById(R.id.scroll);

        if (scrollType == 2) {
            FlowLayout flowLayout = new FlowLayout(context);
            flowLayout.setClipChildren(false);
            for (DecoctionRegionBean region : regions) {
                addRegionView(region, flowLayout, R.layout.item_decoction_area);
            }
            scrollArea.addView(flowLayout);
        } else {
            SameWidthViewGroup sameWidthViewGroup = new SameWidthViewGroup(context, 4);
            sameWidthViewGroup.setHorizontalSpace((int) context.getResources().getDimension(com.zenmerix.im.R.dimen.x12));
            sameWidthViewGroup.setVerticalSpace((int) context.getResources().getDimension(com.zenmerix.im.R.dimen.x19));
            sameWidthViewGroup.setClipChildren(false);
            sameWidthViewGroup.setClipToPadding(false);
            sameWidthViewGroup.setPadding(0, (int) context.getResources().getDimension(com.zenmerix.im.R.dimen.x19), 0, 0);
            for (DecoctionRegionBean region : regions) {
                addRegionView(region, sameWidthViewGroup, R.layout.item_decoction_area_average);
            }
            scrollArea.addView(sameWidthViewGroup);
        }
        // selectedName must already be set by requestRegion, because String.concat throws on a
        // null argument.
        tvTip.setText(SpannableUtil.getArrayBuilder().regular("您选择的#".concat(selectedName).concat("#在对应地区可代煎")));
        backImg.setOnClickListener(v -> dialog.dismiss());
        rightText.setOnClickListener(v -> onAreaRightClick(v));
        // A second dialog for the same level replaces the earlier map entry.
        dialogs.put(regions.get(0).getLevel(), dialog);
        dialog.showBottomDialog(0.8, dialog1 -> onAreaDialogDismiss(regions, dialog1));
    }

    private void onAreaDialogDismiss(List<DecoctionRegionBean> regions, DialogInterface dialog) {
        // Closing a dialog drops the region chosen inside it, e.g. closing a level-2 dialog
        // removes the level-2 choice while the level-1 choice stays.
        String level = regions.get(0).getLevel();
        selectedRegions.remove(level);
        dialogs.remove(level);
    }

    private void onAreaRightClick(View v) {
        clearDialog();
    }

    /**
     * Builds one region cell and appends it to parentLayout. An unsupported region gets a disabled
     * label, and the support label shows only when isSupportFlag is true.
     */
    @SuppressLint("CheckResult")
    public final void addRegionView(DecoctionRegionBean region, ViewGroup parentLayout, int layout) {
        // Restores the highlight when this region's id matches the one already chosen at its
        // level, e.g. seeded by cacheRegions. This sets the flag on the bean itself, and clears it
        // when another region is chosen at that level.
        if (selectedRegions.containsKey(region.getLevel()) && selectedRegions.get(region.getLevel()).getRegionId().equals(region.getRegionId())) {
            region.setSelected(true);
        } else if (selectedRegions.containsKey(region.getLevel())) {
            region.setSelected(false);
        }
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated without attaching, so parentLayout's layout params apply, and added explicitly
        // at the end.
        View view = layoutInflater.inflate(layout, parentLayout, false);
        TextView tvArea = view.findViewById(R.id.tv_area);
        TextView tvSupport = view.findViewById(R.id.tv_support);
        tvArea.setText(region.getRegionName());
        if (!region.isSupport()) {
            tvArea.setEnabled(false);
        }
        tvArea.setSelected(region.isSelected());
        tvSupport.setVisibility(!region.isSupportFlag() ? View.GONE : View.VISIBLE);
        tvArea.setOnClickListener(v -> onRegionClick(region, parentLayout, v));

        // throttleFirst lets through the first tap in each one-second window and drops the rest,
        // so a quick double tap runs selectRegion once.
        RxView.clicks(tvArea)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> onRegionRxClick(tvArea, region, parentLayout, o));
        parentLayout.addView(view);
    }

    private void onRegionClick(DecoctionRegionBean region, ViewGroup parentLayout, View view) {
        selectRegion((TextView) view, region, parentLayout);
    }

    private void onRegionRxClick(TextView tvArea, DecoctionRegionBean region, ViewGroup layout, Object o) throws Exception {
        selectRegion(tvArea, region, layout);
    }

    /**
     * Makes textView the selected cell among layout's children, then branches on child cities.
     * Every child of layout must contain a tv_area view.
     */
    public final void selectRegion(TextView textView, DecoctionRegionBean region, ViewGroup layout) {
        int childCount = layout.getChildCount();
        // At most one cell is expected to be selected, so the loop stops at the first one it
        // clears.
        for (int i = 0; i < childCount; i++) {
            View view = layout.getChildAt(i);
            TextView areaText = view.findViewById(R.id.tv_area);
            if (areaText.isSelected()) {
                areaText.setSelected(false);
                break;
            }
        }
        textView.setSelected(true);
        // A region with child cities opens the next-level dialog; a leaf region asks the server
        // for pharmacies that support it.
        List<DecoctionRegionBean> regions = region.getCities();
        if (regions != null && regions.size() > 0) {
            // 显示下一层级的地区选择dialog
            showAreaDialog(regions, 2);
        } else {
            // 显示该地区支持的药房
            requestPharmacy(sceneId, region.getRegionId(), sceneType);
        }
        // The put and the pruning run after the next dialog is built, so that dialog's cells still
        // see earlier deeper choices, e.g. a cached level-2 region is highlighted again when its
        // level-1 parent is picked again.
        selectedRegions.put(region.getLevel(), region);
        // Drops deeper levels, compared as integers: with {1: A, 2: B, 3: C}, picking D at level 1
        // leaves {1: D}. Levels must be numeric strings, or parseInt throws.
        Iterator<Map.Entry<String, DecoctionRegionBean>> iterator = selectedRegions.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, DecoctionRegionBean> entry = iterator.next();
            if (Integer.parseInt(entry.getValue().getLevel()) > Integer.parseInt(region.getLevel())) {
                iterator.remove();
            }
        }
    }

    /**
     * 关闭所有dialog并清空选中的地区
     */
    public void clearDialog() {
        // Dismisses dialogs in the order they were registered, then empties both maps so the next
        // flow starts with no selection.
        for (Map.Entry<String, DialogUtil> dialogEntry : dialogs.entrySet()) {
            dialogEntry.getValue().dismiss();
        }
        dialogs.clear();
        selectedRegions.clear();
    }

    public void cacheRegions(List<DecoctionRegionBean> regions) {
        // Seeds the selection from an earlier choice so addRegionView highlights it again. A null
        // or empty list changes nothing, and a later region at the same level replaces an earlier
        // one.
        if (regions != null && regions.size() > 0) {
            for (int i = 0; i < regions.size(); i++) {
                DecoctionRegionBean region = regions.get(i);
                selectedRegions.put(region.getLevel(), region);
            }
        }
    }
}
