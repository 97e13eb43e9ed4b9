/*
 * Shows a doctor's profile screen from the doctor record held by the application singleton.
 * onCreate first runs initData, which pulls that record, splits its skill string into the grid's
 * list and takes its comment list, and then initView, which binds every view and fills them
 * through paintUI and buildComment. Skills go to a grid capped at six cells, the about-me section
 * is built from paired image and text lists, and up to four comments are inflated into a
 * container. Clicks on back, appointment and all-comments are routed through OnViewClick.
 */
package com.evrovan.zhongyibang.doctor.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.evrovan.zhongyibang.doctor.models.NewDoctorInfo;
import com.evrovan.zhongyibang.doctor.utils.ToastUtil;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.doctor.widgets.GridViewForScrollview;
import com.zenmerix.doctor.R;

import java.util.ArrayList;
import java.util.List;
import com.zenmerix.doctor.activities.BaseActivity;
import com.zenmerix.doctor.activities.AssessmentDetailsActivity;

/**
 * 查看医生详细信息
 */
public class DoctorInfoActivity extends BaseActivity {

    /**
     * Doctor record from the application singleton; paintUI, buildComment and the skill list all
     * read from it, so it must be set before initView runs.
     */
    private NewDoctorInfo doctorInfo;
    private RelativeLayout layout_doctor_info, layout_recommend;
    private GridViewForScrollview gridView;
    /**
     * Skill names split from the doctor's skill string; GridAdapter shows at most six of them.
     */
    private List<String> gridData;
    private GridAdapter gridAdapter;
    private LinearLayout layout_back, layout_yuejian, layout_allComment;
    private LinearLayout layout_desc, layout_aboutme, layout_comment;
    private CircleImageView img_doctor_head;
    private TextView txt_doctor_name, txt_address, txt_price, txt_pay_count, txt_fuzhen, txt_comment;
    private TextView txt_doctor_description, txt_recommend, txt_doctor_zhicheng, txt_allComment;
    /**
     * Comments taken from doctorInfo; may be null, which initView and buildComment both treat as
     * no comments.
     */
    private List<NewDoctorInfo.CommentsEntity> comments;
    private LinearLayout layout_contain, layout_me;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is installed before BaseActivity.onCreate runs, so that method already sees
        // this screen's content.
        setContentView(R.layout.activity_doctor_info);
        super.onCreate(savedInstanceState);
        // initData has to come before initView: initView attaches the adapter over gridData and
        // reads comments, and paintUI reads doctorInfo.
        initData();
        initView();
    }

    private void initData() {
        doctorInfo = ZhongYiBangApplication.getInstance().getDoctorInfo();
        gridData = new ArrayList<String>();
        // Splits on the full-width semicolon; for example "A；B；C" yields three skills, and
        // String.split drops trailing empty pieces, so "A；B；" yields two.
        String[] split = doctorInfo.getSkill().split("[；]");
        for (int i = 0; i < split.length; i++) {
            gridData.add(split[i]);
        }

        comments = doctorInfo.getComments();

    }

    @Override
    public void OnViewClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_yuejian:
                // The appointment button only shows a toast saying the feature is not yet open.
                ToastUtil.show(this, "暂未开启此功能，敬请期待");
                break;
            case R.id.layout_allComment:
                // Opens the full comment list; no extras are passed, so that screen gets no data
                // from this intent.
                Intent intent = new Intent(this, AssessmentDetailsActivity.class);
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    private void initView() {
        layout_doctor_info = (RelativeLayout) findViewById(R.id.layout_doctor_info);
        layout_recommend = (RelativeLayout) findViewById(R.id.layout_recommend);
        gridView = (GridViewForScrollview) findViewById(R.id.gridView_doctor_info);
        layout_allComment = (LinearLayout) findViewById(R.id.layout_allComment);
        txt_doctor_name = (TextView) findViewById(R.id.txt_doctor_name);
        txt_address = (TextView) findViewById(R.id.txt_address);
        txt_price = (TextView) findViewById(R.id.txt_price);
        txt_pay_count = (TextView) findViewById(R.id.txt_pay_count);
        txt_fuzhen = (TextView) findViewById(R.id.txt_fuzhen);
        txt_comment = (TextView) findViewById(R.id.txt_comment);
        layout_back = (LinearLayout) findViewById(R.id.layout_back);
        layout_yuejian = (LinearLayout) findViewById(R.id.layout_yuejian);
        txt_doctor_description = (TextView) findViewById(R.id.txt_doctor_description);
        txt_recommend = (TextView) findViewById(R.id.txt_recommend);
        layout_aboutme = (LinearLayout) findViewById(R.id.layout_aboutme);
        layout_comment = (LinearLayout) findViewById(R.id.layout_comment);
        layout_contain = (LinearLayout) findViewById(R.id.layout_contain);
        txt_doctor_zhicheng = (TextView) findViewById(R.id.txt_doctor_zhicheng);
        txt_allComment = (TextView) findViewById(R.id.txt_allComment);
        layout_me = (LinearLayout) findViewById(R.id.layout_me);
        img_doctor_head = (CircleImageView) findViewById(R.id.img_doctor_head);


        layout_yuejian.setOnClickListener(this);
        // The adapter reads gridData directly, which initData has already filled.
        gridAdapter = new GridAdapter();
        gridView.setAdapter(gridAdapter);
        layout_back.setOnClickListener(this);
        layout_allComment.setOnClickListener(this);

        // The whole comment section is hidden when there is nothing to list.
        if (comments == null || comments.size() == 0) {
            layout_comment.setVisibility(View.GONE);
        } else {
            layout_comment.setVisibility(View.VISIBLE);
        }

        paintUI();
        buildComment();
    }


    /**
     * Copies doctorInfo's fields into the bound views and builds the about-me and header sections.
     */
    public void paintUI() {
        txt_doctor_name.setText(doctorInfo.getName());
        txt_address.setText(doctorInfo.getOrgan_name());
        txt_price.setText(doctorInfo.getConsult_price());
        // Counts are shown with fixed Chinese suffixes, such as 12 followed by the "people paid"
        // text.
        txt_pay_count.setText(doctorInfo.getPay_count() + "人付款");
        txt_fuzhen.setText(doctorInfo.getFurther_consult_rate() + "%复诊率");
        txt_comment.setText(doctorInfo.getComment_count() + "条评论");
        txt_doctor_zhicheng.setText(doctorInfo.getTitle());
        // Only the container is hidden when the recommendation is empty; the text is still set on
        // the hidden view.
        if (TextUtils.isEmpty(doctorInfo.getRecommend()))
            layout_recommend.setVisibility(View.GONE);
        txt_recommend.setText(doctorInfo.getRecommend());
        txt_doctor_description.setText(doctorInfo.getDesc());

        if (doctorInfo.getAbout_me() != null) {
            List<String> img = doctorInfo.getAbout_me().getImg();
            List<String> text = doctorInfo.getAbout_me().getText();
            // Walks the image list and reads the text list at the same index, so text needs at
            // least as many entries as img; each non-empty image and each non-empty text adds its
            // own inflated view.
            for (int i = 0; i < img.size(); i++) {

                if (!TextUtils.isEmpty(img.get(i))) {
                    ImageView about_id = (ImageView) LayoutInflater.from(this).inflate(
                            R.layout.img_aboutme, layout_aboutme, false);
                    ZhongYiBangApplication.getInstance().showPicture(this, img.get(i), about_id);
                    layout_aboutme.addView(about_id);
                }

                if (!TextUtils.isEmpty(text.get(i))) {
                    TextView about_text = (TextView) LayoutInflater.from(this).inflate(
                            R.layout.text_aboutme, layout_aboutme, false);
                    about_text.setText(text.get(i));
                    layout_aboutme.addView(about_text);
                }

            }
        }

        // If no image or text was added above, the whole about-me block is hidden.
        if (layout_aboutme.getChildCount() == 0) {
            layout_me.setVisibility(View.GONE);
        }

        // A background URL takes the place of the avatar: the image is loaded into the header
        // layout and the round head image is hidden; without one, the head URL is loaded into the
        // avatar instead.
        if (!TextUtils.isEmpty(doctorInfo.getBackground_url())) {
            ZhongYiBangApplication.getInstance().showPicture(this, doctorInfo.getBackground_url(), layout_doctor_info);
            img_doctor_head.setVisibility(View.GONE);
        } else {

            ZhongYiBangApplication.getInstance().showPicture(this, doctorInfo.getHead_url(), img_doctor_head);
            img_doctor_head.setVisibility(View.VISIBLE);
        }

        txt_allComment.setText("(" + doctorInfo.getComment_count() + ")");
    }


    /**
     * Inflates one row per comment into layout_contain from each entry's first comment, showing
     * its rating, tags, patient phone, date, text and symptom.
     */
    public void buildComment() {
        for (int i = 0; comments != null && i < comments.size(); i++) {
            // Indices 0 to 3 pass, so at most four comments are shown; with six comments, the loop
            // stops when i reaches 4.
            if (i > 3)
                break;

            LinearLayout commentView = (LinearLayout) LayoutInflater.from(this).inflate(
                    R.layout.item_comment_doctor, layout_contain, false);
            layout_desc = (LinearLayout) commentView.findViewById(R.id.layout_desc);
            TextView txt_patient_name = (TextView) commentView.findViewById(R.id.txt_patient_name);
            ImageView txt_level = (ImageView) commentView.findViewById(R.id.img_type);
            TextView txt_text_level = (TextView) commentView.findViewById(R.id.txt_type);
            TextView txt_time = (TextView) commentView.findViewById(R.id.txt_time);
            TextView txt_content = (TextView) commentView.findViewById(R.id.txt_content);
            TextView txt_disease_info = (TextView) commentView.findViewById(R.id.txt_disease_info);
            FlowLayout flowLayout = (FlowLayout) commentView.findViewById(R.id.flowLayout);

            NewDoctorInfo.CommentsEntity entity = comments.get(i);
            String type = entity.getFirst_comment().getType();
            List<String> tags = entity.getFirst_comment().getDesc_tags();

            txt_text_level.setText(type);
            // Picks the rating icon from the rating text (ordinary, satisfied, very satisfied);
            // any other text leaves the icon as inflated, while its label is still shown.
            switch (type) {
                case "一般":
                    txt_level.setBackgroundResource(R.drawable.ic_detail_comment_third);
                    break;
                case "满意":
                    txt_level.setBackgroundResource(R.drawable.ic_detail_comment_second);
                    break;
                case "很满意":
                    txt_level.setBackgroundResource(R.drawable.ic_detail_comment_first);
                    break;
                default:
                    break;
            }

            //添加标签
            if (tags != null) {
                if (tags.size() > 0) {
                    // Each tag becomes its own inflated TextView in the row's FlowLayout, which
                    // lays them out.
                    for (int j = 0; j < tags.size(); j++) {
                        TextView tag_txt = (TextView) LayoutInflater.from(this).inflate(
                                R.layout.text_comment_tag, flowLayout, false);
                        tag_txt.setText(tags.get(j));
                        flowLayout.addView(tag_txt);
                    }
                }

            }

            //添加评论信息
            txt_patient_name.setText(entity.getPatient_phone());

            String time = entity.getComment_time();
            // Keeps only the text before the first space, so a value like "day time" shows as
            // "day".
            int count1 = time.indexOf(" ");
            String time_text = time.substring(0, count1);
            txt_time.setText(time_text);

            // The description block is hidden when the first comment has no text, but the text is
            // still set.
            if (TextUtils.isEmpty(entity.getFirst_comment().getDesc()))
                layout_desc.setVisibility(View.GONE);
            else
                layout_desc.setVisibility(View.VISIBLE);
            txt_content.setText(entity.getFirst_comment().getDesc());

            txt_disease_info.setText(entity.getFirst_comment().getSymptom());
            layout_contain.addView(commentView);
        }


    }


    /**
     * Grid adapter for the skill list; it shows at most six cells and reads gridData by position.
     */
    private class GridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Returns the number of skills, capped at six: 3 skills give 3 cells, 9 skills give 6.
            if (gridData == null || gridData.size() <= 0) {
                return 0;
            } else if (gridData.size() < 6) {
                return gridData.size();
            } else {
                return 6;
            }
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

            if (convertView == null) {
                // Reuses convertView when the grid passes one and inflates a new cell only
                // otherwise.
                convertView = LayoutInflater.from(DoctorInfoActivity.this).inflate(
                        R.layout.item_grid_doctor, parent, false);
            }

            TextView txt = (TextView) convertView.findViewById(R.id.txt_goodAt);
            txt.setText(gridData.get(position));
            // When there are more than six skills, the sixth cell is drawn in red with the "view
            // all" label in place of its skill; with exactly six skills, all six are shown as
            // normal.
            if (position == 5 && gridData.size() > 6) {
                txt.setTextColor(Color.parseColor("#EE4035"));
                txt.setBackgroundResource(R.drawable.bg_red_txt);
                txt.setText("查看全部");
            }

            return convertView;
        }
    }
}
