/*
 * Lets the user paste or type an article link, preview it in an embedded WebView, fill in a title
 * and submit both through LinkArticlePresenter. Edits to the link field decide which panels are
 * visible. A finished page load with no error reveals the preview and the complete button, while a
 * load error shows the empty panel instead. When the page reports its title, a server title lookup
 * starts, and its response, or the WebView title as a fallback, fills the title field. Presenter
 * callbacks report a failed submission as a dialog or toast, and a successful one as a bottom
 * dialog that can forward the article to a group.
 */
package com.zenmerix.mvp.activity.article;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.SendToGroupActivity;
import com.zenmerix.doctor.models.MessageEvent;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.doctor.widgets.CustomWebView;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.function.article.linkArticle.ILinkArticleView;
import com.zenmerix.mvp.function.article.linkArticle.LinkArticlePresenter;
import com.zenmerix.mvp.widgets.FocusChangeEditText;
import com.zenmerix.mvp.widgets.XLToolbar;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import com.zenmerix.basemodule.utils.ToastUtil;

public class LinkArticleActivity extends ToolbarBaseActivity implements ILinkArticleView{

    /**
     * Set by onReceivedError and reset by preview(); onPageFinished reads it so that a failed load
     * does not reveal the preview panel.
     */
    public boolean loadError;
    /**
     * Title reported by the WebView for the loaded page, used as the fallback when the server
     * title lookup fails or returns an empty title.
     */
    public String pageTitle;

    @BindView(R.id.toolbar)
    public XLToolbar toolbar;
    @BindString(R.string.i_get_it)
    public String strGetIt;
    @BindString(R.string.gotoModify)
    public String strBackToEdit;
    @BindString(R.string.titleSensitiveContent)
    public String strTitleSensitiveContent;
    @BindString(R.string.urlSensitiveContent)
    public String strUrlSensitiveContent;
    @BindView(R.id.edit_link)
    public FocusChangeEditText editLink;
    @BindView(R.id.edit_title)
    public FocusChangeEditText editTitle;
    @BindView(R.id.tv_preview)
    public TextView tvPreview;
    @BindView(R.id.tv_complete)
    public TextView tvComplete;
    @BindView(R.id.img_clear)
    public ImageView imgClear;
    @BindView(R.id.layout_preview)
    public LinearLayout layoutPreview;
    @BindView(R.id.layout_empty)
    public LinearLayout layoutEmpty;
    @BindView(R.id.webview)
    public CustomWebView webView;
    @BindView(R.id.layout_alert)
    public LinearLayout layoutAlert;
    @BindView(R.id.progress_bar)
    public View progressBar;
    @BindView(R.id.progress_r1)
    public RelativeLayout progressR1;



    /**
     * Created at the end of onCreate; complete() calls it, so it must exist before the user can
     * submit.
     */
    public LinkArticlePresenter presenter;

    @Override
    public int getLayout() {
        return R.layout.activity_link_article;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The clipboard check runs before the link watcher is attached, but the paste happens only
        // when the user confirms the dialog, so the watcher still sees the pasted text and updates
        // the buttons.
        checkClipboard();

        watchEditLink();

        // init receives the progress views before defaultSettings installs the clients whose
        // progress callback feeds setLoadingProgress.
        webView.init(progressR1, progressBar);
        defaultSettings();

        presenter = new LinkArticlePresenter(this, this);

    }


    /**
     * Loads the link field's text exactly as typed, without trimming, and clears loadError so the
     * coming onPageFinished can show the preview; the empty panel stays hidden unless an error
     * brings it back.
     */
    @OnClick(R.id.tv_preview)
    public void preview() {
        loadError = false;
        webView.loadUrl(editLink.getText().toString());
        layoutEmpty.setVisibility(View.GONE);
        hideInputMethod();
    }

    /**
     * Clearing the link field also fires the text watcher, which hides the buttons and shows the
     * alert panel again.
     */
    @OnClick(R.id.img_clear)
    public void clear() {
        editLink.setText("");
        editTitle.setText("");
    }

