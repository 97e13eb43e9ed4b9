/*
 * Builds the doctor-diagnosis page of the consult form: a text box for the preliminary diagnosis
 * and a four-column grid of photos that the doctor adds from the camera or the photo library. A
 * chosen photo is compressed, added to the adapter and uploaded through the handler. The upload
 * presenter's success or error callback finds the photo again by its local path and updates its
 * status. Leaving the page, or moving to the next step, is refused while any photo is still
 * uploading. checkData writes the text and the uploaded URLs back into pageData before advancing.
 */
package com.zenmerix.mvp.view.consultForm;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.PicsViewActivity;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.galleryfinal.GalleryFinal;
import com.zenmerix.galleryfinal.model.PhotoInfo;
import com.zenmerix.galleryfinal.utils.GalleryFinalUtil;
import com.zenmerix.im.util.BitmapCompressUtil;
import com.zenmerix.mvp.MyHandler;
import com.zenmerix.mvp.adapter.uploadPhoto.FormPhotoAdapter;
import com.zenmerix.mvp.adapter.uploadPhoto.UploadPhotoAdapter;
import com.zenmerix.mvp.bean.consultation.BaseFormContentBean;
import com.zenmerix.mvp.bean.consultation.FormContentPhotoBean;
import com.zenmerix.mvp.bean.consultation.FormContentUsualBean;
import com.zenmerix.mvp.function.uploadImg.IUploadImgView;
import com.zenmerix.mvp.function.uploadImg.UploadImgPresenter;
import com.zenmerix.mvp.widgets.GridSpacingItemDecoration;

import java.io.File;
import java.util.List;

import com.zenmerix.basemodule.utils.ToastUtil;

