/*
 * Lists a doctor's appointment records in pages inside a ListView, for the appointment type given
 * to newInstance. The shared stringCallback from BaseFragment delivers each page to onSuccess,
 * which appends it to the appointments list that the adapter also holds. pageOffset tracks the
 * next page, and an end-footer marks the last one. Scrolling to the bottom while idle requests
 * more, and updateData resets everything for another doctor. The adapter raises overdue prompts
 * through overdueHandler; confirming one posts an update and then reloads from the first page.
 */
package com.zenmerix.doctor.fragments;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.MPApi;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.AppointSectionedAdapter;
import com.zenmerix.doctor.models.BookingModel;
import com.zenmerix.doctor.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import com.zenmerix.basemodule.utils.SpannableStringUtils;

public class BookingListFragment extends BaseFragment implements AdapterView.OnItemClickListener{
    @BindView(R.id.listView_booking) public ListView listViewBooking;
    @BindView(R.id.noresults) public RelativeLayout noResult;
    @BindView(R.id.tv_no_msg) public TextView tvNoMsg;
    @BindColor(R.color.slate_grey) public int slateGrey;
    @BindColor(R.color.main_color_orange) public int mainOrange;
    /**
     * Empty means the first page; replaced by the server's offset while more pages exist.
     */
    public String pageOffset = "";
    public String appointmentType;
    /**
     * When empty, records come from MPApi; otherwise from DoctorAPI for this doctor.
     */
    public String doctorId;
    public boolean refresh;
    public AppointSectionedAdapter adapter;
    public final Gson gson = new Gson();
    public final List<BookingModel.AppointmentListBean> appointments = new ArrayList<>();
    /**
     * Set when a scroll triggers a page load and cleared when a list response arrives, so one
     * scroll gesture sends at most one request.
     */
    public boolean loading = false;
    public View footerView;
    public Unbinder unbinder;

