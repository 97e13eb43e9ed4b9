/*
 * Edits a user profile (head icon, nickname, gender, birthday), keeps it in a SharedPreferences
 * file and sends it to the server. Tapping the head icon opens a content picker (request 0); its
 * result goes to gotoCrop, whose crop screen writes a 200x200 image to imguri (request 1); an
 * AsyncIOTask then reads imguri into onIOComplete, which posts the bytes, and onSuccess stores the
 * returned head_url. The nickname is typed into an animated panel closed by the confirm button,
 * while gender and birthday come from two popup pickers. The type field tells confirm which input
 * is open, and nickName, gender and birthday hold unsaved edits until submit validates them,
 * writes preferences and starts the info upload.
 */
package com.evrovan.zhongyibang.doctor.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.TypedValue;
import androidx.appcompat.app.AppCompatActivity;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.camera.CropImageIntentBuilder;
import com.bigkoo.pickerview.OptionsPopupWindow;
import com.bigkoo.pickerview.OptionsPopupWindow.OnOptionsSelectListener;
import com.bigkoo.pickerview.TimePopupWindow;
import com.bigkoo.pickerview.TimePopupWindow.OnTimeSelectListener;
import com.bigkoo.pickerview.TimePopupWindow.Type;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.zenmerix.doctor.anims.AnimationExecutor;
import com.evrovan.zhongyibang.doctor.anims.TopAnimation;
import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.async.AsyncIOTask;
import com.zenmerix.doctor.async.AsyncNetWorkTask;
import com.evrovan.zhongyibang.doctor.callback.MSZYResponseCallBack;
import com.zenmerix.doctor.callback.ResponseCallBack;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.utils.BitmapUtils;
import com.zenmerix.doctor.utils.DeviceUtil;
import com.evrovan.zhongyibang.doctor.utils.JsonUtil;
import com.evrovan.zhongyibang.doctor.utils.MobClickAgentUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.widgets.NetWorkImageView;
import com.zenmerix.doctor.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Acts as the callback both for the network tasks (onSuccess/onFailure, told apart by UPLOADIMAGE
 * or UPLOADINFO) and for the file read (onIOComplete).
 */
public class PersonalCenterEditActivity extends AppCompatActivity implements ResponseCallBack,AsyncIOTask.Callback {
	
	/**
	 * Network request codes, separate from the activity request codes further down even though the
	 * values overlap; onSuccess handles only UPLOADIMAGE, so the UPLOADINFO response is not
	 * processed.
	 */
	private static final int UPLOADIMAGE = 0;
	
	private static final int UPLOADINFO = 1;
	
	public static final String FROM = "from";
	
	/**
	 * 正常流程
	 */
	public static final int FROMNORMAL = 0;
	
	/**
	 * 个人中心进入
	 */
	public static final int FROM_PERSONAL = 1;
	
	/**
	 * 去体检进入
	 */
	public static final int FROM_PHYSICAL = 2;
	
	/**
	 * 添加诊断进入
	 */
	public static final int FROM_DIAGNOSIS = 3;
	
	/**
	 * 网页进入
	 */
	public static final int FROM_WEB = 4;
	
	/**
	 * 问诊定位进入
	 */
	public static final int FROM_LOCATE = 5;
	
	/**
	 * 添加处方进入
	 */
	public static final int FROM_PRESCRIPTION = 6;
	
	public static final String URL = "url";
	
	public static final String REGISTUID = "registuid";
	
	public static final String REGISTPERSONID = "registpersonid";
	
	public static final String REGISTEUID = "registeuid";
	
	public static final String REGISTVERIFYSTATUS = "registverifystatus";
    
    private int from;
    
	/**
	 * Set by the nickname, gender and birthday click handlers so the confirm button knows which
	 * input to close; 0 means none has been opened yet.
	 */
	private int type = 0;
	
    /**
     * 昵称1 性别2 生日3
     */
	private static final int NICKTYPE = 1;
	
	private static final int GENDERTYPE = 2;
	
	private static final int BIRTHDAYTYPE = 3;
	
	private static final String IMGNAME = "editicon.jpg";
	
	/**
	 * Activity request codes for onActivityResult: 0 for picking an image, 1 for the crop that
	 * follows.
	 */
	private static final int SYSTEM_ALBUM_REQUESTCODE = 0;
	
	private static final int SYSTEM_CROP_REQUESTCODE = 1;
	