public class PageDoctorDiagnosisView extends PageBaseView implements UploadPhotoAdapter.PhotoOptionInterface,
	MyHandler.HandlerCallback, IUploadImgView{
	
	@BindView(R.id.tv_page_num) public TextView tvPageNum;
	@BindView(R.id.tv_page_title) public TextView tvPageTitle;
	@BindView(R.id.tv_tip) public TextView tvTip;
	@BindView(R.id.tv_diagnosis) public TextView tvDiagnosis;
	@BindView(R.id.ed_diagnosis) public EditText edDiagnosis;
	@BindView(R.id.tv_other_data) public TextView tvOtherData;
	@BindView(R.id.tv_tip_other) public TextView tvTipOther;
	@BindView(R.id.recycler_photo) public RecyclerView recyclerPhoto;
	@BindDimen(com.zenmerix.im.R.dimen.x10)	public int x10;
	@BindDimen(com.zenmerix.im.R.dimen.x5)	public int x5;
	@BindDrawable(R.drawable.image_plus) public Drawable imgPlus;
	@BindString(R.string.toastPageDoctorDiagnosis)	public String toastPageDoctorDiagnosis;
	@BindString(R.string.uploadingPhoto) public String uploadingPhoto;
	@BindString(R.string.cancel) public String strCancel;
	@BindString(R.string.camera) public String strCamera;
	@BindString(R.string.photo) public String strPhoto;
	
	/**
	 * Created at the end of initUI. uploadPhoto needs it, so nothing may upload before initUI has
	 * run.
	 */
	public UploadImgPresenter uploadPresenter;

	/**
	 * Every add and refresh of a photo goes through this handler, so handleMessage is the one
	 * place where compression results change the adapter.
	 */
	public MyHandler handler;
	public FormPhotoAdapter photoAdapter;
	public GalleryFinal.OnHandlerResultCallback galleryCallback;
	public DialogUtil dialogUtil;
	
	@Override
	public int getLayoutId() {
		return R.layout.layout_page_doctor_diagnosis;
	}

	public PageDoctorDiagnosisView(Context context) {
		this(context,null);
	}

	public PageDoctorDiagnosisView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs,0);
	}

	public PageDoctorDiagnosisView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void initUI() {
		super.initUI();
		
		// The handler has to exist before initGalleryCallback, because onPhotoCompressed posts to
		// it.
		this.handler = new MyHandler(context,this);
		
		tvPageTitle.setText(pageData.getHead());
		tvTip.setText(pageData.getRemindTip());

		List<BaseFormContentBean> listSubject = pageData.getSubjects();
		// Subjects are matched by field name, and any other field is ignored. Each cast assumes
		// the subject object has the bean type that goes with its field; otherwise a
		// ClassCastException is thrown.
		for (BaseFormContentBean bean : listSubject){
			String fieldName = bean.getField();
			switch (fieldName){
				case "preliminaryDiagnosis":
					FormContentUsualBean usualBean = (FormContentUsualBean) bean;
					edDiagnosis.setText(usualBean.getContent());
					edDiagnosis.setHint(usualBean.getPlaceHolder());
					tvDiagnosis.setText(bean.getTitle());
					break;
				case "otherInfo":
					tvOtherData.setText(bean.getTitle());
					FormContentPhotoBean photoBean = (FormContentPhotoBean) bean;
					tvTipOther.setText(photoBean.getRemindText());
					break;
			}
		}

		// Four photos per row. Item spacing is built from the x5 and x10 dimensions that are bound
		// from resources.
		GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
		GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(0,4,x5,x5,x5,x5,x5,0,x10);
		recyclerPhoto.addItemDecoration(itemDecoration);
		// 设置布局管理器
		recyclerPhoto.setLayoutManager(layoutManager);
		// 设置adapter
		photoAdapter = new FormPhotoAdapter(context,this,true,imgPlus);
		// The add tile is shown from the start. optionNormalItem relies on it to shift positions
		// by one.
		photoAdapter.setShowAddItem(true);
		recyclerPhoto.setAdapter(photoAdapter);
		recyclerPhoto.setNestedScrollingEnabled(false);

		initGalleryCallback();
		
		// The presenter is given this view, so it reports back through successFileUpload and
		// errorFileUpload.
		uploadPresenter  = new UploadImgPresenter(context,this);
	}
	
	/**
	 * GalleryFinalUtil is initialised here. The single callback is shared by both picker buttons,
	 * and the request code tells the two sources apart.
	 */
	public final void initGalleryCallback(){
		
		GalleryFinalUtil.init(context);

		galleryCallback = new GalleryFinal.OnHandlerResultCallback() {
			@Override
			public void onHandlerSuccess(int reqeustCode, List<PhotoInfo> resultList) {

				// Only the first returned photo is used. An empty result list would throw here.
				PhotoInfo photo = resultList.get(0);
				String path = photo.getPhotoPath();
				// Compression runs asynchronously. onPhotoCompressed receives the request code, so
				// it can decide whether to delete the original file.
				BitmapCompressUtil.compressPic(context,path,
					(String compressPath) -> onPhotoCompressed(photo,reqeustCode,path,compressPath));

			}

			@Override
			public void onHandlerFailure(int requestCode, String errorMsg) {
				ToastUtil.showCenter(context.getApplicationContext(),errorMsg);
			}
		};
		
	}
	
	/**
	 * Points the photo at the compressed file and marks it as deletable with a progress indicator.
	 * It then posts message 0, so handleMessage adds the photo and starts its upload.
	 */
	private void onPhotoCompressed(PhotoInfo photo,int type,String path,String result){
		
		photo.setPhotoPath(result);
		photo.setShowProgress(true);
		photo.setCanDelete(true);

		// 1000 is the request code used by onCameraClick, so only a camera capture has its
		// original file deleted. A library photo (1001) keeps the user's file.
		if (type == 1000) {
			GalleryFinal.cleanFileQuietly(new File(path));
		}

		Message message = handler.obtainMessage();
		message.what = 0;
		message.obj = photo;
		handler.sendMessage(message);

	}
	
	/**
	 * Uploads the compressed local path. That same path is the key that successFileUpload and
	 * errorFileUpload later use to find the item.
	 */
	public final void uploadPhoto(PhotoInfo photo){
		uploadPresenter.yunFileUpload("",photo.getPhotoPath(),null);

		// Once the adapter's upload count reaches 10, the add tile is hidden. For example, adding
		// a tenth photo makes the count 10, so no more can be picked until one is removed.
		if(photoAdapter.getUploadCount() >= 10){
			photoAdapter.setShowAddItem(false);
		}
	}

	@Override
	public void changeData() {

		// Copies the UI back into the subjects. The diagnosis text goes to the usual bean, and the
		// adapter's uploaded picture URLs replace the photo bean's content.
		List<BaseFormContentBean> subjects = pageData.getSubjects();

		for (BaseFormContentBean bean : subjects){

			switch (bean.getField()){
				case "preliminaryDiagnosis":
					FormContentUsualBean usualBean = (FormContentUsualBean) bean;
					usualBean.setContent(getText(edDiagnosis));
					break;
				case "otherInfo":
					List<String> listUrls = photoAdapter.getPicUrls();
					FormContentPhotoBean photoBean = (FormContentPhotoBean) bean;
					photoBean.setContent(listUrls);
					break;
			}

		}

	}

	@Override
	public void handleMessage(Message msg) {

		PhotoInfo photo ;

		// Message 0 comes from onPhotoCompressed: the photo is added without a refresh flag and
		// then uploaded. Message 1 comes from successFileUpload: the item with that path is
		// redrawn.
		switch (msg.what){
			case 0:
				photo =  (PhotoInfo) msg.obj;
				photoAdapter.addItem(photo,false);
				uploadPhoto(photo);
				break;
			case 1 :
				photo = (PhotoInfo) msg.obj;
				photoAdapter.updateItem(photo.getPhotoPath());
				break;
		}

	}

	//上传文件成功失败的代理
	@Override
	public void successFileUpload(com.zenmerix.im.model.Message message, String netPath, String localPath) {

		// localPath is matched against the compressed path stored in onPhotoCompressed. The photo
		// keeps its local path and also gets the network URL.
		PhotoInfo photo = photoAdapter.getItem(localPath);

		photo.setPicUrl(netPath);
		photo.setUpdateSuccess(true);
		photo.setShowUploadFail(false);

		Message message1 = handler.obtainMessage();
		message1.obj = photo;
		message1.what = 1;
		handler.sendMessage(message1);

	}
	@Override
	public void errorFileUpload(com.zenmerix.im.model.Message message, String localPath) {
		// On failure the photo is flagged for a retry display. The row is refreshed directly here,
		// without going through the handler.
		PhotoInfo photo = photoAdapter.getItem(localPath);

		photo.setUpdateSuccess(false);
		photo.setShowUploadFail(true);

		photoAdapter.updateItem(localPath);

	}

	/**
	 * 是否能够返回
	 */
	@Override
	public boolean canBack() {
		// The back action is blocked, with a toast, while the adapter reports that some photo has
		// not finished uploading.
		if(!photoAdapter.checkAllStatus()){
			toast(uploadingPhoto);
			return false;
		}
		return true;
	}

	@Override
	public void checkData() {

		// The diagnosis must not be empty; that is checked first. Pending uploads are checked
		// second. Only when both pass is data saved and nextStep called.
		if(isEmpty(edDiagnosis)){
			toast(toastPageDoctorDiagnosis);
			return;
		}

		//校验图片是否还在上传
		if(!photoAdapter.checkAllStatus()){
			toast(uploadingPhoto);
			return;
		}

		changeData();

		nextStepCallback.nextStep();

	}

	@Override
	public void setPageNum(SpannableStringBuilder spanStr) {
		tvPageNum.setText(spanStr);
	}

	/**
	 * 默认图片代理
	 */
	@Override
	public void optionNormalItem(PhotoInfo photoInfo, int position) {
		// An empty id is passed to the picture viewer.
		String strId = "";
		// When the add tile is present, adapter positions are one ahead of the picture path list.
		// For example, tapping position 3 opens picture index 2.
		if(photoAdapter.hasAddItem()){
			position--;
		}
		PicsViewActivity.jumpIntent(context,photoAdapter.getPicPath(),position,strId);
	}

	@Override
	public void optionAddItem() {
		showPhotoDialog();
	}

	@Override
	public void optionRemoveItem(PhotoInfo photoInfo) {
		photoAdapter.removeItem(photoInfo);
		// Removing a photo that brings the upload count below 10 makes the add tile visible again.
		if(photoAdapter.getUploadCount() < 10 ){
			photoAdapter.setShowAddItem(true);
		}
	}

	//弹出 选取图片或者拍照对话框
	public void showPhotoDialog(){

		// The dialog and its two click listeners are built once, on first use, and the same dialog
		// is shown again on later taps.
		if(dialogUtil == null){
			dialogUtil = new DialogUtil(context,
				R.layout.layout_camera_photo,strCamera,strPhoto,strCancel);
			View view = dialogUtil.getLayout();
			TextView tvCamera = view.findViewById(R.id.tv_optionOne);
			TextView tvPhoto = view.findViewById(R.id.tv_optionTwo);

			tvCamera.setOnClickListener(this::onCameraClick);
			tvPhoto.setOnClickListener(this::onPhotoClick);

		}
		dialogUtil.showCustomBottomDialog();

	}
	/**
	 * 打开相机
	 */
	private void onCameraClick(View v) {
		// Request code 1000 makes onPhotoCompressed delete the captured original after
		// compression. The dialog is dismissed right after the picker is launched.
		GalleryFinalUtil.cameraPhoto("camera", 1000, galleryCallback);
		dialogUtil.dismiss();
	}


	/**
	 * 打开照片库
	 */
	private void onPhotoClick(View v) {
		// Request code 1001 marks a library pick, whose source file is left in place.
		GalleryFinalUtil.cameraPhoto("photo", 1001, galleryCallback);
		dialogUtil.dismiss();
	}

}
