/*
 * Shows a full-window card whose title, tips, image and button action depend on the intent extras
 * it was started with. onCreate binds the views, then initData reads the extras and initView uses
 * them, so those two calls must stay in that order. With no popModel extra the card prompts the
 * doctor to get verified, and its button opens the verification web page. Otherwise the card shows
 * the label lines from the model, and its button either enters a topic or closes the card.
 */
package com.zenmerix.doctor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.models.NewHomeDataModel;
import com.zenmerix.doctor.utils.XLUtil;
import com.zenmerix.mvp.db.TopicManager;

import java.util.List;

public class WelcomeCardActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_tips)
    public TextView tvTips;
    @BindView(R.id.tv_btn)
    public TextView tvBtn;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.img_welcome)
    public ImageView imgWelcome;
    /**
     * Null when the starting intent carried no popModel extra; that null selects the unverified
     * branch of initView.
     */
    public NewHomeDataModel.DoctorPopedBean popModel;
    public String doctorId,topicId;

    @Override
    public int getLayout() {
        return R.layout.activity_welcome_card;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_card);
        // Must come after setContentView, since binding looks up views in the layout that call
        // sets.
        ButterKnife.bind(this);
        // fill the whole window
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        initData();
        initView();
    }

    @Override
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back://返回
                finish();
                break;
        }
    }

    public final void initData() {
        popModel = (NewHomeDataModel.DoctorPopedBean) getIntent().getSerializableExtra("popModel");
        doctorId = getIntent().getStringExtra("doctorId");
        topicId = getIntent().getStringExtra("topicId");
    }

    public final void initView() {
        if (popModel == null) { //未认证
            tvTitle.setText("请尽快认证");
            tvTips.setText("开启我的线上医馆\n解锁更多功能");
            tvBtn.setText("马上去认证");
            imgWelcome.setImageResource(R.drawable.auth_remind);

            tvBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(WelcomeCardActivity.this,
                            AuthenticationActivity.class);
                    // The query carries doctorId followed by XLUtil's parameters for the same
                    // path; a null doctorId would be appended as the text null by string
                    // concatenation.
                    intent.putExtra("open_url", BaseConfigration.HOSTWEB +"/v2.1-authentication-sort.html?doctorId=" + doctorId
                            +  XLUtil.Companion.getParams("/v2.1-authentication-sort.html?doctorId=") );
                    startActivity(intent);
                    // Closing here keeps the card from coming back when the user leaves the
                    // verification screen.
                    finish();
                }
            });

        } else {
            List<String> label = popModel.getVerifyStatus().getLabel();
            // With fewer than two labels the title and tips keep their layout texts. For example,
            // labels A, B and C give title A and tips "B", newline, "C".
            if (label.size() >= 2) {
                tvTitle.setText(label.get(0));
                StringBuilder builder = new StringBuilder(label.get(1));
                for (int i = 2; i < label.size(); i++) {
                    builder.append("\n");
                    builder.append(label.get(i));
                }
                tvTips.setText(builder.toString());
            }
            imgWelcome.setImageResource(R.drawable.auth_reward);
            if (popModel.getVerifyStatus().isEnterNoviceVillage()) { //访问新手村
                tvBtn.setText("马上去体验");
                tvBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // TextUtils.isEmpty also counts null as empty, so a missing topicId makes
                        // the button do nothing; the card stays open either way.
                        if (TextUtils.isEmpty(topicId))
                            return;
                        TopicManager.getInstance(WelcomeCardActivity.this).enterTopicById(WelcomeCardActivity.this, topicId);
                    }
                });
            } else {
                tvBtn.setText("马上开启我的医馆");
                tvBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }

        }

        // Registered after the branch, so the back image is wired whether or not the doctor is
        // verified; the activity itself is the listener.
        imgBack.setOnClickListener(this);
    }
}