    private ImageButton mBackBtn;
    
    private RelativeLayout mHeadIconItem;
    
    private RelativeLayout mNickItem;
    
    private RelativeLayout mGenderItem;
    
    private RelativeLayout mBirthdayItem; 
    
    private View mMask;
    
    private RelativeLayout mNickNameInput;
    
    private EditText mNickNameEdit;
    
    /**
     * 顶部标题
     */
    private TextView mTopTitle;
    
    private RelativeLayout mTop;
    
    private NetWorkImageView imageView;
    
    private TextView mNickValue;
    
    private TextView mGenderValue;
    
    private TextView mBirthdayValue;
    
    private Button mSubmit;
    
    private Button mConfirm;
    
    private InputMethodManager imm;
    
    /**
     * Top margins in pixels for the nickname panel, from 119dp and 44dp; confirm resets the panel
     * to marginOriginal so the next animation starts from the same place.
     */
    private int marginOriginal;
    
    private int marginDest;
    
    private AnimationExecutor executor;
    
    private TimePopupWindow pwTime;
    
    private OptionsPopupWindow pwOptions;
    
    private AsyncIOTask ioTask;
    
    private AsyncNetWorkTask uploadImageTask;
    
    private AsyncNetWorkTask uploadInfoTask;
    
    private SharedPreferences sharedPreferences;
    
    private ArrayList<String> genders;
    
    /**
     * Birthday kept as "yyyy.MM.dd" text, the format getTime writes and init splits on the dot.
     */
    private String birthday;
    
    /**
     * Year as an offset from 1900, matching Date.getYear; 0 means unknown, and then submit leaves
     * age unchanged.
     */
    private int birthdayYear = 0;
    
    private String age = "";
    
    /**
     * Millisecond time of the picked birthday; stays 0 when the birthday came only from
     * preferences, so the future-date check on submit passes for it.
     */
    private long birthdayTime = 0l;
    
	/**
	 * 裁剪结果图片的存储uri，传递给Crop程序
	 */
	private Uri imguri;
	
	private String head_url;
	
	private String nickName;
	
	private String gender;
	
	private String url;
	
	private String registuid;
	
	private String registpersonid;
	
	private String registeuid;
	
	private String registverifystatus;

	@Override
	protected void onResume() {
		super.onResume();
		MobClickAgentUtil.onResume(this);		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		MobClickAgentUtil.onPause(this);		
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		ZhongYiBangApplication.getInstance().addActivities(this);
		
		// A registration flow passes registuid and registpersonid; an empty string marks each one
		// missing.
		Bundle params = getIntent().getExtras();
		from = params.getInt(FROM, FROMNORMAL);
		url = params.getString(URL, "");
		registuid = params.getString(REGISTUID, "");
		registpersonid = params.getString(REGISTPERSONID, "");
		registeuid = params.getString(REGISTEUID, "");
		registverifystatus = params.getString(REGISTVERIFYSTATUS, "");
		
		BaseConfigration.LOGIN = ZhongYiBangApplication.preferences.getBoolean("login", false);
		// Without login, both registration ids are required; otherwise onCreate returns before
		// setContentView and init, so no view or listener is set up.
		if(!BaseConfigration.LOGIN && ("".equals(registuid) || "".equals(registpersonid))){
			return;
		}
        setContentView(R.layout.activity_personal_center_edit);
		init();
    }
    
