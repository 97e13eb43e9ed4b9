/*
 * Lets a user edit a questionnaire: a title and description header above a list of numbered
 * questions that can be added, edited, reordered and deleted, then saved through a presenter. Data
 * comes from an InquiryFatherBean in the launching intent or, failing that, from
 * presenter.inquiryInit. Both paths end in loadFatherBean, which fills the shared questions list
 * shown by the adapter inside a header wrapper. Creating and editing a question happens in
 * QuestionMultiActivity or QuestionEssayActivity, and the results come back through
 * onActivityResult. Each question's qusNum is kept at its list index plus one, and its list row is
 * that number plus the wrapper's header count.
 */
package com.zenmerix.mvp.activity.inquiry;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.Constants;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.doctor.widgets.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.adapter.inquiry.InquiryEditAdapter;
import com.zenmerix.mvp.bean.inquiry.BaseQuestion;
import com.zenmerix.mvp.bean.inquiry.InquiryBean;
import com.zenmerix.mvp.bean.inquiry.InquiryFatherBean;
import com.zenmerix.mvp.bean.inquiry.QuestionEssayBean;
import com.zenmerix.mvp.bean.inquiry.QuestionMultipleBean;
import com.zenmerix.mvp.function.inquiry.InquiryInit.InquiryInitPresenter;
import com.zenmerix.mvp.function.inquiry.InquiryInit.InquiryInitView;
import com.zenmerix.mvp.interfaces.QusOptionInterface;
import com.zenmerix.mvp.widgets.FocusChangeEditText;
import com.zenmerix.mvp.widgets.XLToolbar;

import java.util.ArrayList;
import java.util.List;

import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * 问卷编辑页
 */
