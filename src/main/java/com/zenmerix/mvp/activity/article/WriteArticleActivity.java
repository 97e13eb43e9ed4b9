/*
 * Lets the user write or edit an article with a title field and a web-based rich-text editor.
 * Edits to either one update content, changedFlag and lastEditTime. While the screen is resumed, a
 * single-thread scheduler passes these values, with articleId and serverCacheTime, to the
 * presenter every 10 seconds and then clears the flag; successSyncArticle stores the returned id
 * and cache time and may overwrite the editor. Tapping complete checks the title and body, then
 * calls finishArticle, and the presenter answers through successFinishArticle or
 * errorFinishArticle. A chosen photo goes through a size check, optional Luban compression, a
 * Handler and the presenter's upload, and successUploadPhoto inserts the returned image URL.
 */
package com.zenmerix.mvp.activity.article;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.SendToGroupActivity;
import com.zenmerix.doctor.models.Constants;
import com.zenmerix.doctor.models.MessageEvent;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.basemodule.utils.SharedPreferencesUtil;
import com.zenmerix.galleryfinal.GalleryFinal;
import com.zenmerix.galleryfinal.model.PhotoInfo;
import com.zenmerix.galleryfinal.utils.GalleryFinalUtil;
import com.zenmerix.im.util.BitmapCompressUtil;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.bean.article.ArticleDetailBean;
import com.zenmerix.mvp.bean.article.ArticleSyncBean;
import com.zenmerix.mvp.bean.im.UploadPhotoBean;
import com.zenmerix.mvp.function.article.writeArticle.IWriteArticleView;
import com.zenmerix.mvp.function.article.writeArticle.WriteArticlePresenter;
import com.zenmerix.mvp.widgets.FocusChangeEditText;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.richeditor.RichEditor;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * Acts as the view for WriteArticlePresenter, which reports sync, finish and upload results back
 * through the IWriteArticleView callbacks below.
 */
public class WriteArticleActivity extends ToolbarBaseActivity implements IWriteArticleView {

    @BindView(R.id.webView)
    public RichEditor mEditor;
    @BindView(R.id.tv_complete)
    public TextView tvComplete;
    @BindView(R.id.layout_option)
    public LinearLayout layoutOption;
    @BindView(R.id.tv_write_computer)
    public TextView tvWriteComputer;
    @BindView(R.id.tv_no_net)
    public TextView tvNoNet;
    @BindView(R.id.card_title)
    public CardView cardTitle;
    @BindView(R.id.card_order)
    public CardView cardOrder;
    @BindView(R.id.card_gravity)
    public CardView cardGravity;
    @BindDimen(com.zenmerix.im.R.dimen.x20)
    public int padding;

    @BindView(R.id.tv_hint)
    public TextView tvHint;
    @BindView(R.id.action_content)
    public TextView tvContent;
    @BindView(R.id.action_h1)
    public TextView tvH1;
    @BindView(R.id.action_h2)
    public TextView tvH2;
    @BindView(R.id.action_picture)
    public ImageButton actionPicture;
    @BindView(R.id.action_bold)
    public ImageButton actionBold;
    @BindView(R.id.action_font_size)
    public ImageButton actionFontSize;
    @BindView(R.id.action_gravity)
    public ImageButton actionGravity;
    @BindView(R.id.action_gravity_left)
    public ImageButton actionGravityLeft;
    @BindView(R.id.action_gravity_center)
    public ImageButton actionGravityCenter;
    @BindView(R.id.action_gravity_right)
    public ImageButton actionGravityRight;
    @BindView(R.id.action_order_list)
    public ImageButton actionOrderList;
    @BindView(R.id.action_unorder_list)
    public ImageButton actionUnorderList;
    @BindView(R.id.action_list)
    public ImageButton actionList;
    @BindView(R.id.action_split)
    public ImageButton actionSplit;

    @BindString(R.string.contentLackTitle)
    public String strContentLackTitle;
    @BindString(R.string.contentLackContent)
    public String strContentLackContent;
    @BindString(R.string.contentSensitiveSend)
    public String strContentSensitiveSend;
    @BindString(R.string.contentSensitiveEdit)
    public String strContentSensitiveEdit;
    @BindString(R.string.gotoModify)
    public String strBackToEdit;
    @BindString(R.string.userMine)
    public String userMine;
    @BindString(R.string.userOther)
    public String userOther;

