/*
 * Hosts a four-step flow for composing a patient's treatment plan. init links the step views into
 * a chain in both directions and shows the first one, and next/back move currentView along that
 * chain. The setters hold the plan's fields until submit serializes them, together with the herb
 * list, into a JSON string for a preview web page. Herb lists come back from child screens through
 * onActivityResult and are redrawn on step 2. The preview's result either reopens a chosen step or
 * finishes with a diagnosis id, and both the back button and the back key go through
 * currentView.back().
 */
package com.evrovan.zhongyibang.doctor.activities;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.evrovan.zhongyibang.doctor.anims.AnimatingCallback;
import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.async.AsyncNetWorkTask;
import com.evrovan.zhongyibang.doctor.callback.MSZYResponseCallBack;
import com.zenmerix.doctor.callback.ResponseCallBack;
import com.zenmerix.doctor.config.BaseConfigration;
import com.evrovan.zhongyibang.doctor.models.InputHerb;
import com.zenmerix.doctor.models.MemberBase;
import com.zenmerix.doctor.utils.DialogUtil;
import com.evrovan.zhongyibang.doctor.utils.JsonUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.evrovan.zhongyibang.doctor.views.DiagStepView1;
import com.evrovan.zhongyibang.doctor.views.DiagStepView2;
import com.evrovan.zhongyibang.doctor.views.DiagStepView3;
import com.evrovan.zhongyibang.doctor.views.DiagStepView4;
import com.evrovan.zhongyibang.doctor.views.SceneView;
import com.zenmerix.doctor.R;

import java.util.ArrayList;
import java.util.HashSet;

