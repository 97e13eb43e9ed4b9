/*
 * Shows a full-window card that either urges a doctor who is not yet verified to get verified or
 * congratulates one who is, chosen by whether the launching intent carries a popModel extra.
 * onCreate binds the views, reads the intent extras into fields and then fills the card, so
 * initData must run before initView, which reads those fields. Depending on the case, the main
 * button opens the verification page, enters a topic, or just closes the card.
 */
package activity;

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
import com.zenmerix.doctor.activities.AuthenticationActivity;
import com.zenmerix.doctor.activities.BaseActivity;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.models.NewHomeDataModel;
import com.zenmerix.mvp.db.TopicManager;

import java.util.List;

/**
 * 功能：未认证或者认证成功显示弹窗
 */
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

    public NewHomeDataModel.DoctorPopedBean popModel;
    public String doctorId;
    public String topicId;

    @Override
    public void OnViewClick(View paramView) {
        switch (paramView.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_welcome_card;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_card);
        ButterKnife.bind(this);
        // Applied after setContentView so the window fills the screen in both directions.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        initData();
        initView();
    }

    public final void initData() {
        Intent intent = getIntent();
        popModel = (NewHomeDataModel.DoctorPopedBean) intent.getSerializableExtra("popModel");
        doctorId = intent.getStringExtra("doctorId");
        topicId = intent.getStringExtra("topicId");
    }

    public final void initView() {
        // A missing popModel extra is treated as the not-yet-verified case.
        if (popModel == null) {//1.未认证
            tvTitle.setText("请尽快认证");
            tvTips.setText("开启我的线上医馆\n解锁更多功能");
            tvBtn.setText("马上去认证");
            imgWelcome.setImageResource(R.drawable.auth_remind);
            tvBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(WelcomeCardActivity.this, AuthenticationActivity.class);
                    // The verification page URL carries doctorId as a query parameter, and the
                    // card closes once that page has been started.
                    intent.putExtra("open_url", BaseConfigration.HOSTWEB + "/v2.1-authentication-sort.html" + "?doctorId=" + doctorId);
                    startActivity(intent);
                    finish();
                }
            });
        } else {//2.认证成功
            List<String> labelLi = popModel.getVerifyStatus().getLabel();
            // The first label becomes the title and the rest are joined with line breaks; for
            // example, labels A, B, C give the title A and the tips "B\nC". With fewer than two
            // labels, the layout's own title and tips text stays.
            if (labelLi.size() >= 2) {
                tvTitle.setText(labelLi.get(0));
                StringBuilder sb = new StringBuilder(labelLi.get(1));
                for (int i = 2; i < labelLi.size(); i++) {
                    sb.append("\n").append(labelLi.get(i));
                }
                tvTips.setText(sb.toString());
            }
            imgWelcome.setImageResource(R.drawable.auth_reward);
            if (popModel.getVerifyStatus().isEnterNoviceVillage()) {
                tvBtn.setText("马上去体验");
                tvBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a topicId the tap does nothing and the card stays open.
                        if (TextUtils.isEmpty(topicId)) return;
                        TopicManager.getInstance(WelcomeCardActivity.this)
                                .enterTopicById(WelcomeCardActivity.this, topicId);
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
        // Registers this activity as the back image's click listener; OnViewClick closes the card
        // for img_back.
        imgBack.setOnClickListener(this);
    }
}