	private void init() {
		// Crop output goes to a file in the external pictures directory, or to a file under the
		// app's data directory when none is returned.
		File file = ZhongYiBangUtil.getExtenalFilePath(Environment.DIRECTORY_PICTURES, "zhongyibang", IMGNAME);
		if (file != null) {
			imguri = Uri.fromFile(file);
		} else {
			imguri = Uri.fromFile(new File("/data/data/" + getPackageName(), IMGNAME));
		}
		
		// Logged-in users use the preferences file named by BaseConfigration.UID; a registration
		// with both ids uses a file named by registuid, and every other case falls back to UID.
		if (BaseConfigration.LOGIN) {
			sharedPreferences = this.getSharedPreferences(BaseConfigration.UID, Context.MODE_PRIVATE);
		} else {
			if (registuid != null && !"".equals(registuid)
					&& registpersonid != null && !"".equals(registpersonid)) {
				sharedPreferences = this.getSharedPreferences(registuid, Context.MODE_PRIVATE);
			} else {
				sharedPreferences = this.getSharedPreferences(BaseConfigration.UID, Context.MODE_PRIVATE);
			}
		}
		mTop = (RelativeLayout) findViewById(R.id.top);
		
		imageView = (NetWorkImageView) findViewById(R.id.head_icon);
		// Each image the view loads is passed through getCroppedBitmap before it is shown.
		imageView.setCallback(new NetWorkImageView.Callback() {
			
			@Override
			public Bitmap onLoadImageFinished(Bitmap bm) {
				bm = BitmapUtils.getCroppedBitmap(bm);
				return bm;
			}

			@Override
			public void onLoadImageFailed() {
				
			}
		});
		
		imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		
		mHeadIconItem = (RelativeLayout) findViewById(R.id.head_icon_item);
		// The listeners below refer to mTopTitle, mConfirm and executor, which init assigns
		// further down; this works because clicks can only arrive after init returns.
		mHeadIconItem.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_GET_CONTENT); 
				intent.setType("image/*"); 
				startActivityForResult(intent, SYSTEM_ALBUM_REQUESTCODE); 
			}
		});
		
		mNickItem = (RelativeLayout) findViewById(R.id.nick_item);
		mNickItem.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				type = NICKTYPE;
				mTopTitle.setText("输入昵称");
				mConfirm.setVisibility(View.VISIBLE);
				// Prefills the input with the current nickname, then executor runs the
				// TopAnimation that moves the panel between the two margins.
				if (!"".equals(nickName)) {
					mNickNameEdit.setText(nickName);	
				}
				executor.execute();
			}
		});
		
		mGenderItem = (RelativeLayout) findViewById(R.id.gender_item);
		mGenderItem.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				type = GENDERTYPE;
				mTopTitle.setText("选择性别");
				mMask.setVisibility(View.VISIBLE);
				// The picker always opens on index 0 of genders, whatever gender is currently set.
				pwOptions.setSelectOptions(0);
				pwOptions.showAtLocation(mGenderItem, Gravity.BOTTOM, 0, 0);
			}
		});
		
		genders = new ArrayList<String>();
		genders.add("男");
		genders.add("女");
		
		mBirthdayItem = (RelativeLayout) findViewById(R.id.birthday_item);
		mBirthdayItem.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				type = BIRTHDAYTYPE;
				mTopTitle.setText("选择生日");
				mMask.setVisibility(View.VISIBLE);
				// The deprecated Date constructor takes the year as an offset from 1900 and a
				// zero-based month; this only sets where the picker opens.
				Date date = new Date(85, 5, 1);
				pwTime.showAtLocation(mBirthdayItem, Gravity.BOTTOM, 0, 0, date);
			}
		});
		
		mNickNameInput = (RelativeLayout) findViewById(R.id.nickname_input);
		mNickNameEdit = (EditText) findViewById(R.id.nickname_edit);
		
		mMask = findViewById(R.id.mask);
		// Returning true consumes every touch on the mask, so views under it cannot be tapped
		// while a picker or the nickname panel is open.
		mMask.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
		marginOriginal = DeviceUtil.dip2px(119f);
		marginDest = DeviceUtil.dip2px(44f);
		executor = new AnimationExecutor(new TopAnimation(marginOriginal, marginDest, mMask, mNickNameInput, 50, 40));
		
		// Loads saved values from the selected preferences file; gender is stored as "0" for 男 and
		// "1" for 女, any other value leaves the label untouched.
		head_url = sharedPreferences.getString("headiconurl", "");
		if (!"".equals(head_url)) {
			imageView.setUrl(head_url);
		}
		
		mNickValue = (TextView) findViewById(R.id.nick_value);
		nickName = sharedPreferences.getString("nickname", "");
		if (!"".equals(nickName)) {
			mNickValue.setText(nickName);
		}
		
		mGenderValue = (TextView) findViewById(R.id.gender_value);
		gender = sharedPreferences.getString("gender", "");
		if ("0".equals(gender)) {
			mGenderValue.setText("男");
		} else if ("1".equals(gender)) {
			mGenderValue.setText("女");
		}
		
		int age_number = 0;
		mBirthdayValue = (TextView) findViewById(R.id.birthday_value);
		birthday = sharedPreferences.getString("birthday", "");
		if (!"".equals(birthday)) {
			mBirthdayValue.setText(birthday);
			// Age is the current year offset minus the birth year offset, e.g. a stored
			// "1990.03.15" gives 1990 - 1900 = 90, and with now at 120 age_number is 30; a
			// malformed string leaves age_number at 0.
			try {
				int now = new Date().getYear();
				birthdayYear = Integer.parseInt(birthday.split("\\.")[0]) - 1900;
				age_number = now - birthdayYear;
			} catch (Throwable t) {
				;
			}
			
		}
		//设置默认头像
		if ("".equals(head_url)) {
			if ("0".equals(gender)) {
				if (age_number > 12) {
					imageView.setImageResource(R.drawable.male_default_s);
				}
			} else if ("1".equals(gender)) {
				if (age_number > 12) {
					imageView.setImageResource(R.drawable.female_default_s);
				}
			}
			
		}
		
		mTopTitle = (TextView) findViewById(R.id.toptitle);
		mConfirm = (Button) findViewById(R.id.confirm);
		mConfirm.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mTopTitle.setText("个人中心");
				mConfirm.setVisibility(View.GONE);
				mMask.setVisibility(View.GONE);
				
				// Only the nickname case has work to do: the panel's margin is put back to
				// marginOriginal before hiding it, and the trimmed text replaces nickName even if
				// it is empty, which submit then rejects.
				if (type == NICKTYPE) {
					RelativeLayout.LayoutParams llp = (RelativeLayout.LayoutParams) mNickNameInput.getLayoutParams();
					llp.setMargins(0, marginOriginal, 0, 0);
					mNickNameInput.requestLayout();
					mNickNameInput.setVisibility(View.GONE);
					if (mNickNameEdit.getText() != null) {
						String nickname = mNickNameEdit.getText().toString();
						nickname = nickname.trim();
						mNickValue.setText(nickname);
						nickName = nickname;
					}
					imm.hideSoftInputFromWindow(mNickNameEdit.getWindowToken(), 0);
				} else if (type == GENDERTYPE) {
					
				} else if (type == BIRTHDAYTYPE) {
					
				}
			}
		});
		
		mBackBtn = (ImageButton) findViewById(R.id.back);
		mBackBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				HashMap<String, String> kv = new HashMap<String, String>();
				kv.put("page", PersonalCenterEditActivity.class.getSimpleName());
				MobClickAgentUtil.onEvent(PersonalCenterEditActivity.this, "back", kv);
				PersonalCenterEditActivity.this.finish();
			}
		}); 
		
		//时间选择器
		pwTime = new TimePopupWindow(this, Type.YEAR_MONTH_DAY);
		Button cancleBtn = (Button)pwTime.getContentView().findViewById(R.id.btnCancel);
		cancleBtn.setTextColor(0xFF919483);
		cancleBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, DeviceUtil.dip2px(9f));
		Button submitBitn = (Button)pwTime.getContentView().findViewById(R.id.btnSubmit);
		submitBitn.setTextColor(0xFF919483);
		submitBitn.setTextSize(TypedValue.COMPLEX_UNIT_PX, DeviceUtil.dip2px(9f));
		pwTime.setRange(1900,2020);
		// 时间选择后回调  
		pwTime.setOnTimeSelectListener(new OnTimeSelectListener() {

			@Override
			public void onTimeSelect(Date date) {
				
				birthdayTime = date.getTime();
				birthdayYear = date.getYear();
				String time = getTime(date);
				birthday = time;
				mBirthdayValue.setText(time);
			}
		});
		pwTime.setOutsideTouchable(false);
		// Both pickers restore the title and hide the mask on dismiss, however they were closed.
		pwTime.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				mTopTitle.setText("个人中心");
				mMask.setVisibility(View.GONE);
			}
			
		});
		
		//简单pickview
		pwOptions = new OptionsPopupWindow(this);
		pwOptions.setPicker(genders);
		pwOptions.setLabels("性别");
		pwOptions.setOutsideTouchable(false);
		pwOptions.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				mTopTitle.setText("个人中心");
				mMask.setVisibility(View.GONE);
			}
		});
		
		// Maps the chosen index back through genders: "男" becomes "0" and anything else "1", the
		// same codes init reads.
		pwOptions.setOnoptionsSelectListener(new OnOptionsSelectListener() {
			
			@Override
			public void onOptionsSelect(int options1, int option2, int options3) {
				// 男 -> "0"，女 -> "1"
				String gender_str = genders.get(options1);
				gender = "男".equals(gender_str) ? "0" : "1";
				mGenderValue.setText(gender_str);
			}
			
		});
		
		Button cancleBtn1 = (Button)pwOptions.getContentView().findViewById(R.id.btnCancel);
		cancleBtn1.setTextColor(0xFF919483);
		cancleBtn1.setTextSize(TypedValue.COMPLEX_UNIT_PX, DeviceUtil.dip2px(9f));
		Button submitBitn1 = (Button)pwOptions.getContentView().findViewById(R.id.btnSubmit);
		submitBitn1.setTextColor(0xFF919483);
		submitBitn1.setTextSize(TypedValue.COMPLEX_UNIT_PX, DeviceUtil.dip2px(9f));
		
		mSubmit = (Button) findViewById(R.id.submit);
		mSubmit.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Checks run in order and the first failure shows a toast and stops: nickname
				// present, nickname length from getLengthByCharacter at most 14, gender set,
				// birthday set, and birthdayTime not in the future.
				if (nickName == null || "".equals(nickName)) {
					Toast.makeText(PersonalCenterEditActivity.this, "请输入昵称", Toast.LENGTH_SHORT).show();
					return;
				}
				if (ZhongYiBangUtil.getLengthByCharacter(nickName) > 14) {
					Toast.makeText(PersonalCenterEditActivity.this, "昵称过长，请修改昵称长度", Toast.LENGTH_SHORT).show();
					return;
				}
				if (gender == null || "".equals(gender)) {
					Toast.makeText(PersonalCenterEditActivity.this, "请输入性别", Toast.LENGTH_SHORT).show();
					return;
				}
				if (birthday == null || "".equals(birthday)) {
					Toast.makeText(PersonalCenterEditActivity.this, "请输入出生日期", Toast.LENGTH_SHORT).show();
					return;
				}
				if (birthdayTime > System.currentTimeMillis()) {
					Toast.makeText(PersonalCenterEditActivity.this, "出生日期不合法，请重新选择", Toast.LENGTH_SHORT).show();
					return;
				}
				
				// Without login, a registration also needs a verify status, uid and person id, or
				// the submit quietly does nothing.
				if (!BaseConfigration.LOGIN &&
						(registverifystatus == null || "".equals(registverifystatus)
						|| registuid == null || "".equals(registuid)
						|| registpersonid == null || "".equals(registpersonid))) {
					return;
				}
				
				// submitEdit runs only in the registration flow when all four registration values,
				// registeuid included, are non-empty.
				if (!BaseConfigration.LOGIN && registuid != null && !"".equals(registuid)
						&& registpersonid != null && !"".equals(registpersonid)
						&& registeuid != null && !"".equals(registeuid)
						&& registverifystatus != null && !"".equals(registverifystatus)) {
					ZhongYiBangUtil.submitEdit(true, registuid, registpersonid, registeuid, registverifystatus);
				}
				
				Editor editor = sharedPreferences.edit();
				if (nickName != null) {
					editor.putString("nickname", nickName);
				}
				editor.putString("gender", gender);
				if (birthday != null) {
					editor.putString("birthday", birthday);
				}
				// For example a birthdayYear of 90 with a current offset of 120 makes age "30";
				// when birthdayYear is 0, age keeps its earlier value, "" by default.
				if (birthdayYear != 0) {
					int now = new Date().getYear();
					age = "" + (now - birthdayYear);
				}
				editor.commit();
				// An unfinished info upload is marked stopped before the new one replaces it; the
				// request always passes BaseConfigration.UID as uid.
				if (uploadInfoTask != null) {
					uploadInfoTask.setStopped(true);
				}
				uploadInfoTask = new AsyncNetWorkTask(new MSZYResponseCallBack(PersonalCenterEditActivity.this), 
						BaseConfigration.PERSONEDITMAIN + "&content=" + 
							JsonUtil.makeUserInfo(nickName, gender, head_url, birthday, age, true)
						+ "&uid=" + BaseConfigration.UID, 0, UPLOADINFO);
				uploadInfoTask.execute();
				
				Intent intent = null;
				if (intent != null) {
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					overridePendingTransition(R.anim.right_in,
            				R.anim.left_out);
				}
			}
		});
	}
	
	/**
	 * 将选中的图片交给裁剪页面，裁剪结果写入imguri
	 * @param uri
	 */
	private void gotoCrop(Uri uri) {
		// Asks for a 200x200 result written to imguri, the same URI onActivityResult later reads,
		// and points the intent at ZhongYiBangCropImage.
		CropImageIntentBuilder cropImage = new CropImageIntentBuilder(200, 200, imguri);
		
		cropImage.setOutlineColor(0xFF03A9F4);
		cropImage.setSourceImage(uri);
		Intent intent = cropImage.getIntent(PersonalCenterEditActivity.this);
		intent.setClass(PersonalCenterEditActivity.this, ZhongYiBangCropImage.class);
		startActivityForResult(intent, SYSTEM_CROP_REQUESTCODE);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// A picked image is sent to cropping; a finished crop starts an AsyncIOTask on imguri,
		// whose bytes reach onIOComplete. Results other than RESULT_OK are ignored.
		if (requestCode == SYSTEM_ALBUM_REQUESTCODE) {
            if (resultCode == RESULT_OK) {
            	Uri originalUri = intent.getData();
            	gotoCrop(originalUri);
            }
        } else if (requestCode == SYSTEM_CROP_REQUESTCODE) {
        	if (resultCode == RESULT_OK) {
        	// Only one file read is kept: an earlier one is marked stopped before a new task
        	// replaces it.
        	if (ioTask != null) {
        		ioTask.setStopped(true);
        	}
        	ioTask = new AsyncIOTask(this, imguri);
        	ioTask.execute();
        	}
        }
	}
	
    @Override
    public void finish() {
    	super.finish();
    	overridePendingTransition(R.anim.left_in,
                R.anim.right_out);
    }
    
    private String getTime(Date date) {
        // The dot-separated pattern must match the split("\\.") in init, which takes the first
        // field as the year.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        return format.format(date);
    }
    
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	
		// Stops the nickname animation and dismisses both popups once the activity is gone, then
		// marks the file read and image upload stopped so their results are not acted on.
		if (executor != null) {
			executor.stop();
		}
		
		if (pwTime != null) {
			pwTime.dismiss();
		}
		
		if (pwOptions != null) {
			pwOptions.dismiss();
		}
    	
		if (ioTask != null) {
			ioTask.setStopped(true);
		}
		if (uploadImageTask != null) {
			uploadImageTask.setStopped(true);
		}
		
		ZhongYiBangApplication.getInstance().removeActivities(this);
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_personal_center_edit, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();

		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onSuccess(Object data, int requestcode) {
		// On a JSON reply with code "ok", the new head_url is shown and saved under "headiconurl",
		// the key init reads on the next start.
		if (requestcode == UPLOADIMAGE) {
			JsonObject jo = null;
			try {
				jo = (JsonObject) data;
				String code = jo.get("code").getAsString();
				if ("ok".equals(code)) {
					head_url = jo.get("head_url").getAsString();
					imageView.setUrl(head_url);
					
					Editor editor = sharedPreferences.edit();
					editor.putString("headiconurl", head_url);
					editor.commit();
					
				}
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onFailure(Throwable error, int requestCode) {
		
	}

	@Override
	public void onIOComplete(byte[] data, int requestcode) {
		// Without login and without a registuid the bytes are not uploaded; a registration posts
		// under registuid, a logged-in user under BaseConfigration.UID.
		ZhongYiBangUtil.compressImage(data);
		if (uploadImageTask != null) {
			uploadImageTask.setStopped(true);
		}
		if (!BaseConfigration.LOGIN && (registuid == null || "".equals(registuid))) {
			return;
		}
		if (!BaseConfigration.LOGIN && (registuid != null && !"".equals(registuid))) {
			uploadImageTask = new AsyncNetWorkTask(new MSZYResponseCallBack(PersonalCenterEditActivity.this), 
					BaseConfigration.PERSONHEADICONMAIN1 + "&uid=" + registuid, 1, UPLOADIMAGE);
		} else {
			uploadImageTask = new AsyncNetWorkTask(new MSZYResponseCallBack(PersonalCenterEditActivity.this), 
					BaseConfigration.PERSONHEADICONMAIN1 + "&uid=" + BaseConfigration.UID, 1, UPLOADIMAGE);
		}
		// The image upload sets connect and read timeouts of 5000 and 10000 and posts the raw
		// bytes read from imguri.
		uploadImageTask.setConnectTimeOut(5000);
		uploadImageTask.setReadTimeOut(10000);
		uploadImageTask.setPostData(data);
		uploadImageTask.execute();
	}
}