    @BindString(R.string.camera)
    public String strCamera;
    @BindString(R.string.photo)
    public String strPhoto;
    @BindString(R.string.cancel)
    public String strCancel;

    @BindView(com.zenmerix.im.R.id.img_close)
    public ImageView imgClose;
    @BindView(R.id.ed_title)
    public FocusChangeEditText edTitle;
    /**
     * Latest HTML from the editor; starts empty, is rejected by checkData while empty, and is sent
     * by both the periodic sync and the finish call.
     */
    public String content = "";
    /**
     * Empty for a new article until fillArticle, successSyncArticle or successFinishArticle sets
     * it; every sync and finish call sends the current value.
     */
    public String articleId = "";
    public WriteArticlePresenter presenter;
    /**
     * Non-null means an existing article is being edited; showAddSuccessDialog uses this to choose
     * between the share dialog and returning a result.
     */
    public ArticleDetailBean articleDetail;
    /**
     * A new executor is created in each onResume and shut down in onPause, so syncing runs only
     * while the screen is in the foreground.
     */
    public ScheduledExecutorService syncExecutor;
    /**
     * The cache time from the last successful sync, sent back on the next tick; 0 until the first
     * sync returns.
     */
    public long serverCacheTime = 0;
    /**
     * Set to 1 by any title or body edit and reset to 0 after each sync tick, so a tick reports
     * whether anything changed since the previous one.
     */
    public int changedFlag = 0;

    /**
     * Wall-clock millis of the latest title or body edit, sent with each sync.
     */
    public long lastEditTime;

    /**
     * The camera/gallery dialog; it is built once on first use and reused after that.
     */
    public DialogUtil dialog;
    /**
     * Keys for showOptionCard; any other string, such as "", hides all three cards.
     */
    public static final String TYPE_TITLE = "typeTitle";
    public static final String TYPE_ORDER = "typeOrder";
    public static final String TYPE_GRAVITY = "typeGravity";

    public ClipboardManager clipboardManager;
    /**
     * The user's real clipboard clip, held from onResume until onPause restores it.
     */
    public ClipData savedClip;


    /**
     * The context is cast to Activity, so it must be one; the caller gets RESULT_OK when this
     * screen closes through the close icon or after an existing article is saved.
     */
    public static void jumpIntent(ArticleDetailBean bean, Context context) {
        Intent intent = new Intent(context, WriteArticleActivity.class);
        intent.putExtra("articleInfo", bean);
        ((Activity) context).startActivityForResult(intent, Constants.REQUEST_UPDATE_ARTICLE_DETAIL);
    }

    /**
     * Built with the no-arg Handler constructor as a field, so it uses the looper of the thread
     * that creates the activity. Its role is to move the upload call out of the compression
     * callback onto that thread. Only what == 0 is handled, and its obj is the PhotoInfo to
     * upload.
     */
    public Handler photoHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    PhotoInfo photo = (PhotoInfo) msg.obj;
                    presenter.uploadPhoto(photo, null);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Brings up the keyboard and puts the caret back in the rich editor; the error dialog's button
     * uses this.
     */
    private void focusEditorInput() {
        showInputMethod();
        mEditor.focusEditor();
    }