public class DiagActivity extends AppCompatActivity implements
		AnimatingCallback, View.OnClickListener, ResponseCallBack {
	/**
	 * Step view now on screen; it stays null when the intent's from value is not FROMNORMAL, in
	 * which case back input just finishes the activity.
	 */
	private SceneView currentView;
	/**
	 * Only stored and reported through the AnimatingCallback methods; nothing else in this class
	 * reads it.
	 */
	private boolean animating;

	private TextView mTitle;
	private ArrayList<InputHerb> inputHerbs;

	private DiagStepView1 diagStepView1;
	private DiagStepView2 diagStepView2;
	private DiagStepView3 diagStepView3;
	private DiagStepView4 diagStepView4;

	private ImageButton mBack;
	private MemberBase memberBase;
	/**
	 * Becomes true once the preview screen returns RESULT_OK with data; exposed through
	 * getIsFromEdit.
	 */
	private boolean isFromEdit;

	private int from;
	public static final String FROM = "from";
	public static final int FROMNORMAL = 0;

	private DialogUtil dialogUtil;

	/**
	 * Codes the preview screen returns under BACKFROM to pick the step to reopen; BACKFROMSEND
	 * instead ends this activity with the diagnosis id.
	 */
	public static final int BACKFROMNORMAL = 1;
	public static final int BACKFROMPRESC = 2;
	public static final int BACKFROMINSTRUCTION = 3;
	public static final int BACKFROMFURTHERCONSULT = 4;
	/**
	 * Shares the value 1 with BACKFROMNORMAL, so a result carrying it reopens step 1.
	 */
	public static final int BACKFROMRECOGNIZE = 1;
	public static final int BACKFROMSEND = 5;
	public static final String BACKFROM = "backfrom";
	public static final String DIAGNOSISDATA = "diagnosisdata";

	private int backFrom;

	/**
	 * ADDTPLREQUEST is only the request code of the network task in processStep2 and never reaches
	 * onActivityResult, so its value 0 does not clash with HERBTPLREQUESTCODE there.
	 */
	private static final int HERBTPLREQUESTCODE = 0;
	private static final int MERGEREQUEST = 1;
	private static final int PREVIEWREQUEST = 2;
	private static final String ADDOP = "mszy_add_presctpl";
	private static final int ADDTPLREQUEST = 0;

	/**
	 * Description returned by the merge screen; drawHerbs hands it to step 2 along with the herbs.
	 */
	private String desc = "";

	//data to wrap into json
	private String disease;
	private String addtionalRemarkStep3;
	private int day_num;
	private HashSet<String> medicineTimes;
	private HashSet<String> unEats;
	private String tplTitle;
	private int furtherDays;
	/**
	 * Treated as milliseconds, since serializeJsonData adds the follow-up offset to it in
	 * milliseconds.
	 */
	private long now;
	private int tplNum;
	private String tplDesc;

	private void init() {
		isFromEdit = false;
		inputHerbs = new ArrayList<>();
		mTitle = (TextView) findViewById(R.id.title);
		Intent intent = getIntent();

		// Falls back to a placeholder patient when no ConsultMember is passed, so the title and
		// serializeJsonData always have a member to read.
		memberBase = (MemberBase) intent
				.getSerializableExtra("ConsultMember");

		if (memberBase == null) {
			memberBase = new MemberBase(1, "https://avatar.example/default.png", "测试患者", "", "", System.currentTimeMillis(), 18, "平和", "", "", 2, System.currentTimeMillis(), "10000000000", 1, "", "", "");
		}
		mTitle.setText(memberBase.getName() + "的调理方案");

		// Step views are built and linked only for FROMNORMAL, which is also the default when the
		// extra is absent. Each link is set in both directions so next and back can walk either
		// way.
		from = intent.getIntExtra(FROM, FROMNORMAL);
		if (from == FROMNORMAL) {
			diagStepView1 = new DiagStepView1(this);
			diagStepView2 = new DiagStepView2(this);
			diagStepView3 = new DiagStepView3(this);
			diagStepView4 = new DiagStepView4(this);
			diagStepView1.setNextView(diagStepView2);
			diagStepView2.setLastView(diagStepView1);
			diagStepView2.setNextView(diagStepView3);
			diagStepView3.setLastView(diagStepView2);
			diagStepView3.setNextView(diagStepView4);
			diagStepView4.setLastView(diagStepView3);
			currentView = diagStepView1;
			currentView.show();
		}

		mBack = (ImageButton) findViewById(R.id.back);
		mBack.setOnClickListener(this);

		// Confirmation shown by back when the current step has no previous step; the confirm
		// button finishes the activity.
		dialogUtil = new DialogUtil(this, true, true, "确定放弃此次开方？", "取消", "确定", new DialogUtil.SureInterface() {

			@Override
			public void sureTodo() {
				finish();
			}
		});
	}

	public void setIsFromEdit(boolean isFromEdit) {
		this.isFromEdit = isFromEdit;
	}

	public boolean getIsFromEdit() {
		return isFromEdit;
	}

	public MemberBase getMemberBase() {
		return memberBase;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_diag);
		init();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		System.gc();
	}

	public void dispatch(Intent intent) {
		startActivity(intent);
		overridePendingTransition(R.anim.right_in, R.anim.left_out);
	}

	/**
	 * Builds the JSON by string concatenation, not a Gson tree, so each quoted text value has its
	 * double quotes escaped by hand, as for disease, remarks and doctor name. medicineTimes and
	 * unEats are joined into single strings, and presc_info embeds the template JSON unquoted. The
	 * getters supply empty strings or 0 for unset values.
	 */
	private String serializeJsonData() {
		StringBuffer sb = new StringBuffer();
		sb.append("{");
		sb.append("\"eat_time\":").append("\"").append(JsonUtil.join(medicineTimes)).append("\",");
		sb.append("\"patient_name\":").append("\"").append(memberBase.getName()).append("\",");
		sb.append("\"recognize_result\":").append("\"").append(getDisease().replace("\"", "\\\"")).append("\",");
		sb.append("\"info_tips\":").append("\"").append(getAddtionalRemarkStep3().replace("\"", "\\\"")).append("\",");
		sb.append("\"presc_info\":").append(JsonUtil.makeTplJson(JsonUtil.makeHerbJson(inputHerbs, false), getTplNum(), getTplTitle(), getTplDesc(), false)).append(",");
		sb.append("\"order_id\":").append("\"").append(memberBase.getBillId()).append("\",");
		sb.append("\"per_dose\":").append(getDayNum() + ",");
		sb.append("\"update_time\":").append("\"" + getNow() + "\",");
		sb.append("\"further_day\":").append(getFurtherDays() + ",");
		sb.append("\"age\":").append(memberBase.getAge() + ",");
		boolean isFemale = false;
		if(memberBase.getGender() == 1) {
			isFemale = true;
		}
		// Doctor name is read from shared preferences named after the user id; it is an empty
		// string when not stored.
		String doctorName = ZhongYiBangApplication.getInstance().getSharedPreferences(BaseConfigration.UID, MODE_PRIVATE).getString("doctorname", "");
		sb.append("\"doctor_name\":").append("\"" + doctorName.replace("\"", "\\\"") + "\",");
		sb.append("\"isFemale\":").append(isFemale + ",");
		sb.append("\"patient_id\":").append("\"").append(memberBase.getFromId()).append("\",");
		sb.append("\"doctor_sign\":\"1\",");
		sb.append("\"avoid_eat\":").append("\"").append(JsonUtil.join(unEats)).append("\",");
		// Follow-up time is now plus furtherDays whole days in milliseconds. The long literals
		// keep the product in long arithmetic: 30 days adds 2,592,000,000, which is beyond the int
		// range.
		sb.append("\"further_consult_time\":").append("\"").append("" + ((getNow() + getFurtherDays() * 3600L * 24L * 1000L))).append("\"");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Opens the preview page with the serialized plan under postdiagdata. Its result comes back
	 * under PREVIEWREQUEST, where onActivityResult either reopens a step or finishes.
	 */
	public void submit() {
		String jsonData = serializeJsonData();
		String url = BaseConfigration.DIAGNOSISLINK + "&uid=" + BaseConfigration.UID;
		Intent intent = new Intent(this, DiagnosisWebViewActivity.class);
		intent.putExtra("open_url", url);
		intent.putExtra("postdiagdata", jsonData);
		intent.putExtra("ConsultMember", memberBase);
		startActivityForResult(intent, PREVIEWREQUEST);
		overridePendingTransition(R.anim.right_in, R.anim.left_out);
	}

	public void next() {
		next(0);
	}

	/**
	 * Only id 0 is handled. At the last step there is no next view, so the call does nothing. The
	 * next view is shown before it becomes currentView.
	 */
	public void next(int id) {
		if (id == 0) {
			if (currentView.getNextView() != null) {
				currentView.getNextView().show();
				currentView = currentView.getNextView();
			}
		}
	}

	public void back() {
		back(0);
	}

	/**
	 * At a step with no previous view, this asks for confirmation before leaving. Otherwise it
	 * hides the current view and makes the previous one current.
	 */
	public void back(int id) {
		if (id == 0) {
			if (currentView.getLastView() == null) {
				if (dialogUtil != null) {
					dialogUtil.showCustomDialog();
				} else {
					finish();
				}
			} else {
				currentView.hide();
				currentView = currentView.getLastView();
			}
		}
	}

	/**
	 * For the back key, super.onKeyDown is skipped and the step view's own back handling runs
	 * instead (or the activity finishes if there is no step view).
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (currentView != null)
				currentView.back();
			else
				finish();
			return false;
		} else {
			result = super.onKeyDown(keyCode, event);
		}

		return result;
	}

	@Override
	public void setAnimating(boolean animating) {
		this.animating = animating;
	}

	@Override
	public boolean getAnimating() {
		return animating;
	}

	/**
	 * Every finish, including the ones from the dialog and the send result, plays the reverse
	 * slide animation.
	 */
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.left_in, R.anim.right_out);
	}

	@Override
	public void onClick(View v) {
		if (v == mBack) {
			if (currentView != null)
				currentView.back();
			else
				finish();
		}
	}

	/**
	 * The current herbs are passed only when there are some, so the input screen opens empty on
	 * first use. The edited list returns under HERBTPLREQUESTCODE.
	 */
	public void gotoPrescription() {
		Intent intent = new Intent(this, InputHerbActivity.class);
		if (inputHerbs != null && inputHerbs.size() > 0) {
            intent.putExtra("inputherbs", JsonUtil.makeHerbJson(inputHerbs, false));
        }
		startActivityForResult(intent, HERBTPLREQUESTCODE);
		overridePendingTransition(R.anim.right_in, R.anim.left_out);
	}

	/**
	 * Clears and refills the herb list from a JSON array. Each element must be an object with
	 * herb_id, hint, title, weight and warning. A missing key or non-array input throws out of
	 * this method and leaves the list cleared or partly filled.
	 */
	private void processHerbResult(String json) {
		inputHerbs.clear();
		JsonParser parser = new JsonParser();
		JsonElement element = parser.parse(json);
		JsonArray herbs = element.getAsJsonArray();

		for (JsonElement herb : herbs) {
			JsonObject obj = herb.getAsJsonObject();

			String herb_id = obj.get("herb_id").getAsString();
			String hint = obj.get("hint").getAsString();
			String name = obj.get("title").getAsString();
			float weight = obj.get("weight").getAsFloat();
			String warning = obj.get("warning").getAsString();
			inputHerbs.add(new InputHerb(herb_id, name, hint, warning, weight));
		}
	}

	/**
	 * Hides every step view that exists, so the one shown afterwards is the only one visible.
	 */
	private void refreshView() {
		if (diagStepView1 != null) {
			diagStepView1.hide();
		}
		if (diagStepView2 != null) {
			diagStepView2.hide();
		}
		if (diagStepView3 != null) {
			diagStepView3.hide();
		}
		if (diagStepView4 != null) {
			diagStepView4.hide();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == HERBTPLREQUESTCODE) {
			if (resultCode == RESULT_OK) {
				String json = data.getStringExtra("herbs");
				if (json != null) {
					processHerbResult(json);
					drawHerbs();
				}
			}
		} else if (requestCode == MERGEREQUEST) {
			if (resultCode == RESULT_OK) {
				// A merge started from step 1 first advances to step 2, so the merged herbs land
				// on the step that displays them.
				if(currentView != null && currentView == diagStepView1) {
					currentView.next();
				}
				if (data != null) {
					String json = data.getStringExtra("mergetpls");
					desc = data.getStringExtra("desc");
					if (json != null) {
						processHerbResult(json);
						drawHerbs();
					}
				}
			}
		} else if (requestCode == PREVIEWREQUEST) {
			if (resultCode == RESULT_OK) {
				if (data != null) {
					// Any PREVIEWREQUEST result with data marks the plan as being edited, before
					// the returned code is examined.
					setIsFromEdit(true);
					backFrom = data.getIntExtra(BACKFROM, BACKFROMNORMAL);
					refreshView();
					switch (backFrom) {
						case BACKFROMNORMAL:
							diagStepView1.show();
							currentView = diagStepView1;
							break;
						case BACKFROMPRESC:
							diagStepView2.show();
							currentView = diagStepView2;
							break;
						case BACKFROMINSTRUCTION:
							diagStepView3.show();
							currentView = diagStepView3;
							break;
						case BACKFROMFURTHERCONSULT:
							diagStepView4.show();
							currentView = diagStepView4;
							break;
						case BACKFROMSEND :
							String id = data.getStringExtra("diagnosisId");
							Intent intent = new Intent();
							intent.putExtra("diagnosisId", id);
							setResult(RESULT_OK, intent);
							finish();
							break;
					}
					// Clearing the previous-step link makes the reopened step act as the first
					// one. Back from it then asks to abandon the plan instead of returning to
					// earlier steps, and the link stays cleared afterwards.
					if(currentView != null) {
						currentView.setLastView(null);
					}
				}
			}
		}
	}

	/**
	 * Does nothing when the step views were never built, that is when from is not FROMNORMAL.
	 */
	private void drawHerbs() {
		if (diagStepView2 != null) {
			diagStepView2.drawHerbs(inputHerbs);
			diagStepView2.setDesc(desc);
		}
	}

	/**
	 * Both network callbacks are empty, so the template-save response from processStep2 is
	 * ignored.
	 */
	@Override
	public void onSuccess(Object data, int requestCode) {

	}

	@Override
	public void onFailure(Throwable e, int RequestCode) {

	}

	/**
	 * Returns the field itself rather than a copy, so a caller's changes alter what submit
	 * serializes.
	 */
	public ArrayList<InputHerb> getInputHerbs() {
		return inputHerbs;
	}

	public void gotoMerge() {
		Intent intent = new Intent(this, MergeHerbTemplateActivity.class);
		intent.putExtra("memberbase", memberBase);
		startActivityForResult(intent, MERGEREQUEST);
		overridePendingTransition(R.anim.right_in, R.anim.left_out);
	}

	/**
	 * Null becomes an empty string, and surrounding whitespace is trimmed before the value is
	 * stored.
	 */
	public void setDisease(String disease) {
		this.disease = (disease == null ? "" : disease).trim();
	}

	public String getDisease() {
		return disease == null ? "" : disease;
	}

	public String getAddtionalRemarkStep3() {
		return addtionalRemarkStep3 == null ? "" : addtionalRemarkStep3;
	}

	public void setAddtionalRemarkStep3(String addtionalRemarkStep3) {
		this.addtionalRemarkStep3 = addtionalRemarkStep3;
	}

	/**
	 * A zero or negative dose count reads back as 0; getTplNum clamps the same way.
	 */
	public int getDayNum() {
		return day_num <= 0 ? 0 : day_num;
	}

	public void setDayNum(int day_num) {
		this.day_num = day_num;
	}

	public void setMedicineTimes(HashSet<String> medicineTimes) {
		this.medicineTimes = medicineTimes;
	}

	public HashSet<String> getMedicineTimes() {
		return this.medicineTimes;
	}

	public void setUnEats(HashSet<String> unEats) {
		this.unEats = unEats;
	}

	public HashSet<String> getUnEats() {
		return this.unEats;
	}

	public void setTplTitle(String tplTitle) {
		this.tplTitle = tplTitle;
	}

	public String getTplTitle() {
		return tplTitle == null ? "" : tplTitle;
	}

	public void setTplDesc(String tplDesc) {
		this.tplDesc = tplDesc;
	}

	public String getTplDesc() {
		return this.tplDesc == null ? "" : this.tplDesc;
	}

	public void setNow(long now) {
		this.now = now;
	}

	public long getNow() {
		return this.now;
	}

	public void setFurtherDays(int furtherDays) {
		this.furtherDays = furtherDays;
	}

	public int getFurtherDays() {
		return this.furtherDays;
	}

	public void setTplNum(int tplNum) {
		this.tplNum = tplNum;
	}

	public int getTplNum() {
		return this.tplNum <= 0 ? 0 : tplNum;
	}

	private boolean isPresSelect = false;

	public void setIsPresSelect(boolean isPresSelect) {
		this.isPresSelect = isPresSelect;
	}
	
	public boolean getIsPresSelect() {
		return this.isPresSelect;
	}

	/**
	 * Records the chosen template fields. When checked is true, it also sends the given herbs to
	 * the server as a new template, with the template JSON placed directly in the query string.
	 * Any exception while building or starting that task is swallowed, so saving the template
	 * never interrupts the flow.
	 */
	public void processStep2(String tplTitle, String tplDesc, int tplNum, boolean checked, ArrayList<InputHerb> herbs) {
		setTplTitle(tplTitle);
		setTplDesc(tplDesc);
		setTplNum(tplNum);
		if (checked) {
			try {
				AsyncNetWorkTask task = new AsyncNetWorkTask(new MSZYResponseCallBack(this), ZhongYiBangUtil.getZhongYiServer() + "&uid=" + BaseConfigration.UID + "&op=" + ADDOP + "&content=" + JsonUtil.makeTplJson(JsonUtil.makeHerbJson(herbs, false), tplNum, tplTitle, tplDesc, true), 0, ADDTPLREQUEST);
				task.execute();
			} catch (Throwable e) {

			}
		}
	}
}
