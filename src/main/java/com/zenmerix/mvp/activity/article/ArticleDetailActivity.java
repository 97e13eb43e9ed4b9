/*
 * Shows one article in a web view fragment and lets the reader edit or favourite it, send it to
 * groups or share it. The article comes either as a serialized bean in the intent or as an id, and
 * with an id DetailArticlePresenter fetches it. Both paths end in bindArticle, which sets up the
 * toolbar and loads the page. Send and share first pass validateArticle, then call
 * WriteArticlePresenter.finishArticle or ShareArticlePrePresenter.articlePreview. Their success
 * callbacks open SendToGroupActivity or the share dialog, and their errors go through handleError,
 * whose dialogs can retry through the fields finishAndSend and pendingAction.
 */
package com.zenmerix.mvp.activity.article;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.BaseActivity;
import com.zenmerix.doctor.activities.SendToGroupActivity;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.fragments.WebViewFragment;
import com.zenmerix.doctor.models.Constants;
import com.zenmerix.doctor.models.MessageEvent;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.im.model.HerbMenuBean;
import com.zenmerix.mvp.bean.article.ArticleDetailBean;
import com.zenmerix.mvp.bean.article.ArticleSyncBean;
import com.zenmerix.mvp.bean.im.UploadPhotoBean;
import com.zenmerix.mvp.function.article.detailArticle.DetailArticlePresenter;
import com.zenmerix.mvp.function.article.detailArticle.IDetailArticleView;
import com.zenmerix.mvp.function.article.sharePreArticle.IShareArticleView;
import com.zenmerix.mvp.function.article.sharePreArticle.ShareArticlePrePresenter;
import com.zenmerix.mvp.function.article.writeArticle.IWriteArticleView;
import com.zenmerix.mvp.function.article.writeArticle.WriteArticlePresenter;

import com.zenmerix.basemodule.config.BaseConfig;

import org.greenrobot.eventbus.EventBus;

import com.zenmerix.doctor.utils.HerbMenuUtil;

import com.zenmerix.basemodule.utils.DoctorUtil;
import com.zenmerix.basemodule.utils.ShareUtil;
import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * 文章详情页
 */
public class ArticleDetailActivity extends BaseActivity implements IDetailArticleView, IWriteArticleView, IShareArticleView, HerbMenuUtil.HerbMenuInterface {

    /**
     * When present and non-empty, this extra wins over ARTICLE in parseIntent.
     */
    private static final String ARTICLE_ID = "articleId";
    private static final String ARTICLE = "article";
    public String articleId;
    public DetailArticlePresenter detailPresenter;
    public ArticleDetailBean article;
    public WebViewFragment webViewFragment;
    public String webUrl;
    /**
     * Compared only with "1". With "1" the option button edits and sending goes through
     * finishArticle, and any other value shows the favourite toggle. Null until bindArticle runs.
     */
    public String isSelf;
    /**
     * Set only in bindArticle's non-own branch and flipped by successAddToFavourite; "1" means
     * favourited.
     */
    public String isMarked;
    public DialogUtil shareDialog;
    /**
     * Filled by successSharePreArticle, or with the article URL by successFinishArticle, before
     * the dialog shows; the dialog listeners read it at click time.
     */
    public String shareUrl;
    public String articleTitle;
    /**
     * Appended after BaseConfigration.DOCTOR_NAME to form the share description.
     */
    public String defaultShareText = "医生推荐了这篇文章给你，文章内容很有用，建议认真阅读。";
    public WriteArticlePresenter writePresenter;
    public ShareArticlePrePresenter sharePresenter;
    /**
     * False when the send button calls finishArticle and true when the retry comes from the code
     * 1059 dialog; successFinishArticle branches on it.
     */
    public boolean finishAndSend;
    /**
     * "finish" or "share", recorded by handleError so a successful retry after code 1059 knows
     * which flow to resume.
     */
    public String pendingAction;

    @Override
    public int getLayout() {
        return R.layout.activity_article_detail;
    }

    @BindDrawable(R.drawable.icon_edit)
    public Drawable iconEdit;
    @BindDrawable(R.drawable.icon_favourite_false)
    public Drawable iconFavouriteFalse;
    @BindDrawable(R.drawable.icon_favourite_true)
    public Drawable iconFavouriteTrue;
    @BindDrawable(R.drawable.ic_home_share)
    public Drawable iconShare;