    /**
     * The listeners are attached only when the dialog is first built. Camera uses request code
     * 1000 and single gallery pick uses 1001, and both report to callback. Cancel shows the
     * keyboard again, because the picture button hid it before opening this dialog.
     */
    public final void showCameraDialog() {
        if (dialog == null) {
            dialog = new DialogUtil(this, R.layout.layout_camera_photo, strCamera, strPhoto, strCancel);
            View rootView = dialog.getLayout();
            TextView tvOptionOne = rootView.findViewById(R.id.tv_optionOne);
            TextView tvOptionTwo = rootView.findViewById(R.id.tv_optionTwo);
            TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
            tvOptionOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GalleryFinal.openCamera(1000, callback);
                    dialog.dismiss();
                }
            });
            tvOptionTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GalleryFinal.openGallerySingle(1001, callback);
                    dialog.dismiss();
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    showInputMethod();
                }
            });
        }
        dialog.showCustomBottomDialog();

    }

    /**
     * Only the first picked photo is used, and a null list does nothing. Size is checked in whole
     * KB by integer division. For example, 102,400 bytes gives 100 and is uploaded as is, while
     * 150,000 bytes gives 146 and goes through Luban, which skips files of 100 KB or less and
     * writes its output to the cache directory.
     */
    public GalleryFinal.OnHandlerResultCallback callback = new GalleryFinal.OnHandlerResultCallback() {
        @Override
        public void onHandlerSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            if (resultList != null) {
                final PhotoInfo photo = resultList.get(0);
                String path = photo.getPhotoPath();
                File file = new File(path);
                long length = file.length() / 1024;
                if (length <= 100) {
                    Message message = new Message();
                    message.what = 0;
                    message.obj = photo;
                    photoHandler.sendMessage(message);
                } else {
                    Luban.with(WriteArticleActivity.this)
                            .load(path)
                            .ignoreBy(100)
                            .setTargetDir(ensureCacheDir())
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                    // 压缩开始前调用，可以在方法内启动 loading UI
                                }

                                @Override
                                public void onSuccess(File file) {
                                    // 压缩成功后调用，返回压缩后的图片文件
                                    if (file == null) {
                                        return;
                                    } else {
                                        // The path is swapped so the upload reads the compressed
                                        // file instead of the original.
                                        photo.setPhotoPath(file.getPath());
                                        Message message = new Message();
                                        message.what = 0;
                                        message.obj = photo;
                                        photoHandler.sendMessage(message);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // 当压缩过程出现问题时调用
                                    Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }).launch();

                }
            }
        }

        // A failure to pick or capture shows the library's message as a centred toast.
        @Override
        public void onHandlerFailure(int requestCode, String errorMsg) {
            ToastUtil.showCenter(getApplicationContext(), errorMsg);
        }
    };

    /**
     * After shutdown the periodic task is not run again; the executor is only replaced by the next
     * startSync.
     */
    public final void stopSync() {
        if (syncExecutor != null) {
            syncExecutor.shutdown();
        }
    }

    /**
     * The first run comes 10 seconds after resume and later runs every 10 seconds after that, on
     * the executor's thread. Each run sends the trimmed title, the current HTML, the change flag,
     * the current time, the last edit time and the last server cache time.
     */
    public final void startSync() {
        syncExecutor = Executors.newSingleThreadScheduledExecutor();
        syncExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                presenter.syncArticle(articleId, edTitle.getText().toString().trim(), content, changedFlag, System.currentTimeMillis(), lastEditTime, serverCacheTime);
                // Cleared right after handing off, so the next tick reports 1 only if an edit
                // happens in between.
                changedFlag = 0;
            }
        }, 10000, 10000, TimeUnit.MILLISECONDS);
    }

    /**
     * The title is checked first, so when both are empty only the missing-title dialog appears;
     * the title field is also switched to state -1.
     */
    public final boolean checkData() {
        if (TextUtils.isEmpty(edTitle.getText().toString().trim())) {
            edTitle.changeState(-1);
            showErrorDialog(strContentLackTitle);
            return false;
        }

        if (TextUtils.isEmpty(content)) {
            showErrorDialog(strContentLackContent);
            return false;
        }

        return true;
    }

    /**
     * The dialog's button returns the caret and keyboard to the editor.
     */
    public final void showErrorDialog(String hint) {
        DialogUtil dialog = new DialogUtil(this, hint, strBackToEdit, () -> focusEditorInput());
        dialog.showCustomDialog();
    }

    /**
     * Dispatches on the string code. Code "1056" shows the server message in the error dialog.
     * Code "1059" turns data into an ArticleDetailBean and offers a two-choice dialog. Any other
     * code shows msg as a long centred toast, and only when msg is non-null.
     */
    @Override
    public void errorFinishArticle(String code, String msg, Object data) {

        switch (code) {
            default:
                if (!(msg == null)) {
                    ToastUtil.showCenterLong(this.getApplicationContext(), msg);
                }
                break;
            case "1056":
                showErrorDialog(msg);
                break;
            case "1059":
                // Going through a Gson tree converts whatever object type data arrives as into the
                // bean.
                Gson gson = new Gson();
                JsonElement jsonElement = gson.toJsonTree(data);
                ArticleDetailBean detail = gson.fromJson(jsonElement.getAsJsonObject(), ArticleDetailBean.class);
                // The sure action treats the server's article as saved and goes to the success
                // flow with its id; the other action loads the server's version into the editor
                // through fillArticle.
                DialogUtil customDialog = new DialogUtil(this, msg, userOther, userMine, new DialogUtil.SureInterface() {
                    @Override
                    public void sureTodo() {
                        showAddSuccessDialog(detail.getArticleId());
                    }
                }, new DialogUtil.NativeInterface() {
                    @Override
                    public void NativeTodo() {
                        fillArticle(detail);
                    }
                });
                customDialog.showCustomDialog();
                break;
        }
    }

    /**
     * Only brings the keyboard back, since it was hidden for the photo dialog.
     */
    @Override
    public void errorUploadPhoto() {
        showInputMethod();
    }

    /**
     * Applies a formatting command to the rich editor. Buttons inside a card hide that card once
     * used; the list, font-size and gravity buttons open their card instead.
     */
    @OnClick({R.id.action_bold
            , R.id.action_content
            , R.id.action_font_size, R.id.action_gravity, R.id.action_gravity_center, R.id.action_gravity_left,
            R.id.action_gravity_right
            , R.id.action_h1, R.id.action_h2, R.id.action_list,
            R.id.action_order_list, R.id.action_picture, R.id.action_split, R.id.action_unorder_list})
    public void jsOnClick(View view) {
        switch (view.getId()) {
            case R.id.action_bold:
                mEditor.setBold();
                break;
            case R.id.action_split:
                // The served editor has no insertLine(): a rule goes in through its script.
                mEditor.loadUrl("javascript:RE.insertHTML('<hr>');");
                // Inserting a rule or starting a picture pick closes any open option card.
                showOptionCard("");
                break;
            case R.id.action_unorder_list:
                mEditor.setBullets();
                cardOrder.setVisibility(View.GONE);
                break;
            case R.id.action_order_list:
                mEditor.setNumbers();
                cardOrder.setVisibility(View.GONE);
                break;
            case R.id.action_list:
                showOptionCard(TYPE_ORDER);
                break;
            case R.id.action_gravity_right:
                cardGravity.setVisibility(View.GONE);
                mEditor.setAlignRight();
                break;
            case R.id.action_gravity_center:
                cardGravity.setVisibility(View.GONE);
                mEditor.setAlignCenter();
                break;
            case R.id.action_gravity_left:
                cardGravity.setVisibility(View.GONE);
                mEditor.setAlignLeft();
                break;
            case R.id.action_picture:
                // Hides the keyboard so the bottom dialog is not covered.
                hideInputMethod();
                showCameraDialog();
                showOptionCard("");
                break;
            case R.id.action_h1:
                cardTitle.setVisibility(View.GONE);
                mEditor.setHeading(1);
                break;
            case R.id.action_h2:
                cardTitle.setVisibility(View.GONE);
                mEditor.setHeading(2);
                break;
            case R.id.action_content:
                // Nor setP(): the block becomes a plain paragraph through its script.
                mEditor.loadUrl("javascript:document.execCommand('formatBlock', false, '<p>');");
                cardTitle.setVisibility(View.GONE);
                break;
            case R.id.action_font_size:
                showOptionCard(TYPE_TITLE);
                break;
            case R.id.action_gravity:
                showOptionCard(TYPE_GRAVITY);
                break;
            default:
                break;

        }

    }

    /**
     * Handles complete, close and write-on-computer.
     */
    @Override
    @OnClick({com.zenmerix.im.R.id.img_close, R.id.tv_complete, R.id.tv_write_computer})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_complete:
                if (checkData()) {
                    // A new article sends an empty date; an edited one keeps its stored date.
                    String date = articleDetail != null ? articleDetail.getArticleInfo().getDate() : "";
                    presenter.finishArticle(articleId, edTitle.getText().toString().trim(), content, date, true, "edit");
                }
                break;
            case com.zenmerix.im.R.id.img_close:
                // Close finishes without validating or calling finishArticle; only the update
                // event and RESULT_OK are sent.
                EventBus.getDefault().post(new MessageEvent<>("actionUpdateArticle"));
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.tv_write_computer:
                showWriteComputerDialog();
                break;

        }


    }

    /**
     * parseIntent must run before init, which reads articleDetail. The title watcher is registered
     * before init, so loading an existing title enables the complete button and sets changedFlag.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseIntent();
        setupEditorListeners();
        init();

        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(networkReceiver3, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        clipboardManager = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * Shows the no-network banner whenever the active network info is null, and hides it
     * otherwise.
     */
    public BroadcastReceiver networkReceiver3 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                tvNoNet.setVisibility(View.GONE);
            } else {
                tvNoNet.setVisibility(View.VISIBLE);
            }

        }
    };

    @Override
    public int getLayout() {
        return R.layout.activity_write_article;
    }


    @Override
    public void onDestroy() {
        // The editor is destroyed and the receiver and presenter released before super.onDestroy.
        mEditor.destroy();
        unregisterReceiver(networkReceiver3);
        presenter.destroy();
        super.onDestroy();
    }


    /**
     * Puts back the user's original clip only if onResume replaced it, then clears savedClip so a
     * second pause does not restore it again. Clipboard errors are printed, and sync is stopped
     * either way.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            if (savedClip != null) {
                clipboardManager.setPrimaryClip(savedClip);
                savedClip = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        stopSync();
    }


    /**
     * If the clipboard's first item has text, the original clip is kept and the clipboard is
     * replaced by a plain-text copy with the same label and four spaces added; for example, "abc"
     * becomes "abc    ". Sync restarts afterwards even if the clipboard step threw.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            ClipData clipData = clipboardManager.getPrimaryClip();
            if (clipData != null) {
                ClipData.Item itemAt = clipData.getItemAt(0);
                if (itemAt != null && !TextUtils.isEmpty(itemAt.getText())) {
                    savedClip = clipData;
                    ClipData newPlainText = ClipData.newPlainText(clipData.getDescription().getLabel(), itemAt.getText() + "    ");
                    clipboardManager.setPrimaryClip(newPlainText);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        startSync();
    }

    /**
     * Null when started without the extra, which means a new article.
     */
    public final void parseIntent() {
        articleDetail = (ArticleDetailBean) getIntent().getSerializableExtra("articleInfo");
    }

    /**
     * A full-screen dialog whose close icon only dismisses it.
     */
    public final void showWriteComputerDialog() {
        DialogUtil dialog = new DialogUtil(this, R.layout.layout_write_computer);
        View contentView = dialog.getLayout();
        View imageView = contentView.findViewById(com.zenmerix.im.R.id.img_close);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.showScreenDialog();
    }

    /**
     * Keeps the saved id, so later syncs and finishes refer to the same article.
     */
    @Override
    public void successFinishArticle(String articleId) {
        this.articleId = articleId;
        showAddSuccessDialog(articleId);
    }

    /**
     * For a new article, shows a bottom dialog. Cancel dismisses it and finishes, send opens
     * SendToGroupActivity with this article id and leaves the dialog up, and close only dismisses.
     * For an existing article it returns RESULT_OK and finishes. Both paths post the update event
     * and store false under "articleGuide".
     */
    public final void showAddSuccessDialog(String articleId) {
        if (articleDetail == null) {
            DialogUtil successDialog = new DialogUtil(this, R.layout.dialog_add_article_succ);
            View contentView = successDialog.getLayout();
            View midCancel = contentView.findViewById(R.id.tv_cancel);
            View midSend = contentView.findViewById(R.id.tv_send);
            View imgClose = contentView.findViewById(com.zenmerix.im.R.id.img_close);

            midCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    successDialog.dismiss();
                    finish();
                }
            });

            midSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SendToGroupActivity.jumpIntent(WriteArticleActivity.this, "fromArticle", articleId, true);
                }
            });

            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    successDialog.dismiss();
                }
            });

            successDialog.showBottomDialog();
        } else {
            setResult(RESULT_OK);
            finish();
        }
        EventBus.getDefault().post(new MessageEvent<>("actionUpdateArticle"));
        SharedPreferencesUtil.editSharedPreference(this, "articleGuide", Boolean.FALSE);


    }

    /**
     * mkdirs returns false when the directory already exists, and the path is returned in both
     * cases.
     */
    public final String ensureCacheDir() {
        File file = BitmapCompressUtil.getCachePath(this);
        boolean mkdirs = file.mkdirs();
        if (mkdirs) {
            return file.getPath();
        } else return file.getPath();
    }

    /**
     * The cache time and id are stored on every sync. The title and body are replaced only when
     * the server asks for a refresh, and the caret goes to the trimmed title length; for example,
     * "Hi  " puts it at 2.
     */
    @Override
    public void successSyncArticle(ArticleSyncBean bean) {
        serverCacheTime = bean.getServerCacheTime();
        articleId = bean.getArticleId();
        if (bean.isNeedRefresh()) {
            edTitle.setText(bean.getTitle());
            mEditor.setHtml(bean.getContent());
            edTitle.setSelection(edTitle.getText().toString().trim().length());
            mEditor.focusEditor();
        }

    }

    /**
     * Inserts the uploaded image URL at the editor's caret with an empty alt text, then shows the
     * keyboard again.
     */
    @Override
    public void successUploadPhoto(UploadPhotoBean bean) {
        Log.d("", "");
        mEditor.insertImage(bean.getImageUrl(), "");
        showInputMethod();
    }

    /**
     * 富文本编辑器与标题输入框的相关设置和监听
     */

    public final void setupEditorListeners() {
        mEditor.setPadding(20, 20, 20, 20);
        // Keeps content equal to the editor's latest HTML, marks a change for the next sync, and
        // shows the placeholder hint only while the text is empty.
        mEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                content = text;
                changedFlag = 1;
                lastEditTime = System.currentTimeMillis();
                if (TextUtils.isEmpty(text)) {
                    tvHint.setVisibility(View.VISIBLE);
                } else {
                    tvHint.setVisibility(View.GONE);
                }

            }
        });
        // Sets up the photo picker here, before any picture button press can reach GalleryFinal.
        GalleryFinalUtil.init(this);
        // Any touch on the editor closes the option cards; returning false lets the editor still
        // handle the touch.
        mEditor.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                showOptionCard("");
                return false;
            }
        });
        // The complete button is enabled only while the trimmed title is non-empty, so "   " keeps
        // it disabled. Every change also marks the article for sync.
        edTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString().trim())) {

                    tvComplete.setEnabled(false);
                } else {

                    tvComplete.setEnabled(true);
                }
                changedFlag = 1;
                lastEditTime = System.currentTimeMillis();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // While the title has focus, the formatting bar is hidden and any open card is closed; the
        // bar returns when focus leaves.
        edTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    layoutOption.setVisibility(View.GONE);
                    showOptionCard("");

                } else {
                    layoutOption.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Creates the presenter, which every later sync, finish and upload call goes through. A new
     * article starts with the hint showing.
     */
    public final void init() {
        presenter = new WriteArticlePresenter(this, this);

        if (articleDetail != null) {
            fillArticle(articleDetail);
        } else {
            tvHint.setVisibility(View.VISIBLE);
        }

        tvWriteComputer.setVisibility(View.VISIBLE);
    }

    /**
     * Also replaces articleDetail, so after the "1059" load a later save takes the
     * existing-article branch of showAddSuccessDialog. An empty body leaves the editor untouched
     * and shows the hint. The caret goes to the end of the full title.
     */
    public final void fillArticle(ArticleDetailBean articleDetail) {
        this.articleDetail = articleDetail;
        ArticleDetailBean.ArticleInfoBean articleInfo = articleDetail.getArticleInfo();
        content = articleInfo.getArticleContent();
        if (!TextUtils.isEmpty(content)) mEditor.setHtml(content);
        else {
            tvHint.setVisibility(View.VISIBLE);
        }
        edTitle.setText(articleInfo.getTitle());
        edTitle.setSelection(edTitle.getText().toString().length());
        this.articleId = articleDetail.getArticleId();

    }

    /**
     * Shows at most one card. For example, TYPE_ORDER shows the order card and hides the other
     * two, while "" hides all three.
     */
    public final void showOptionCard(String type) {
        switch (type) {
            case TYPE_TITLE:
                cardTitle.setVisibility(View.VISIBLE);
                cardGravity.setVisibility(View.GONE);
                cardOrder.setVisibility(View.GONE);
                break;
            case TYPE_GRAVITY:
                cardTitle.setVisibility(View.GONE);
                cardGravity.setVisibility(View.VISIBLE);
                cardOrder.setVisibility(View.GONE);
                break;
            case TYPE_ORDER:
                cardGravity.setVisibility(View.GONE);
                cardTitle.setVisibility(View.GONE);
                cardOrder.setVisibility(View.VISIBLE);
                break;
            default:
                cardGravity.setVisibility(View.GONE);
                cardTitle.setVisibility(View.GONE);
                cardOrder.setVisibility(View.GONE);
                break;

        }

    }
}
