/*
 * Shows a doctor's card built from the NewDoctorInfo passed under DOCTOR_INFO: head image, QR
 * code, name, title and organization, plus four share buttons and a title-right button that saves
 * the QR code. onCreate sets the layout, registers the activity with the application and calls
 * init, which reads the extra without a null check, so it must be present. Saving copies the QR
 * view's drawing cache and hands the copy to saveImg. saveImg writes a JPEG to external storage
 * and then lists it in the system gallery. onDestroy unregisters the activity and clears the QR
 * image.
 */
package com.evrovan.zhongyibang.doctor.activities;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.callback.CroppebBitmapCallback;
import com.evrovan.zhongyibang.doctor.models.NewDoctorInfo;
import com.evrovan.zhongyibang.doctor.utils.ShareUtil;
import com.zenmerix.doctor.widgets.NetWorkImageView;
import com.zenmerix.doctor.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class DoctorCardActivity extends AppCompatActivity{

	public static final String DOCTOR_INFO = "doctor_info";

	private NewDoctorInfo doctorInfo;
	private NetWorkImageView mHeadIcon;
	private ImageView mCardCode;
	private TextView mDoctorName;
	private TextView mDoctorTitle;

	private TextView mDoctorOrg;
	private LinearLayout mShareQQ;
	private LinearLayout mShareQZone;
	private LinearLayout mShareWeChat;
	private LinearLayout mShareMoM;

	private TextView mSaveBtn;

	private static final String IMGTITLE = "二维码";
	private static final String IMGDESC = "二维码";

	/**
	 * 将二维码图片保存至SD卡
	 * 
	 * @param bmp
	 * */
	public void saveImg(Bitmap bmp) {
		// 首先保存图片
		File appDir = new File(Environment.getExternalStorageDirectory(),
				"zhongyidoctor");
		// mkdir creates only this one directory level under the storage root; its result is not
		// checked, so a failure shows up as the FileNotFoundException below.
		if (!appDir.exists()) {
			appDir.mkdir();
		}
		// Named by the current time in milliseconds, as in <millis>.jpg, so saves made at
		// different moments get separate files.
		String fileName = System.currentTimeMillis() + ".jpg";
		File file = new File(appDir, fileName);
		try {
			FileOutputStream fos = new FileOutputStream(file);
			try {
				// Quality 100 is the highest JPEG setting. The inner finally closes the stream
				// even when compress or flush throws, and the outer catches then report the error.
				bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
				fos.flush();
			} finally {
				fos.close();
			}
		} catch (FileNotFoundException e) {
			// Each failure shows its own toast and returns, so the gallery steps run only after
			// the file has been written.
			Toast.makeText(this, "抱歉，保存失败！找不到文件", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
			return;
		} catch (IOException e) {
			Toast.makeText(this, "抱歉，保存失败！输出流异常", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
			return;
		}

		// 其次把文件插入到系统图库
		try {
			// Adds the saved file to the media store under the title fileName; a failure here
			// still leaves the JPEG on disk.
			MediaStore.Images.Media.insertImage(getContentResolver(),
					file.getAbsolutePath(), fileName, null);
		} catch (FileNotFoundException e) {
			Toast.makeText(this, "抱歉，保存失败！插入失败", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
			return;
		}
		// 最后通知图库更新
		MediaScannerConnection.scanFile(
				this,
				new String[] { file.getAbsolutePath() },
				null, null);
		// Success is reported without waiting for the media scan, which runs asynchronously.
		Toast.makeText(this, "图片保存成功", Toast.LENGTH_SHORT).show();
	}

	private void init(){
		doctorInfo = (NewDoctorInfo) getIntent().getSerializableExtra(DOCTOR_INFO);

		mBack = (ImageButton) findViewById(R.id.back);
		mBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		mSaveBtn = (TextView) findViewById(R.id.title_right);
		mSaveBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The drawing cache belongs to the view and is released when caching is turned
				// off, so the bitmap is copied first. The copy is recycled once saveImg has
				// written it. If the view yields no cache, nothing is saved and no message
				// appears.
				mCardCode.setDrawingCacheEnabled(true);
				Bitmap cache = mCardCode.getDrawingCache();
				Bitmap bitmap = cache != null ? cache.copy(Bitmap.Config.ARGB_8888, false) : null;
				mCardCode.setDrawingCacheEnabled(false);
				if (bitmap != null){
					saveImg(bitmap); 
					bitmap.recycle(); 
				} 
			}
		});

		mHeadIcon = (NetWorkImageView) findViewById(R.id.doctor_head);
		mHeadIcon.setCallback(CroppebBitmapCallback.getInstance());
		// The head image is loaded from head_url through the cropping callback.
		mHeadIcon.setUrl(doctorInfo.getHead_url());
		mCardCode = (ImageView) findViewById(R.id.card_code);
		// The QR image is fetched only when qr_url_content is non-empty; otherwise the layout's
		// default image stays.
		if (!TextUtils.isEmpty(doctorInfo.getQr_url_content())){
			ZhongYiBangApplication.getInstance().showPicture(this, doctorInfo.getQr_url_content(), mCardCode);
		}

		mDoctorName = (TextView) findViewById(R.id.doctor_name);
		mDoctorName.setText(doctorInfo.getName());
		mDoctorTitle = (TextView) findViewById(R.id.doctor_title);
		mDoctorTitle.setText(doctorInfo.getTitle());
		mDoctorOrg = (TextView) findViewById(R.id.doctor_org);
		mDoctorOrg.setText(doctorInfo.getOrgan_name());

		mShareQQ = (LinearLayout) findViewById(R.id.share_qq);
		mShareQQ.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// All four share buttons send the same fixed title, text, link and image; only the
				// trailing integer, 1 to 4, differs, and its meaning lies with ShareUtil.
				ShareUtil.share(DoctorCardActivity.this, "白天不懂夜的黑", "白天不懂夜的黑", "https://s.clinic.example/shifang", 
						"http://img01.cdn.example/app/a/200574/1fb60a94e9ba1c32a09520ce28b02eee.jpg",
						1);
			}
		});

		mShareQZone = (LinearLayout) findViewById(R.id.share_qzone);
		mShareQZone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ShareUtil.share(DoctorCardActivity.this, "白天不懂夜的黑", "白天不懂夜的黑", "https://s.clinic.example/shifang", 
						"http://img01.cdn.example/app/a/200574/1fb60a94e9ba1c32a09520ce28b02eee.jpg",
						2);
			}
		});

		mShareWeChat = (LinearLayout) findViewById(R.id.share_wechat);
		mShareWeChat.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ShareUtil.share(DoctorCardActivity.this, "白天不懂夜的黑", "白天不懂夜的黑", "https://s.clinic.example/shifang", 
						"http://img01.cdn.example/app/a/200574/1fb60a94e9ba1c32a09520ce28b02eee.jpg",
						3);
			}
		});

		mShareMoM = (LinearLayout) findViewById(R.id.share_pyq);
		mShareMoM.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ShareUtil.share(DoctorCardActivity.this, "白天不懂夜的黑", "白天不懂夜的黑", "https://s.clinic.example/shifang", 
						"http://img01.cdn.example/app/a/200574/1fb60a94e9ba1c32a09520ce28b02eee.jpg",
						4);
			}
		});
	}

	private ImageButton mBack;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_doctor_card);
		ZhongYiBangApplication.getInstance().addActivities(this);
		init();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ZhongYiBangApplication.getInstance().removeActivities(this);
		// Drops the view's reference to the QR bitmap; System.gc only asks the runtime to collect
		// and gives no guarantee.
		mCardCode.setImageBitmap(null);
		System.gc();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_doctor_card, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void finish() {
		// Every finish, including the one from the back button, plays the left_in/right_out slide.
		super.finish();
		overridePendingTransition(R.anim.left_in, R.anim.right_out);
	}

	/**
	 * Resolves a content Uri to a file path through the DATA column. It returns null for a null
	 * Uri or when the query does not yield exactly one row. It throws IllegalArgumentException
	 * when the resolver returns no cursor, and it always closes the cursor it gets.
	 */
	private String getFilePathByContentResolver(Context context, Uri uri) {
		if (null == uri) {
			return null;
		}
		Cursor c = context.getContentResolver().query(uri, null, null, null, null);
		String filePath = null;
		if (c == null) {
			throw new IllegalArgumentException(
					"Query on " + uri + " returns null result.");
		}
		try {
			if ((c.getCount() != 1) || !c.moveToFirst()) {
			} else {
				filePath = c.getString(c.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
			}
		} finally {
			c.close();
		}
		return filePath;
	}
}
