/*
 * Feeds a pinned-header list where each section is one entry of `appointments`: the header shows
 * that entry's date and booked count, and each row is one patient in its patient list. The three
 * greys and blue are read from resources once in the constructor, and every row binding reuses
 * them. A row shows its content text and a status label picked from the refund flag and then the
 * overdue code. Only an overdue code of 1 makes the label clickable, and a click posts the patient
 * bean to `handler` as a message with `what` 0.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.BookingModel;
import com.zenmerix.doctor.views.PinnedHeaderListView.SectionedBaseAdapter;

import java.util.List;

import com.zenmerix.basemodule.utils.SpannableStringUtils;

public class AppointSectionedAdapter extends SectionedBaseAdapter {
	public Context context;
	public Handler handler;
	public List<BookingModel.AppointmentListBean> appointments;

	/**
	 * Colour ints resolved once in the constructor, so binding a row never goes back to the
	 * resources for them.
	 */
	public int coolGreyColor;
	public int slateGreyColor;
	public int darkSkyBlueColor;

	public AppointSectionedAdapter(List<BookingModel.AppointmentListBean> appointments, Context context, String keyword, Handler handler) {
		this.appointments = appointments;
		this.context = context;
		this.handler = handler;
		coolGreyColor = context.getResources().getColor(R.color.cool_grey);
		slateGreyColor = this.context.getResources().getColor(R.color.slate_grey);
		darkSkyBlueColor = this.context.getResources().getColor(R.color.dark_sky_blue);
	}

	/**
	 * Called after the appointment list was cleared or replaced. The sections are counted from
	 * the list on every call, so nothing is held to clear; the list is redrawn.
	 */
	public void cleanCache() {
		notifyDataSetChanged();
	}

	@Override
	public Object getItem(int section, int position) {
		// Rows are read straight from `appointments` by section and position, not through this
		// method, so null here does not affect drawing.
		return null;
	}

	@Override
	public long getItemId(int section, int position) {
		return 0;
	}

	@Override
	public int getSectionCount() {
		// One section per appointment entry, so the header and row counts are both recomputed from
		// the live list on every layout pass.
		return appointments.size();
	}

	@Override
	public int getCountForSection(int section) {
		// Row count is the size of that entry's patient list; an entry with an empty list gives a
		// header with no rows under it.
		return appointments.get(section).getPatientList().size();
	}

	@Override
	public View getItemView(int section, int position, View convertView, ViewGroup parent) {
		RelativeLayout layout = null;
		if (convertView == null) {
			LayoutInflater inflator = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			layout = (RelativeLayout) inflator.inflate(R.layout.item_book, null);
		} else {
			layout = (RelativeLayout) convertView;
		}

		final BookingModel.AppointmentListBean.PatientListBean bean = appointments.get(section).getPatientList().get(position);
		TextView tvConstent = layout.findViewById(R.id.tv_content);
		TextView tvRefundStatus = layout.findViewById(R.id.tv_refund_status);
		View view = layout.findViewById(R.id.view_split);
		RelativeLayout.LayoutParams rllp = (RelativeLayout.LayoutParams) view.getLayoutParams();

		// 因为第一个分割线和后面的不一样
		if (position == 0) {
			rllp.setMarginStart(0);
		} else {
			rllp.setMarginStart((int) context.getResources().getDimension(R.dimen.x16));
		}
		// Tabs become ideographic spaces before display, and the `#` check below runs on this
		// replaced text.
		String content = bean.getContent().replace("\t", "　");
		// Text containing `#` goes through the span builder with both greys; text without it is
		// set unchanged.
		if (content.contains("#")) {
			SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder("");
			builder.regular(content, coolGreyColor, slateGreyColor);
			tvConstent.setText(builder.create());
		} else {
			tvConstent.setText(content);
		}
		// A recycled row may still carry the click listener from an overdue-1 row, so it is
		// cleared before the status is chosen.
		tvRefundStatus.setOnClickListener(null);
		// Refunded rows win over any overdue code: both texts turn grey and the status shows a
		// fixed label.
		if (bean.isIfRefund()) {
			tvRefundStatus.setText("已退号");
			tvRefundStatus.setTextColor(coolGreyColor);
			tvConstent.setTextColor(coolGreyColor);
		} else {
			// Cleared first so an overdue value other than 0, 1 or 2 leaves the status label
			// blank.
			tvRefundStatus.setText("");
			tvConstent.setTextColor(slateGreyColor);
			switch (bean.getOverdue()) {
				case 0:
					tvRefundStatus.setTextColor(coolGreyColor);
					tvRefundStatus.setText(bean.getIndexText());
					// Case 0 shows the index text at 15 (scaled units, the `setTextSize(float)`
					// default); this size is set only here.
					float x16 = 15f;
					tvRefundStatus.setTextSize(x16);
					break;
				case 1:
					tvRefundStatus.setTextColor(darkSkyBlueColor);
					tvRefundStatus.setText(bean.getOverdueInfo());
					// Only overdue code 1 gets a listener; a tap hands this row's patient bean to
					// `sendPatientMessage`.
					tvRefundStatus.setOnClickListener(v -> sendPatientMessage(bean, v));
					break;
				case 2:
					tvRefundStatus.setTextColor(coolGreyColor);
					tvRefundStatus.setText(bean.getOverdueInfo());
					break;
			}
		}

		return layout;
	}

	private void sendPatientMessage(BookingModel.AppointmentListBean.PatientListBean bean, View v) {
		// Posts `what` 0 with the patient bean as `obj`, so the handler's owner reacts to the tap
		// on its own thread.
		Message msg = handler.obtainMessage();
		msg.what = 0;
		msg.obj = bean;
		handler.sendMessage(msg);
	}

	@Override
	public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
		RelativeLayout layout = null;
		if (convertView == null) {
			LayoutInflater inflator = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			layout = (RelativeLayout) inflator.inflate(R.layout.item_book_header, null);
		} else {
			layout = (RelativeLayout) convertView;
		}

		// Any exception while binding a header is only printed, and the layout is returned as it
		// stands, so a recycled header can keep another section's text.
		try {
			BookingModel.AppointmentListBean model = appointments.get(section);
			TextView tvDate = (TextView) layout.findViewById(R.id.tv_date);
			TextView tvNum = (TextView) layout.findViewById(R.id.tv_num);
			tvDate.setText(model.getDatatime());
			// The booked count comes from the entry's `getAppointmentNumber()`, not from the size
			// of its patient list.
			tvNum.setText("已预约 " + model.getAppointmentNumber() + " 人");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return layout;
	}
}