public class InquiryEditActivity extends ToolbarBaseActivity implements QusOptionInterface,
                                                                        InquiryInitView {

  @BindView(R.id.tv_add_qus) public TextView tvAddQus;
  @BindView(R.id.recycler_inquiry) public RecyclerView recyclerInquiry;
  @BindView(R.id.toolbar) public XLToolbar toolbar;


  @BindString(R.string.toastCheckInquiryTitle) public String toastCheckInquiryTitle;
  @BindString(R.string.toastCheckQusNum) public String toastCheckQusNum;
  @BindString(R.string.toastSaveSuccess) public String toastSaveSuccess;
  @BindString(R.string.alertSaveContent) public String alertSaveContent;

  @BindString(R.string.save) public String srtSave;
  @BindString(R.string.cancel) public String strCancel;

  @BindString(R.string.userOther) public String userOther;
  @BindString(R.string.userMine) public String userMine;

  /**
   * These edits sit in the list's header view, which initView inflates by hand, so they are looked
   * up there rather than bound from the activity layout.
   */
  public FocusChangeEditText titleEdit;
  public FocusChangeEditText descriptionEdit;

  public DialogUtil dialog;
  /**
   * Set when the first new question replaces the sample questions, so that later additions keep
   * the list instead of clearing it again.
   */
  public boolean demoCleared = false;
  /**
   * True when the loaded data is the sample inquiry; it is assigned inside loadFatherBean's
   * condition.
   */
  public boolean demo;

  public InquiryFatherBean fatherBean;
  public InquiryBean inquiry;
  /**
   * The adapter is built on this same list instance, so the list is changed in place (clear,
   * addAll, set, remove) and never reassigned.
   */
  public List<BaseQuestion> questions = new ArrayList<>();
  public InquiryEditAdapter adapter;
  public HeaderAndFooterWrapper headerFooterWrapper;

  public InquiryInitPresenter presenter;
  /**
   * Sent with every save and replaced by the value a successful save returns.
   */
  public String inquiryVersion;
  public String inquiryId;
  public String action;







  @Override public int getLayout() {
    return R.layout.activity_inquiry_edit;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The presenter must exist before parseIntent, which may call inquiryInit. initView must also
    // run first, because loadFatherBean writes to titleEdit, descriptionEdit and the wrapper.
    presenter = new InquiryInitPresenter(this, this);
    initView();
    parseIntent();
    recyclerInquiry.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // State 1 is RecyclerView.SCROLL_STATE_DRAGGING, so the keyboard closes when the user
        // starts dragging the list, not on programmatic scrolls such as scrollToBottom.
        if (newState == 1) {
          hideInputMethod();
        }
      }
    });
  }


  @OnClick(R.id.tv_add_qus) public void addQus() {
    showQusTypeDialog();
  }

  /**
   * 校验数据
   */
  public final boolean checkData() {
    // A blank or whitespace-only title fails first, so the question check runs only after the
    // title passes.
    if (TextUtils.isEmpty(titleEdit.getText().toString().trim())) {
      ToastUtil.showCenter(getApplicationContext(), toastCheckInquiryTitle);
      return false;
    } else if (questions.size() == 0 || allQuestionsDemo()) {
      ToastUtil.showCenter(getApplicationContext(), toastCheckQusNum);
      return false;
    }
    return true;
  }




  /**
   * 获取各种类型题目的typeData
   */
  public final InquiryFatherBean.TypeData findTypeData(int type) {
    // Linear scan that returns the first entry with the matching type, or null if none exists;
    // fatherBean must already be loaded.
    for (InquiryFatherBean.TypeData typeData : fatherBean.getTypeDataList()) {
      if (typeData.getType() == type) {
        return typeData;
      }
    }
    return null;
  }

  /**
   * 加载数据
   */
  public final void loadFatherBean(InquiryFatherBean father) {
    fatherBean = father;
    // The toolbar's right action, which triggers rightOption and saving, is enabled once data is
    // present.
    toolbar.changeRightEnable(true);
    inquiry = null;
    //demo和后台的只能选其一
    if (demo = father.isDemo()) {
      inquiry = father.getDemoData();
    } else {
      inquiry = father.getInquiryData();
    }
    questions.clear();
    questions.addAll(inquiry.getSubjects());
    // Numbering starts at 1, so the question at index 2 gets qusNum 3. Later code relies on qusNum
    // - 1 being the list index.
    for (int i = 0; i < questions.size(); i++) {
      questions.get(i).setQusNum(i + 1);
      if (demo) {
        questions.get(i).setDemo(true);
      }
    }
    // Notifications go through the wrapper rather than the inner adapter, so positions include the
    // header offset.
    headerFooterWrapper.notifyDataSetChanged();
    titleEdit.setText(inquiry.getTitle());
    descriptionEdit.setText(inquiry.getSubTitle());
    if (fatherBean.isDemo()) {
      inquiryVersion = fatherBean.getDemoData().getInquiryVersion();
    } else {
      inquiryVersion = fatherBean.getInquiryData().getInquiryVersion();
    }

  }

  /**
   * 初始化View
   */
  public final void initView() {
    // The layout is inflated with a null parent, so its root gets no layout params from a parent;
    // they are set explicitly below to keep the header full width.
    LinearLayout layoutTop =
        (LinearLayout) LayoutInflater.from(this).inflate(R.layout.header_inquiry_edit, null);
    titleEdit = layoutTop.findViewById(R.id.edit_inquiry_title);
    descriptionEdit = layoutTop.findViewById(R.id.edit_inquiry_description);
    adapter = new InquiryEditAdapter(this, questions);
    headerFooterWrapper = new HeaderAndFooterWrapper(adapter);
    layoutTop.setLayoutParams(new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    headerFooterWrapper.addHeaderView(layoutTop);
    adapter.init();
    LinearLayoutManager manager = new LinearLayoutManager(this);
    recyclerInquiry.setLayoutManager(manager);
    recyclerInquiry.setAdapter(headerFooterWrapper);
  }

  /**
   * questions的题目全是Demo
   */
  public final boolean allQuestionsDemo() {
    // Returns true for an empty list; checkData catches that case earlier through its size check.
    for (BaseQuestion question : questions) {
      if (!question.isDemo()) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void rightOption(View view) {
    if (checkData()) {
      saveInquiry(true);
    }
  }

  @Override
  public void leftOption() {
    showExitDialog();
  }

  @Override
  public void moveDown(View view) {
    BaseQuestion question = (BaseQuestion) view.getTag();
    int qusNum = question.getQusNum();
    // The last question cannot move down, because its qusNum equals the number of real
    // (non-header) items.
    if (qusNum == headerFooterWrapper.getRealItemCount()) {
      return;
    }
    // Example with one header and three questions, moving question 2 down: it swaps with index 2,
    // the two numbers become 3 and 2, wrapper rows 2 and 3 are refreshed, and row 2 is moved to 3.
    int index = questions.indexOf(question);
    BaseQuestion oldQuestion = questions.get(index + 1);
    oldQuestion.setQusNum(qusNum);
    question.setQusNum(qusNum + 1);
    questions.set(index, oldQuestion);
    questions.set(index + 1, question);
    int topNum = headerFooterWrapper.getHeadersCount();
    // Both rows are marked changed so their displayed numbers rebind; the move call animates the
    // swap.
    headerFooterWrapper.notifyItemChanged(topNum + qusNum - 1);
    headerFooterWrapper.notifyItemChanged(topNum + qusNum);
    headerFooterWrapper.notifyItemMoved(topNum + qusNum - 1, topNum + qusNum);
  }

  @Override
  public void moveUp(View view) {
    BaseQuestion question = (BaseQuestion) view.getTag();
    int qusNum = question.getQusNum();
    // The first question cannot move up.
    if (qusNum == 1) {
      return;
    }
    int index = questions.indexOf(question);
    BaseQuestion oldQuestion = questions.get(index - 1);
    oldQuestion.setQusNum(qusNum);
    question.setQusNum(qusNum - 1);
    questions.set(index, oldQuestion);
    questions.set(index - 1, question);
    int topNum = headerFooterWrapper.getHeadersCount();
    // Mirror of moveDown. Moving question 3 up with one header refreshes rows 3 and 2, then moves
    // row 3 to 2.
    headerFooterWrapper.notifyItemChanged(topNum + qusNum - 1);
    headerFooterWrapper.notifyItemChanged(topNum + qusNum - 2);
    headerFooterWrapper.notifyItemMoved(topNum + qusNum - 1, topNum + qusNum - 2);
  }

  @Override
  public void qusDelete(View view) {
    BaseQuestion question = (BaseQuestion) view.getTag();
    int qusNum = question.getQusNum();
    int index = questions.indexOf(question);
    // Every later question is renumbered before removal to keep qusNum equal to index plus one.
    // For example, deleting question 2 of 4 turns 3 and 4 into 2 and 3.
    for (int i = index + 1; i < questions.size(); i++) {
      BaseQuestion question1 = questions.get(i);
      question1.setQusNum(question1.getQusNum() - 1);
    }
    questions.remove(question);
    int topNum = headerFooterWrapper.getHeadersCount();
    // The row position uses the deleted question's number as read before any change.
    headerFooterWrapper.notifyItemRemoved(topNum + qusNum - 1);
    // 延迟刷新数据
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        getWrapper(InquiryEditActivity.this).notifyDataSetChanged();
      }
    }, 500);

  }


  @Override
  public void qusEdit(View view) {
    BaseQuestion question = (BaseQuestion) view.getTag();
    // Types 1 and 2 both open the choice editor with their type; type 3 opens the essay editor
    // with its typeData; any other type is ignored.
    switch (question.getType()) {
      case 1:
        QuestionMultiActivity
            .jumpIntent(this, (QuestionMultipleBean) question, question.getType(), Constants.REQUEST_QUESTION_CHOICE_EDIT);
        break;
      case 2:
        QuestionMultiActivity
            .jumpIntent(this, (QuestionMultipleBean) question, question.getType(), Constants.REQUEST_QUESTION_CHOICE_EDIT);
        break;
      case 3:
        QuestionEssayActivity
            .jumpIntent(this, (QuestionEssayBean) question, findTypeData(3),
                Constants.REQUEST_QUESTION_ESSAY_EDIT);
        break;
      default:
        break;
    }
  }



  /**
   * 选择添加问题类型的弹框
   */
  public final void showQusTypeDialog() {
    // The type dialog is built and wired only on first use, then reused on later taps.
    if (dialog == null) {
      dialog = new DialogUtil(this, R.layout.dialog_qus_type);
      View layoutView = dialog.getLayout();
      ImageView imgCancel = layoutView.findViewById(com.zenmerix.im.R.id.img_close);
      LinearLayout layoutRadio = layoutView.findViewById(R.id.layout_radio_choice);
      LinearLayout layoutMulti = layoutView.findViewById(R.id.layout_multi_choice);
      LinearLayout layoutEssay = layoutView.findViewById(R.id.layout_essay);
      imgCancel.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          dialog.dismiss();
        }
      });
      layoutRadio.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          dialog.dismiss();
          // A null question means create. The single-choice row passes type 1 and the
          // multiple-choice row passes type 2, the same codes qusEdit switches on.
          QuestionMultiActivity.jumpIntent(InquiryEditActivity.this, null,
              1, Constants.REQUEST_QUESTION_CHOICE_CREATE);
        }
      });
      layoutMulti.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          dialog.dismiss();
          QuestionMultiActivity.jumpIntent(InquiryEditActivity.this, null,
              2, Constants.REQUEST_QUESTION_CHOICE_CREATE);
        }
      });
      layoutEssay.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          dialog.dismiss();
          QuestionEssayActivity.jumpIntent(InquiryEditActivity.this, null,
              findTypeData(3), Constants.REQUEST_QUESTION_ESSAY_CREATE);
        }
      });

    }
    dialog.showBottomDialog();
  }



  /**
   * 滚动到底部
   */
  public final void scrollToBottom() {
    // Targets the wrapper's last position, which counts header rows as well as questions.
    recyclerInquiry.smoothScrollToPosition(headerFooterWrapper.getItemCount() - 1);
  }

  /**
   * Intent跳转，返回编辑后的问题
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == Constants.REQUEST_QUESTION_CHOICE_CREATE && resultCode == RESULT_OK && data != null) {
      //单选和多选问题
      if (!demoCleared && demo) {
        demoCleared = true;
        questions.clear();
      }
      QuestionMultipleBean multiQus =
          (QuestionMultipleBean) data.getSerializableExtra("intent_qus_multi");
      questions.add(multiQus);
      int number = questions.size();
      // The new question is numbered by the list size after adding, so it becomes question 4 when
      // three already exist.
      multiQus.setQusNum(number);
      headerFooterWrapper.notifyDataSetChanged();
      scrollToBottom();
    } else if (requestCode == Constants.REQUEST_QUESTION_ESSAY_CREATE && resultCode == RESULT_OK && data != null) {
      //问答题
      if (!demoCleared && demo) {
        demoCleared = true;
        questions.clear();
      }
      QuestionEssayBean essay = (QuestionEssayBean)
          data.getSerializableExtra("intent_qus_essay");
      questions.add(essay);
      int number = questions.size();
      essay.setQusNum(number);
      headerFooterWrapper.notifyDataSetChanged();
      scrollToBottom();
    } else if (requestCode == Constants.REQUEST_QUESTION_CHOICE_EDIT && resultCode == RESULT_OK && data != null) {
      QuestionMultipleBean multi =
          (QuestionMultipleBean) data.getSerializableExtra("intent_qus_multi");
      // The edited question goes back at qusNum - 1, which relies on the editor returning the
      // number it was given.
      questions.set(multi.getQusNum() - 1, multi);
      int num = headerFooterWrapper.getHeadersCount();
      headerFooterWrapper.notifyItemChanged(multi.getQusNum() + num - 1);

    } else if (requestCode == Constants.REQUEST_QUESTION_ESSAY_EDIT && resultCode == RESULT_OK && data != null) {
      QuestionEssayBean essay = (QuestionEssayBean)
          data.getSerializableExtra("intent_qus_essay");
      questions.set(essay.getQusNum() - 1, essay);
      int num = headerFooterWrapper.getHeadersCount();
      headerFooterWrapper.notifyItemChanged(essay.getQusNum() + num - 1);

    }

  }

  @Override
  public void successInquiryInit(Object inquiryBean) {
    //初始化问卷成功
    fatherBean = new InquiryFatherBean();
    // The init response is parsed into a fresh bean and then runs the same load path as a bean
    // passed in the intent.
    fatherBean.parseJson(inquiryBean);
    loadFatherBean(fatherBean);
  }

  @Override
  public void errorInquiryInit() {
    finish();
  }

  @Override
  public void successInquirySave(String msg) {
    //更新问卷版本号
    if (fatherBean.isDemo()) {
      // msg is treated as the new version string and stored on whichever inquiry (sample or
      // server) was loaded. The whole bean is returned to the caller under intentInquiryBean.
      fatherBean.getDemoData().setInquiryVersion(msg);
    } else {
      fatherBean.getInquiryData().setInquiryVersion(msg);
    }
    ToastUtil.showCenter(getApplicationContext(), toastSaveSuccess);
    Intent intent = new Intent();
    intent.putExtra("intentInquiryBean", fatherBean);
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  public void errorInquirySave(String message, final InquiryFatherBean inquiryBean) {
    // On a failed save, the confirm callback saves again with needInquiryId false, while the
    // negative callback discards the local edits by loading the bean passed with the error.
    DialogUtil dialog = new DialogUtil(this, message,
        userOther, userMine,
        new DialogUtil.SureInterface() {
          @Override
          public void sureTodo() {
            saveDraft();
          }
        },
        new DialogUtil.NativeInterface() {
          @Override
          public void NativeTodo() {
            reloadFatherBean(inquiryBean);
          }
        });
    dialog.showCustomDialog();
  }


  /**
   * 保存问卷
   */
  public final void saveInquiry(boolean needInquiryId) {
    // Copies the header text and current question list into inquiry just before serializing it.
    // inquiry stays null until loadFatherBean has run, so saving needs loaded data.
    inquiry.setTitle(titleEdit.getText().toString().trim());
    inquiry.setSubTitle(descriptionEdit.getText().toString().trim());
    inquiry.setSubjects(questions);
    presenter.inquirySave(inquiryId, action, new Gson().toJson(inquiry), inquiryVersion,
        needInquiryId);
  }

  /**
   * 保存编辑内容
   */
  private void saveDraft() {
    saveInquiry(false);
  }

  /**
   * 重新加载数据
   */
  private void reloadFatherBean(InquiryFatherBean inquiryBean) {
    loadFatherBean(inquiryBean);
  }

  @Override
  public void onDestroy() {
    if (presenter != null) {
      presenter.destroy();
    }
    super.onDestroy();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The back key is consumed here, so leaving the screen always goes through the exit dialog.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      showExitDialog();
      return true;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }

  public final void showExitDialog() {
    DialogUtil dialog = new DialogUtil(this,
        alertSaveContent, strCancel,
        srtSave,
        new DialogUtil.SureInterface() {
          @Override
          public void sureTodo() {
            // The confirm path validates first; if data is invalid, checkData's toast shows and
            // the screen stays open. The negative path finishes without saving.
            if (isDataValid(InquiryEditActivity.this)) {
              saveFromActivity(InquiryEditActivity.this, true);
            }
          }
        },
        new DialogUtil.NativeInterface() {
          @Override
          public void NativeTodo() {
            finish();
          }
        });
    dialog.showCustomDialog();
  }

  /**
   * 装载Intent携带的信息
   */
  public final void parseIntent() {
    Intent intent = getIntent();
    fatherBean = (InquiryFatherBean)
        intent.getSerializableExtra("intentInquiryFatherBean");
    inquiryId = intent.getStringExtra("intentInquiryId");
    action = intent.getStringExtra("intentAction");
    // When a bean is passed, it is loaded directly and inquiryId is overwritten from its server
    // inquiry data. Otherwise the id from the intent is sent to the presenter to fetch the data.
    if (fatherBean != null) {
      loadFatherBean(fatherBean);
      inquiryId = fatherBean.getInquiryData().getInquiryId();
    } else {
      presenter.inquiryInit(inquiryId);
    }
  }

  /**
   * 外部类使用的方法
   */
  public static void jumpIntent(Context context, String inquiryId, String action) {
    Intent intent = new Intent(context, InquiryEditActivity.class);
    intent.putExtra("intentInquiryId", inquiryId);
    intent.putExtra("intentAction", action);
    ((Activity) context).startActivityForResult(intent, Constants.REQUEST_INQUIRY_EDIT);
  }

  /**
   * No id is passed, so inquiryId stays null and inquiryInit is called with null.
   */
  public static void jumpIntent(Context context, String action) {
    Intent intent = new Intent(context, InquiryEditActivity.class);
    intent.putExtra("intentAction", action);
    ((Activity) context).startActivityForResult(intent, Constants.REQUEST_INQUIRY_EDIT);
  }

  /**
   * Passing a bean lets parseIntent skip the presenter load entirely.
   */
  public static void jumpIntent(Context context, InquiryFatherBean bean, String action) {
    Intent intent = new Intent(context, InquiryEditActivity.class);
    intent.putExtra("intentInquiryFatherBean", bean);
    intent.putExtra("intentAction", action);
    ((Activity) context).startActivityForResult(intent, Constants.REQUEST_INQUIRY_EDIT);
  }

  /**
   * 检验数据是否完整
   * 在退出弹框中调用
   */
  public static boolean isDataValid(InquiryEditActivity activity) {
    return activity.checkData();
  }

  /**
   * 保存问卷
   * 在退出弹框中调用
   */
  public static void saveFromActivity(InquiryEditActivity activity, boolean needInquiryId) {
    activity.saveInquiry(needInquiryId);
  }

  /**
   * 获取添加问题类型的弹框
   */
  public static DialogUtil getDialog(InquiryEditActivity activity) {
    return activity.dialog;
  }

  /**
   * 获取对应类型的typeData
   */
  public static InquiryFatherBean.TypeData getTypeData(InquiryEditActivity activity, int type) {
    return activity.findTypeData(type);
  }

  /**
   * 提供给wrapper，在qusDelete中使用
   */
  public static HeaderAndFooterWrapper getWrapper(InquiryEditActivity activity) {
    // qusDelete's delayed refresh reads the wrapper through this accessor.
    return activity.headerFooterWrapper;
  }


}