    /**
     * The type travels in the arguments bundle so readArguments can read it back after the
     * fragment is recreated.
     */
    public static BookingListFragment newInstance(String param1){
        Bundle bundle = new Bundle();
        bundle.putString("appointmentType", param1);
        BookingListFragment fragment = new BookingListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The request is sent first and the progress dialog shown after it. The reply comes back
     * through stringCallback into onSuccess.
     */
    public final void requestRecordList(){
        if(TextUtils.isEmpty(doctorId)) {
            MPApi.getRecordList(pageOffset, appointmentType, stringCallback);
        } else {
            DoctorAPI.getRecordList(doctorId, pageOffset, refresh, appointmentType, stringCallback);
        }
        showProgressDialog();
    }

    public final void readArguments() {
        Bundle arguments = getArguments();
        // With no arguments, appointmentType stays null, and setupList calls equals on it, so the
        // fragment has to be created through newInstance.
        if(arguments == null)return;
        appointmentType = arguments.getString("appointmentType");
    }

    public final void setupList() {
        // Type "1" shows the no-to-serve empty text; any other value shows the no-served text.
        if(appointmentType.equals("1")){
            tvNoMsg.setText(getResources().getString(R.string.no_to_serve));
        }else {
            tvNoMsg.setText(getResources().getString(R.string.no_served));
        }
        // The adapter shares the appointments list itself, so changing the list and then calling
        // notifyDataSetChanged updates the rows.
        adapter = new AppointSectionedAdapter(appointments, mContext, appointmentType, overdueHandler);
        listViewBooking.setAdapter(adapter);
        listViewBooking.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // A next page is loaded only when scrolling stops with the last row visible, no
                // load running, a non-empty list and no end-footer; the footer means the final
                // page has already arrived.
                if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !loading){
                    if(view.getLastVisiblePosition() != view.getCount() -1 )return;
                    if(appointments.size() == 0)return;
                    if(listViewBooking.getFooterViewsCount() > 0 )return;
                    requestRecordList();
                    loading = true;
                }
            }
            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_booking_list, container, false);
        // Binding must happen before setupList, which uses the bound views.
        unbinder = ButterKnife.bind(this, v);
        readArguments();
        setupList();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @SuppressLint("InflateParams")
    @Override
    public void onSuccess(JSONObject json, String tag) {
        super.onSuccess(json, tag);
        // The response is recognised by its tag containing one of the two record-list API paths.
        if(tag.contains("v2p7/doctor/appointment/getAppointmentRecordList") || tag.contains("v2p7/doctor/getAppointmentRecordList")){
            loading = false;
            JSONObject data = json.optJSONObject("datas");
            if(data == null)return;
            BookingModel bookingModel = gson.fromJson(data.toString(), BookingModel.class);
            if(bookingModel == null)return;
            List<BookingModel.AppointmentListBean> appointmentList = bookingModel.getAppointmentList();
            // Each page is appended, so the list grows page by page until updateData or an overdue
            // update clears it.
            appointments.addAll(appointmentList);
            adapter.notifyDataSetChanged();

            if(appointments.size() == 0){
                noResult.setVisibility(View.VISIBLE);
            }else {
                noResult.setVisibility(View.GONE);
            }

            // With more pages the offset advances; otherwise the end-footer is added once, and
            // only for a non-empty list on KitKat or later.
            if(bookingModel.isHasMore()){
                pageOffset = bookingModel.getPageOffset();
            }else {
                if(appointments.size() != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    footerView = LayoutInflater.from(mContext).inflate(R.layout.listview_footer_end, null);
                    if (listViewBooking.getFooterViewsCount() == 0)
                        listViewBooking.addFooterView(footerView);
                }
            }
        }else if(tag.contains("v2p7/doctor/appointment/updateAppointmentOverdue")){
            // After a successful overdue update the list is cleared, the footer removed and the
            // offset reset, and the first page is fetched again.
            appointments.clear();
            if(listViewBooking != null && listViewBooking.getFooterViewsCount() > 0 && footerView != null){
                listViewBooking.removeFooterView(footerView);
            }
            pageOffset = "";
            requestRecordList();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * Switches doctor and refresh mode and reloads from the first page, clearing both the list and
     * the adapter's cache. It uses adapter, so it must run after onCreateView.
     */
    public void updateData(String str, boolean refresh){
        doctorId = str;
        this.refresh = refresh;
        pageOffset = "";
        if(listViewBooking != null && listViewBooking.getFooterViewsCount() > 0 && footerView != null){
            appointments.clear();
            adapter.cleanCache();
            try{
                listViewBooking.removeFooterView(footerView);
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            appointments.clear();
            adapter.cleanCache();
        }
        requestRecordList();
    }

    @SuppressLint("HandlerLeak")
    public final Handler overdueHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Only what == 0 is handled, and its obj must be the PatientListBean; a null obj shows
            // nothing.
            if(msg.what == 0){
                final BookingModel.AppointmentListBean.PatientListBean appointment = (BookingModel.AppointmentListBean.PatientListBean) msg.obj;
                if(appointment == null)return;
                DialogUtil dialog = new DialogUtil(mContext, R.layout.dialog_onebtn_title_tv);
                View view = dialog.getLayout();
                TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
                // The popup text is split on '#' and coloured with the slate-grey and orange
                // colours bound from resources.
                tvContent.setText(SpannableStringUtils.getBuilder("")
                        .regular(appointment.getOverduePopInfo(), slateGrey, mainOrange).create());
                ImageView ivClose = (ImageView) view.findViewById(R.id.img_back);
                ivClose.setOnClickListener(v->{dialog.dismiss();});
                TextView tvOk = (TextView) view.findViewById(R.id.btn_ok);
                tvOk.setOnClickListener(v->{updateOverdue(dialog, appointment, v);});
                // Shows the dialog at 0.9 scale; the close icon only dismisses it, while OK goes
                // to updateOverdue.
                dialog.showCustomDialog(0.9);
            }
        }
    };

    /**
     * Closes the dialog and posts the overdue update for the order; the reply reaches the
     * updateAppointmentOverdue branch of onSuccess.
     */
    private void updateOverdue(DialogUtil dialog, BookingModel.AppointmentListBean.PatientListBean appointment, View v){
        dialog.dismiss();
        DoctorAPI.updateAppointmentOverdue(appointment.getOrderId(), stringCallback);
        showProgressDialog();
    }
}