    @BindString(R.string.i_get_it)
    public String strGetIt;
    @BindString(R.string.contentSensitiveEdit)
    public String strContentSensitiveEdit;
    @BindString(R.string.contentSensitiveSend)
    public String strContentSensitiveSend;
    @BindString(R.string.contentLackTitle)
    public String strContentLackTitle;
    @BindString(R.string.contentLackContent)
    public String strContentLackContent;

    @BindString(R.string.edit)
    public String strEdit;
    @BindString(R.string.addToMyFavourite)
    public String strAddToMyFavourite;
    @BindString(R.string.addedMyFavourite)
    public String strAddedMyFavourite;

    @BindView(R.id.tv_option)
    public TextView tvOption;
    @BindView(R.id.tv_send)
    public TextView tvSend;
    @BindView(R.id.tv_share)
    public TextView tvShare;
    @BindView(R.id.layout_toobar)
    public RelativeLayout layoutToobar;
    @BindView(R.id.img_option)
    public ImageView imgOption;
    @BindView(R.id.img_back)
    public ImageView imgBack;

    @BindString(R.string.sendDirect)
    public String sendDirect;
    @BindString(com.zenmerix.im.R.string.updateContent)
    public String updateContent;
    @BindString(R.string.cancel)
    public String strCancel;
    @BindString(R.string.gotoModify)
    public String strBackToEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views, drawables and strings must be bound before bindArticle can run below.
        ButterKnife.bind(this);

        parseIntent();
        initShareDialog();
        detailPresenter = new DetailArticlePresenter(this, this);
        writePresenter = new WriteArticlePresenter(this, this);
        sharePresenter = new ShareArticlePrePresenter(this, this);

        // A bean passed in the intent is shown at once without a fetch; otherwise the id is
        // fetched and successGetArticleDetail binds it.
        if (article != null) {
            bindArticle(article);
        } else {
            detailPresenter.getArticleDetail(articleId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case Constants.REQUEST_UPDATE_ARTICLE_DETAIL: {
                // Refetches by id whatever the result code, so changes made in the editor show
                // after rebinding.
                detailPresenter.getArticleDetail(articleId);
                break;
            }
        }
    }

    /**
     * This page does not act on photo upload results.
     */
    @Override
    public void successUploadPhoto(UploadPhotoBean bean) {

    }

    @Override
    public void errorUploadPhoto() {

    }

    @Override
    public void successGetArticleDetail(ArticleDetailBean articleDetailBean) {
        bindArticle(articleDetailBean);
    }

    @Override
    public void errorGetArticleDetail() {
    }

    @Override
    public void successAddToFavourite() {
        // Flips the local flag on success rather than reading server state, e.g. "0" becomes "1"
        // and the filled icon and added text are shown.
        isMarked = isMarked.equals("1") ? "0" : "1";
        Drawable drawable;
        if (isMarked.equals("1")) {
            drawable = iconFavouriteTrue;
            ToastUtil.showCenter(getApplicationContext(), "已成功添加");
            tvOption.setText(strAddedMyFavourite);
        } else {
            ToastUtil.showCenter(getApplicationContext(), "已取消添加");
            drawable = iconFavouriteFalse;
            tvOption.setText(strAddToMyFavourite);
        }
        // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvOption.setCompoundDrawables(drawable, null, null, null);
        // Tells subscribers on the default EventBus that an article changed.
        EventBus.getDefault().post(new MessageEvent<>("actionUpdateArticle"));
    }

    @Override
    public void successFinishArticle(String articleId) {
        // Only the retry from the code 1059 dialog reaches this branch. After a failed send it
        // opens the group picker with false as the last argument. After a failed share it shares
        // the article's own URL instead of a preview link.
        if (this.finishAndSend) {
            if (pendingAction.equals("finish")) {
                SendToGroupActivity.jumpIntent(this, "fromArticleShare", articleId, false);
            } else {
                this.shareUrl = article.getArticleURL();
                shareDialog.showBottomDialog();
            }
        } else {
            // Normal send path from the send button, which opens the group picker with true as the
            // last argument.
            SendToGroupActivity.jumpIntent(this, "fromArticleShare", articleId, true);
        }
    }