    /**
     * Both fields are trimmed before the check, so whitespace-only input counts as empty; the link
     * is checked first, so when both are empty only the link toast appears. The presenter receives
     * the title first, then the link.
     */
    @OnClick(R.id.tv_complete)
    public void complete() {
        String link = editLink.getText().toString().trim();
        String title = editTitle.getText().toString().trim();
        if (TextUtils.isEmpty(link)) {
            ToastUtil.showCenter(this, "请输入文章标题链接");
            return;
        }
        if (TextUtils.isEmpty(title)) {
            ToastUtil.showCenter(this, "请输入文章标题");
            return;
        }
        presenter.addLinkArticle(editTitle.getText().toString().trim(), editLink.getText().toString().trim());
    }

    public void defaultSettings() {
        webView.setWebChromeClient(new WebChromeClient() {
            // 加载进度
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The null check covers progress callbacks that arrive after the binding has
                // cleared webView.
                if(webView != null) {
                    webView.setLoadingProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The WebView title is stored first so the title-request handlers below can fall
                // back to it; the request sends the link field's current text, not the page's
                // final URL.
                pageTitle = title;
                if (editLink != null) {
                    DoctorAPI.getHtmlTitle(editLink.getText().toString(), okHttpCallback);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                Log.d("linkArticleAc", "onPageFinished");
                super.onPageFinished(webView, url);
                // Skipped after an error, so the panels set by onReceivedError stay in place.
                if (! loadError) {
                    tvComplete.setVisibility(View.VISIBLE);
                    layoutAlert.setVisibility(View.GONE);
                    layoutPreview.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Leaves only the empty panel visible and removes the complete button, so a link
                // that failed to load cannot be submitted from this state.
                layoutPreview.setVisibility(View.GONE);
                layoutAlert.setVisibility(View.GONE);
                layoutEmpty.setVisibility(View.VISIBLE);
                tvComplete.setVisibility(View.GONE);
                loadError = true;

                webView.loadUrl("");

                Log.d("linkArticleAc", "onReceivedError");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links without an http: or https: prefix are swallowed by returning true, so the
                // WebView neither loads them nor hands them on. A null url makes startsWith throw,
                // and the catch then returns false, which leaves the load to the WebView. Web
                // links are loaded in this same view.
                try {
                    // 非 http/https 链接不加载
                    if (!url.startsWith("http:") && !url.startsWith("https:")) {
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }
                view.loadUrl(url);
                return true;
            }
        });
    }

    public final void watchEditLink() {
        editLink.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                imgClear.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
                tvPreview.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
                tvPreview.setEnabled(! TextUtils.isEmpty(text) && text.toLowerCase().startsWith("http"));
                tvComplete.setVisibility(View.GONE);
                // An empty field returns to the initial alert panel and hides both result panels.
                if (TextUtils.isEmpty(text)) {
                    layoutAlert.setVisibility(View.VISIBLE);
                    layoutPreview.setVisibility(View.GONE);
                    layoutEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    /**
     * Offers the clipboard text only when there is a primary clip, it is described as plain text,
     * its first item has text, and that text starts with lowercase "http"; this check is
     * case-sensitive, unlike the preview check.
     */
    public final void checkClipboard() {
        final ClipboardManager clipboard = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
        if (! clipboard.hasPrimaryClip()){
            return;
        }

        ClipDescription description = clipboard.getPrimaryClipDescription();
        if (! description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            return;
        }
        final ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
        if (item.getText() == null) {
            return;
        }

        if (!item.getText().toString().startsWith("http")) {
            return;
        }

        // Confirming copies the text into the link field and moves the cursor to its end;
        // cancelling does nothing.
        new DialogUtil(this, "已检测到剪贴板上有可粘贴链接" + item.getText().toString(), "取消", "粘贴链接".toString(), 5
                , new DialogUtil.SureInterface() {
            @Override
            public void sureTodo() {
                editLink.setText(item.getText().toString());
                editLink.setSelection(editLink.getText().toString().length());
                hideInputMethod();
            }
        }, new DialogUtil.NativeInterface() {
            @Override
            public void NativeTodo() {
            }
        }).showCustomDialog();
    }


    /**
     * Used for a title the server rejected; confirming focuses the title field with the cursor at
     * the end, so the user can edit the text still there.
     */
    public final void showTitleDialog(String strMsg, String btnStr) {
        DialogUtil dialogUtil = new DialogUtil(this, strMsg, btnStr,
                new DialogUtil.SureInterface() {
                    @Override
                    public void sureTodo() {
                        editTitle.requestFocus();
                        editTitle.setSelection(editTitle.getText().toString().length());
                    }
                });
        dialogUtil.showCustomDialog();
    }


    /**
     * Used for a rejected link; confirming clicks the clear button, which empties both the link
     * field and the title field.
     */
    public final void showUrlDialog(String strMsg, String btnStr) {
        DialogUtil dialogUtil = new DialogUtil(this, strMsg, btnStr,
                new DialogUtil.SureInterface() {
                    @Override
                    public void sureTodo() {
                        editLink.requestFocus();
                        imgClear.performClick();
                    }
                });
        dialogUtil.showCustomDialog();
    }

    @Override
    public void onError(JSONObject jsonObj, String url) {
        // An error from the title request is not passed to the base handler; the WebView title is
        // used instead when there is one. All other errors go to the base class.
        if (url.contains("v2/doctor/article/drawHtmlTitle")) {
            if (!TextUtils.isEmpty(pageTitle) && editTitle != null) {
               editTitle.setText(pageTitle);
            }
        } else {
            super.onError(jsonObj, url);
        }
    }

    @Override
    public void onFail(String url) {
        // Unlike onError, the base handler always runs first; after it, a failed title request
        // falls back to the WebView title.
        super.onFail(url);
        if (url.contains("v2/doctor/article/drawHtmlTitle") && !TextUtils.isEmpty(pageTitle)) {
            editTitle.setText(pageTitle);
        }
    }

    @Override
    public void onSuccess(JSONObject jsonObject, String url) {
        super.onSuccess(jsonObject, url);
        // Only a non-empty server title replaces the field. An empty one falls back to pageTitle,
        // and when both are empty the field keeps whatever the user typed.
        if (url.contains("v2/doctor/article/drawHtmlTitle")) {
            String title = jsonObject.optJSONObject("datas").optString("title");
            if (!TextUtils.isEmpty(title)) {
                editTitle.setText(title);
            } else {
                if (!TextUtils.isEmpty(pageTitle)) {
                    editTitle.setText(pageTitle);
                }
            }
        }
    }

    @Override
    public void errorAddLinkArticle(String errNo, String errorMessage) {
        // Codes are compared as strings: "1054" opens the title dialog and "1055" opens the link
        // dialog. Any other code shows the server message, or nothing when that message is null.
        switch (errNo){
            case "1054":
                //入库失败，标题包含敏感词
                showTitleDialog(strTitleSensitiveContent, strBackToEdit);
                break;
            case "1055":
                //入库失败，URL包含敏感词
                showUrlDialog(strUrlSensitiveContent, strGetIt);
                break;
            default:
                if (errorMessage != null)
                    ToastUtil.showCenterLong(getApplicationContext(), errorMessage);
        }
    }

    @Override
    public void successAddLinkArticle(final String articleId) {
        // The update event is posted as soon as the dialog opens, whatever the user picks. Cancel
        // closes both the dialog and this screen, close shuts only the dialog, and send opens the
        // group screen with the article id while the dialog stays up.
        final DialogUtil dialog = new DialogUtil(this, R.layout.dialog_add_article_succ);
        View view = dialog.getLayout();
        View tvCancel = view.findViewById(R.id.tv_cancel);
        View tvSend = view.findViewById(R.id.tv_send);
        // This id comes from the com.zenmerix.im resource class, not this app's R.
        View imgClose = view.findViewById(com.zenmerix.im.R.id.img_close);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendToGroupActivity.jumpIntent(LinkArticleActivity.this, "fromArticle", articleId, true);
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.showBottomDialog();

        EventBus.getDefault().post(new MessageEvent<>("actionUpdateArticle"));
    }
}
