/*
 * Shows a dialog-style screen built from Intent extras: jumpIntent packs title, content, tip,
 * image URL, link URL and type under string keys, and parseIntent reads them back under the same
 * keys. onCreate sets the layout, binds views with ButterKnife, then parses and renders in that
 * order. The action button opens the link in a web view when one is set and then closes the
 * screen, while the back icon only closes it.
 */
package com.zenmerix.mvp.activity.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.BaseWebViewActivity;
import com.zenmerix.imgloaderlib.ImgLoadUtil;

public class CommonDialogActivity extends AppCompatActivity {


    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_tip)
    public TextView tvTip;
    @BindView(R.id.img_icon)
    public ImageView imgIcon;

    /**
     * Holds the binding made in onCreate so onDestroy can release it; it is null until onCreate
     * has run.
     */
    public Unbinder unbinder;

    public String title;
    public String content;
    public String tip;
    public String imgUrl;
    public String linkUrl;
    public String type;

    /**
     * The extra keys here must match the ones read in parseIntent, or the dialog receives null for
     * that value.
     */
    public static void jumpIntent(Context context, String title, String content, String tip,
                                  String imgUrl, String linkUrl, String type) {
        Intent intent = new Intent(context, CommonDialogActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("tip", tip);

        intent.putExtra("imgUrl", imgUrl);
        intent.putExtra("linkUrl", linkUrl);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_dialog);
        unbinder = ButterKnife.bind(this);

        // Parsing must come first, because renderContent reads the fields that parseIntent fills.
        parseIntent();
        renderContent();
    }

    @Override
    public void onDestroy() {
        // Unbinding nulls the bound view fields and detaches their click listeners; a second call
        // would throw, so it runs once here.
        unbinder.unbind();
        super.onDestroy();
    }

    public final void renderContent() {
        tvTitle.setText(title);
        tvContent.setText(content);
        ImgLoadUtil.loadDefaultSquare(this, imgUrl, imgIcon);
        // The tip view is made visible only when a tip is present; with a null or empty tip it
        // keeps the visibility the layout gives it.
        if (!TextUtils.isEmpty(tip)) {
            tvTip.setText(tip);
            tvTip.setVisibility(View.VISIBLE);
        }
    }

    public final void parseIntent(){
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        content = intent.getStringExtra("content");
        tip = intent.getStringExtra("tip");
        imgUrl = intent.getStringExtra("imgUrl");
        linkUrl = intent.getStringExtra("linkUrl");
        type = intent.getStringExtra("type");
    }

    public final void openLink() {
        // A null or empty link does nothing here, and the caller still closes the dialog
        // afterwards.
        if (!TextUtils.isEmpty(linkUrl)) {
            BaseWebViewActivity.jumpIntent(this, linkUrl);
            return;
        }
        // no handling per type
    }

    @OnClick({R.id.tv_btn, R.id.img_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_btn:
                // finish runs after openLink whether or not a link was opened, so the action
                // button always closes the dialog.
                openLink();
                finish();
                break;
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }
}