    @Override
    public void successSyncArticle(ArticleSyncBean articleSyncBean) {

    }

    @Override
    public void errorFinishArticle(String code, String msg, Object data) {
        handleError(code, msg, data, "finish");
    }

    @Override
    public void successSharePreArticle(String shareUrl) {
        this.shareUrl = shareUrl;
        shareDialog.showBottomDialog();
    }

    @Override
    public void errorSharePreArticle(String code, String msg, Object data) {
        handleError(code, msg, data, "share");
    }

    @OnClick({R.id.img_back, R.id.tv_option, R.id.tv_send, R.id.tv_share})
    public void onViewClick(View view) {
        // Each of the four ids bound in the annotation has its own case.
        switch (view.getId()) {
            case R.id.img_back: {
                finish();
                break;
            }
            case R.id.tv_option: {
                // Own articles open the editor. Other articles ask the server for the opposite of
                // the current mark, e.g. "0" sends "1", and successAddToFavourite updates the UI.
                if (isSelf.equals("1")) {
                    WriteArticleActivity.jumpIntent(this.article, this);
                } else {
                    detailPresenter.addToFavourite(articleId, isMarked.equals("1") ? "0" : "1");
                }
                break;
            }
            case R.id.tv_send: {
                if (validateArticle()) {
                    // Own articles whose getIsHref is not "1" are finished first, with
                    // finishAndSend cleared so success goes straight to the group picker. All
                    // other articles go to the picker at once.
                    if (isSelf.equals("1") && !article.getIsHref().equals("1")) {
                        this.finishAndSend = false;
                        writePresenter.finishArticle(articleId, article.getArticleInfo().getTitle(),
                                article.getArticleInfo().getArticleContent(),
                                article.getArticleInfo().getDate(), true, "send");
                    } else {
                        SendToGroupActivity.jumpIntent(this, "fromArticleShare", articleId, true);
                    }
                }
                break;
            }
            case R.id.tv_share: {
                if (validateArticle()) {
                    // The second argument is "0" for the reader's own article and "1" otherwise;
                    // the preview link arrives in successSharePreArticle.
                    sharePresenter.articlePreview(articleId, article.getIsSelf().equals("1") ? "0" : "1",
                            article.getArticleInfo().getDate(), true);
                }
                break;
            }
        }
    }

    /**
     * Checks the title before the content and shows a dialog only for the first one missing. The
     * edit dialog, which leads to the editor, is used only when the article is editable, and the
     * info dialog otherwise. Returns true only when both are non-empty.
     */
    public final boolean validateArticle() {
        if (TextUtils.isEmpty(article.getArticleInfo().getTitle())) {
            // 如果内容可编辑，则弹出编辑框，否则弹出提示框
            if (isSelf.equals("1") && !article.getIsHref().equals("1")) {
                showEditDialog(strContentLackTitle);
            } else {
                showInfoDialog(strContentLackTitle);
            }
            return false;
        } else if (TextUtils.isEmpty(article.getArticleInfo().getArticleContent())) {
            if (isSelf.equals("1") && !article.getIsHref().equals("1")) {
                showEditDialog(strContentLackContent);
            } else {
                showInfoDialog(strContentLackContent);
            }
            return false;
        } else {
            return true;
        }
    }

