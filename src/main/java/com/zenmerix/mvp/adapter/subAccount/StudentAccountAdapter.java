/*
 * Shows student accounts with name and permission level, and each row offers delete and setting
 * actions. getView recycles rows through a ViewHolder kept in the view tag and tags both action
 * views with the row's StudentBean. A tap reaches ViewHolder.click through its ButterKnife
 * binding, which reads the bean back from the tapped view and calls the matching listener method.
 */
package com.zenmerix.mvp.adapter.subAccount;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.bean.subAccount.StudentBean;
import com.zenmerix.mvp.interfaces.StudentOptionInterface;

import java.util.List;

/**
 * List adapter for student accounts. Delete and setting taps go to the listener given to this
 * adapter instance.
 */
public class StudentAccountAdapter extends BaseAdapter {
    public List<StudentBean> students;
    public LayoutInflater inflater;
    private final StudentOptionInterface listener;

    public StudentAccountAdapter(Context context, List<StudentBean> students, StudentOptionInterface listener) {
        this.students = students;
        // Each instance keeps its own listener and hands it to the ViewHolders it creates, so the
        // static ViewHolder needs no adapter reference.
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return students != null ? students.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return students.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StudentBean studentBean = students.get(position);
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_student_account_two, parent, false);
            viewHolder = new ViewHolder(convertView);
            // Only newly inflated holders receive the listener here; a recycled row keeps the one
            // it got when it was created.
            viewHolder.listener = listener;
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvName.setText(studentBean.getName());
        viewHolder.tvPermissionLevel.setText(studentBean.getActionLevel());
        // Both action views are retagged on every bind, so a recycled row's buttons act on the
        // student it now shows; click casts these tags back to StudentBean.
        viewHolder.tvDelete.setTag(studentBean);
        viewHolder.tvSetting.setTag(studentBean);
        return convertView;
    }


    public static class ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_permission_level)
        public TextView tvPermissionLevel;
        @BindView(R.id.tv_setting)
        public TextView tvSetting;
        @BindView(R.id.layout_setting)
        public LinearLayout layoutSetting;
        @BindView(R.id.tv_delete)
        public TextView tvDelete;
        /**
         * Null until getView sets it right after construction; a click before then would throw.
         */
        private StudentOptionInterface listener;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


        @OnClick({R.id.tv_delete, R.id.tv_setting})
        public void click(View view) {
            // Dispatches on the tapped view's id, and any other id does nothing. Example: a tap on
            // tv_setting whose tag holds student S calls settingAccount(S).
            switch (view.getId()) {
                case R.id.tv_delete:
                    listener.deleteStudentAccount((StudentBean) view.getTag());
                    break;
                case R.id.tv_setting:
                    listener.settingAccount((StudentBean) view.getTag());
                    break;
            }
        }
    }

}
