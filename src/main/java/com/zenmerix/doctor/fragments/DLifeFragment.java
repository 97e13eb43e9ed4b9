/*
 * Shows the life-advice options of a prescription as a list that stays expanded, lets the doctor
 * toggle options, and submits the prescription to the next step. onCreateView binds the views
 * first, then initData reads the order, topic and Prescription from the arguments and fills the
 * adapter. After that, setListeners attaches the handlers; both methods use the bound views, so
 * binding has to come first. Submitting serialises prescription.getReturnPresc() with Gson, and
 * the reply comes back through BaseFragment's callback into onSuccess, onError or onFail.
 */
package com.zenmerix.doctor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.LifeAdviceAdapter;
import com.zenmerix.doctor.models.LifeAdviseItem;
import com.zenmerix.doctor.models.PrescCommonPart;
import com.zenmerix.doctor.models.Prescription;

import java.util.List;

import org.json.JSONObject;

import com.zenmerix.basemodule.utils.ToastUtil;

public class DLifeFragment extends BaseFragment {
    @BindView(R.id.lv_expand)
    public ExpandableListView lvExpand;
    @BindView(R.id.tv_next_step)
    public TextView tvNextStep;

    public Unbinder unbinder;
    /**
     * Taken from the prescription part's data; it is null when that part has no "lifeAdvisePart"
     * entry, and then no adapter is set and isRequiredFilled passes.
     */
    public List<LifeAdviseItem> lifeAdviseItems;

    public String topicId;
    public String orderId;
    public LifeAdviceAdapter adapter;
    public Prescription prescription;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_life_advice, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initData();
        setListeners();
        return rootView;
    }

    /**
     * Requires an arguments bundle holding a Serializable "prescription"; if either is missing,
     * the dereferences below throw a NullPointerException.
     */
    public final void initData() {
        Bundle arguments = getArguments();
        orderId = arguments.getString("orderId");
        topicId = arguments.getString("topicId");
        prescription = (Prescription)arguments.getSerializable("prescription");
        // Reads the part at index 4 of the prescription's parts, so a list with fewer than five
        // parts throws an IndexOutOfBoundsException.
        PrescCommonPart part = prescription.getReturnPresc().getPrescParts().get(4);
        // Unchecked cast: the entry is assumed to hold LifeAdviseItem objects, and a wrong element
        // type only fails later, when an element is read.
        lifeAdviseItems = (List<LifeAdviseItem>) part.datas.get("lifeAdvisePart");
        if (lifeAdviseItems != null){
            adapter = new LifeAdviceAdapter(mContext, lifeAdviseItems);
            lvExpand.setAdapter(adapter);
            // Expanding every group here, together with the group-click listener that consumes
            // clicks, keeps all options visible at all times.
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                lvExpand.expandGroup(i);
            }
        }
    }

    public final void setListeners() {
        tvNextStep.setText("下一步");
        lvExpand.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the click, so a tap on a group header never collapses
                // it.
                return true;
            }
        });

        lvExpand.setOnChildClickListener(new ExpandableListView.OnChildClickListener(){
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Flips the tapped option in place, so tapping the same option twice returns it to
                // unselected; notifyDataSetChanged makes the adapter redraw the new state.
                LifeAdviseItem.OptionsBean bean = lifeAdviseItems.get(groupPosition).getOptions().get(childPosition);
                bean.setSelected(!bean.isSelected());
                adapter.notifyDataSetChanged();
                return true;
            }
        });

        tvNextStep.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Submission is blocked with a centred toast saying that each required item needs
                // at least one selected option.
                if (!isRequiredFilled()){
                    ToastUtil.showCenter(mContext.getApplicationContext(),"必填项至少选中一个选项");
                    return;
                }
                String presc = new Gson().toJson(prescription.getReturnPresc());
                // Sends the returned prescription's current step and its full JSON, then shows the
                // progress dialog; the result is delivered through stringCallback.
                DoctorAPI.getDiagnosisNext(topicId, orderId, prescription.getReturnPresc().getCurrent(),presc,stringCallback);
                showProgressDialog("");
            }
        });
    }

    /**
     * Returns true when there is no item list, or when every item marked required has at least one
     * selected option; the loop stops at the first required item with nothing selected. Example:
     * item A is required with nothing selected and item B is optional, so the result is false.
     */
    public final boolean isRequiredFilled() {
        boolean isFillRequried = true;
        if (lifeAdviseItems == null){
            return isFillRequried;
        }
        for (LifeAdviseItem lifeAdviseItem : lifeAdviseItems){
            if (lifeAdviseItem.isRequired()){
                if (!isItemSelected(lifeAdviseItem)){
                    isFillRequried = false;
                    break;
                }
            }
        }
        return isFillRequried;
    }

    /**
     * Scans the options in order and stops at the first selected one; an item with an empty option
     * list counts as unselected.
     */
    public final boolean isItemSelected(LifeAdviseItem lifeAdviseItem) {
        boolean isSelected = false;
        for (int i = 0; i < lifeAdviseItem.getOptions().size(); i++){
            LifeAdviseItem.OptionsBean optionsBean = lifeAdviseItem.getOptions().get(i);
            if (optionsBean.isSelected()){
                isSelected = true;
                break;
            }
        }
        return isSelected;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onSuccess(JSONObject response, String url) {
        super.onSuccess(response, url);
        // Only the prescription-next reply is handled here: if "datas" cannot be parsed into a
        // Prescription, a toast asks the user to exit and try again.
        if (url.contains("doctor/presc/next")){
            JSONObject object = response.optJSONObject("datas");
            Prescription prescription = Prescription.fromJSON(object);
            if (prescription == null){
                ToastUtil.showCenter(mContext,"数据出错,请退出重新尝试");
            }
        }
    }

    @Override
    public void onError(JSONObject response, String url) {
        super.onError(response, url);
        if (url.contains("doctor/presc/next")){
        }
    }

    @Override
    public void onFail(String url) {
        super.onFail(url);
    }
}