    public final void initShareDialog() {
        // Built once in onCreate and reused. The listeners read articleTitle and shareUrl when
        // clicked, so the values set after this call are the ones used.
        shareDialog = new DialogUtil(this, R.layout.layout_share_article);
        View shareLayout = shareDialog.getLayout();
        shareLayout.findViewById(com.zenmerix.im.R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
            }
        });

        TextView shareWechat = shareLayout.findViewById(R.id.tv_share_wechat);
        TextView shareMoment = shareLayout.findViewById(R.id.tv_share_moment);
        TextView shareUrlView = shareLayout.findViewById(R.id.tv_share_url);

        shareWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two share buttons differ only in the last argument, 3 or 4, passed to
                // ShareUtil.
                ShareUtil.share(ArticleDetailActivity.this, articleTitle,
                    BaseConfigration.DOCTOR_NAME + defaultShareText, shareUrl, 3);
                shareDialog.dismiss();
            }
        });
        shareMoment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtil.share(ArticleDetailActivity.this, articleTitle,
                    BaseConfigration.DOCTOR_NAME + defaultShareText, shareUrl, 4);
                shareDialog.dismiss();
            }
        });
        shareUrlView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty link is not copied, but the dialog still closes.
                if (!TextUtils.isEmpty(shareUrl)) {
                    ZhongYiBangUtil.goClipboard(ArticleDetailActivity.this, shareUrl);
                }
                shareDialog.dismiss();
            }
        });
    }

    @Override
    public void herbMenuClick(View view) {
        HerbMenuBean menuBean = (HerbMenuBean) view.getTag();
        String optionId = menuBean.getOptionId();
        // Only "openUrlError" is handled, and any other option id does nothing.
        switch (optionId) {
            case "openUrlError": {
                new DialogUtil(this, "是否网页打开无数据？点击跳转",
                    "取消", "跳转", new DialogUtil.SureInterface() {
                    @Override
                    public void sureTodo() {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        // Opens the same signed address the fragment loads, in an outside viewer,
                        // after the user confirms.
                        intent.setData(Uri.parse(webUrl));
                        startActivity(intent);
                    }
                }, new DialogUtil.NativeInterface() {
                    @Override
                    public void NativeTodo() {

                    }
                }).showCustomDialog();
                break;
            }
        }
    }

    @OnClick(R.id.img_option)
    public void onViewClicked() {
        // A new menu is built on every click from the config path and shown anchored to imgOption
        // with zero offsets.
        HerbMenuUtil herbMenuUtil = new HerbMenuUtil(this, this,
            "configdata/webview.json");
        herbMenuUtil.showPop(R.layout.pop_menu_order_detail, imgOption, 0, 0);
    }

    /**
     * Called both for the first article and for replacements from onActivityResult or the code
     * 1059 dialog, so every toolbar state is set again each time.
     */
    public final void bindArticle(ArticleDetailBean articleDetailBean) {
        this.article = articleDetailBean;
        tvSend.setVisibility(View.VISIBLE);
        tvShare.setVisibility(View.VISIBLE);
        this.isSelf = article.getIsSelf();
        this.articleTitle = article.getArticleInfo().getTitle();

        Drawable drawableTemp;
        if (isSelf.equals("1")) {
            tvOption.setText(strEdit);
            drawableTemp = iconEdit;

            // The edit option is hidden for articles whose getIsHref is "1", and otherwise shown
            // only when the article info allows editing.
            if (this.article.getIsHref().equals("1")) {
                tvOption.setVisibility(View.GONE);
            } else {
                tvOption.setVisibility(this.article.getArticleInfo().isShowEditButton()?View.VISIBLE:View.GONE);
            }
        } else {
            this.isMarked = article.getIsMarked();
            if (isMarked.equals("1")) {
                drawableTemp = iconFavouriteTrue;
                tvOption.setText(strAddedMyFavourite);
            } else {
                drawableTemp = iconFavouriteFalse;
                tvOption.setText(strAddToMyFavourite);
            }
        }
        // Copied into a final local so later code cannot reassign the drawable.
        final Drawable drawable = drawableTemp;
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvOption.setCompoundDrawables(drawable, null, null, null);

        // Only the first bind adds the fragment. Later binds reload the fragment's existing page
        // rather than loading a new address.
        if (this.webViewFragment == null) {
            loadWebView(article.getArticleURL());
        } else {
            this.webViewFragment.reloadUrl();
        }
    }

    public final void parseIntent() {
        Intent intent = getIntent();
        this.articleId = intent.getStringExtra(ARTICLE_ID);
        // With no id extra the serialized bean is required, and its id fills articleId for the
        // later calls.
        if (TextUtils.isEmpty(this.articleId)) {
            this.article = (ArticleDetailBean) intent.getSerializableExtra(ARTICLE);
            this.articleId = article.getArticleId();
        }
    }

    public final void loadWebView(final String articleUrl) {
        // Builds the signed page address. The article URL gets DoctorAPI.commonField2, the user
        // id, action=dr and a vkey, which is the MD5 of BaseConfig.MID, a fixed string and
        // BaseConfig.UID in that order.
        this.webUrl = articleUrl
            .concat(DoctorAPI.commonField2) // 增加标识
            .concat("&uid=").concat(BaseConfig.UID)
            .concat("&action=dr").concat("&vkey=")
            .concat(DoctorUtil.getMD5(BaseConfig.MID + "VKEY_SALT_PLACEHOLDER" + BaseConfig.UID));
        webViewFragment = WebViewFragment.newInstance(webUrl);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fragment_container, webViewFragment);
        // Unlike commit(), this does not throw when a presenter callback arrives after the state
        // has been saved, but the added fragment may then be missing after a restore.
        transaction.commitAllowingStateLoss();
    }

    public final void showInfoDialog(String info) {
        // Only closes the dialog, for readers who cannot edit the article.
        new DialogUtil(this, info, strGetIt, new DialogUtil.SureInterface() {
            @Override
            public void sureTodo() {

            }
        }).showCustomDialog();
    }

    public final void showEditDialog(String info) {
        // Leads to the editor with the current article, and onActivityResult refetches it after
        // editing.
        new DialogUtil(this, info, strBackToEdit, new DialogUtil.SureInterface() {
            @Override
            public void sureTodo() {
                WriteArticleActivity.jumpIntent(article, ArticleDetailActivity.this);
            }
        }).showCustomDialog();
    }

    public final void handleError(String code, String msg, Object data, String pendingAction) {
        // Recorded before the switch, so a retry started from the code 1059 dialog resumes the
        // right flow in successFinishArticle.
        this.pendingAction = pendingAction;
        switch (code) {
            case "1056": {
                // 是否本人
                if (isSelf.equals("1") && !article.getIsHref().equals("1")) {
                    showEditDialog(msg);
                } else {
                    showInfoDialog(strContentSensitiveSend);
                }
                break;
            }
            case "1059": {
                // The error payload is turned into a JSON tree and then into an ArticleDetailBean,
                // so data must be an object for getAsJsonObject to succeed.
                Gson gson = new Gson();
                JsonElement jsonElement = gson.toJsonTree(data);
                ArticleDetailBean articleBean = gson.fromJson(jsonElement.getAsJsonObject(),
                    ArticleDetailBean.class);
                new DialogUtil(this, msg,
                    sendDirect, updateContent, new DialogUtil.SureInterface() {
                    @Override
                    public void sureTodo() {
                        // Rebinds the page to the article returned with the error.
                        bindArticle(articleBean);
                    }
                }, new DialogUtil.NativeInterface() {
                    @Override
                    public void NativeTodo() {
                        // Retries the finish with the fifth argument false. finishAndSend is set
                        // first so successFinishArticle takes its retry branch.
                        finishAndSend = true;
                        writePresenter.finishArticle(articleId,
                            article.getArticleInfo().getTitle(),
                            article.getArticleInfo().getArticleContent(),
                            article.getArticleInfo().getDate(),
                            false, "send");
                    }
                }).showCustomDialog();
                break;
            }
            default: {
                // Other codes only show the server message, and nothing is shown when it is null.
                if (msg != null) {
                    ToastUtil.showCenterLong(getApplicationContext(), msg);
                }
            }
        }
    }

    public static void jumpIntent(Context context, ArticleDetailBean articleDetailBean) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        // The bean travels as a Serializable, so parseIntent uses it when no id is present and no
        // fetch is needed.
        intent.putExtra(ARTICLE, articleDetailBean);
        context.startActivity(intent);
    }

    /**
     * From the article lists: source names the list (for the tracks), waittingCheck whether the
     * article still waits for review; the page shows the same either way.
     */
    public static void jumpIntent(Context context, String articleId, String waittingCheck, String source) {
        jumpIntent(context, articleId);
    }

    /**
     * source is not used, and the call is the same as the two-argument bean version.
     */
    public static void jumpIntent(Context context, ArticleDetailBean articleDetailBean, String source) {
        jumpIntent(context, articleDetailBean);
    }

    /**
     * Only the id is sent, so onCreate fetches the details before anything is shown.
     */
    public static void jumpIntent(Context context, String articleId) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra(ARTICLE_ID, articleId);
        context.startActivity(intent);
    }
}
