/*
 * Runs one page of a consultation form that shows a live back-camera preview under a square
 * capture frame, takes a photo, crops it to a screen-width square, saves and compresses it, and
 * lets the user retake it or upload it. setScreenHeight records the screen size and, on the first
 * layout pass, sizes the shadow bands and computes topOffset, which processTakenPicture later uses
 * as the crop's top edge. A capture goes through takePhoto, processTakenPicture and
 * showConfirmPhoto. saveAndNext either advances at once, when the first subject already holds
 * content, or uploads img_path through the presenter, whose successFileUpload stores the returned
 * path and advances. retake clears that stored content and restarts the preview.
 */
package com.zenmerix.mvp.view.consultForm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Build;
import android.os.Environment;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.zenmerix.amap.R;
import com.zenmerix.doctor.widgets.SingleLineZoomTextView;
import com.zenmerix.doctor.widgets.SquareImageView;
import com.zenmerix.im.model.Message;
import com.zenmerix.im.util.BitmapCompressUtil;
import com.zenmerix.mvp.bean.consultation.FormBean;
import com.zenmerix.mvp.bean.consultation.FormContentPhotoBean;
import com.zenmerix.mvp.function.uploadImg.IUploadImgView;
import com.zenmerix.mvp.function.uploadImg.UploadImgPresenter;
import com.zenmerix.mvp.util.BitmapUtils;
import com.zenmerix.mvp.util.CameraUtil;
import com.zenmerix.mvp.widgets.CameraSurfaceView;

import java.io.File;
import java.util.List;

import com.zenmerix.basemodule.utils.SpannableUtil;

/**
 * describe: 拍照视图
 */
public class PagePhotoView  extends PageBaseView implements IUploadImgView {

  @BindView(com.zenmerix.doctor.R.id.surfaceView) public CameraSurfaceView surfaceView;
  @BindView(com.zenmerix.doctor.R.id.tv_tip) public TextView tvTip;
  @BindView(com.zenmerix.doctor.R.id.tv_prompt) public TextView tvPrompt;
  @BindView(com.zenmerix.doctor.R.id.layout_shadow_bottom) public RelativeLayout layoutShadowBottom;
  @BindView(com.zenmerix.doctor.R.id.layout_shadow_top) public LinearLayout layoutShadowTop;
  @BindView(com.zenmerix.doctor.R.id.img_demo) public ImageView imgDemo;
  @BindView(com.zenmerix.doctor.R.id.img_take) public ImageView imgTake;
  @BindView(com.zenmerix.doctor.R.id.layout_take) public RelativeLayout layoutTake;
  @BindView(com.zenmerix.doctor.R.id.view_shadow_top) public View viewShadowTop;
  @BindView(com.zenmerix.doctor.R.id.img_confirm) public SquareImageView imgConfirm;
  @BindView(com.zenmerix.doctor.R.id.tv_retake) public SingleLineZoomTextView tvRetake;
  @BindView(com.zenmerix.doctor.R.id.tv_save) public SingleLineZoomTextView tvSave;
  @BindView(com.zenmerix.doctor.R.id.layout_confirm) public LinearLayout layoutConfirm;
  @BindView(com.zenmerix.doctor.R.id.img_focus_area) public ImageView imgFocusArea;

  @BindColor(R.color.white)
  public int colorWhite;

  @BindDrawable(com.zenmerix.doctor.R.drawable.icon_photo_area)
  public Drawable iconPhotoArea;
  @BindDrawable(com.zenmerix.doctor.R.drawable.icon_photo_demo_face)
  public Drawable drawableFace;
  @BindDrawable(com.zenmerix.doctor.R.drawable.icon_photo_demo_tongue_base)
  public Drawable drawableTongueBase;
  @BindDrawable(com.zenmerix.doctor.R.drawable.icon_photo_demo_tongue_bottom)
  public Drawable drawableTongueBottom;

  @BindString(com.zenmerix.doctor.R.string.saveAndNext)
  public String strSave;
  @BindString(com.zenmerix.doctor.R.string.uploading)
  public String strUploading;

  /**
   * Stay 0 until setScreenHeight runs, so the crop and layout arithmetic below expects that call
   * first.
   */
  public int screenWidth;
  public int screenHeight;
  public String img_path; // 拍选图片文件路径

  /**
   * Top edge, in pixels, of the visible square between the shadow bands; written by the layout
   * listener in setScreenHeight and read when cropping a captured picture.
   */
  public int topOffset;

  public UploadImgPresenter uploadPresenter;
  public Camera.AutoFocusCallback autoFocusCallback;


  public PagePhotoView(Context context) {
    this(context, null);
  }

  public PagePhotoView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PagePhotoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public int getLayoutId() {
    return com.zenmerix.doctor.R.layout.layout_page_photo;
  }

  @Override
  public void setPageNum(SpannableStringBuilder strNum) {}

  @Override
  public void initView() {
    super.initView();
    // Created once here and passed to every tap-to-focus request; its handler ignores the focus
    // result.
    autoFocusCallback = new Camera.AutoFocusCallback() {
      @Override
      public void onAutoFocus(boolean success, Camera camera) {

      }
    };
  }

  @Override
  public void initUI() {
    super.initUI();
    if (null != pageData) {
      List list = pageData.getSubjects();
      // Assumes the page's first subject is a FormContentPhotoBean; the photo page keeps its
      // prompt, tip and uploaded paths there.
      FormContentPhotoBean photoBean = (FormContentPhotoBean) list.get(0);
      tvPrompt.setText(photoBean.getPrompt());

      SpannableUtil.Builder builder = SpannableUtil.getArrayBuilder();
      builder.setDefaultColor(colorWhite);

      String tip = photoBean.getRemindText();
      tvTip.setText(builder.regular(tip));

      String pid = pageData.getPid();
      // Any other pid leaves imgDemo showing whatever the layout set.
      switch (pid) {
        case "takeFacePictures": // 面部拍照
          imgDemo.setImageDrawable(drawableFace);
          break;
        case "takeTonguePictures": // 舌面部拍照
          imgDemo.setImageDrawable(drawableTongueBase);
          break;
        case "takeTongueBasePictures": // 舌底部拍照
          imgDemo.setImageDrawable(drawableTongueBottom);
          break;
      }
    }

    // A new presenter is built on each initUI call; this view receives its upload results.
    uploadPresenter = new UploadImgPresenter(context, this);
  }

  @Override
  public void changeData() {

  }

  @Override
  public void checkData() {

  }

  @OnClick(com.zenmerix.doctor.R.id.surfaceView)
  public void autoFocus() {
    // Guards against tapping the preview while no back camera is open.
    if (null == CameraUtil.getInstance().getBackCamera()) return;
    CameraUtil.getInstance().getBackCamera().autoFocus(autoFocusCallback);
  }

  @OnTouch(com.zenmerix.doctor.R.id.surfaceView)
  public boolean onTouchSurface(MotionEvent event) {
    // Focus is placed only when the finger lifts; returning true for every action keeps the whole
    // gesture in this handler.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      CameraUtil.getInstance().handleFocus(event,
          CameraUtil.getInstance().getBackCamera(), screenWidth, screenHeight);
    }
    return true;
  }
  @OnClick(com.zenmerix.doctor.R.id.img_take)
  public void takePhoto() {
    // Disabled so a second press cannot start another capture while one is pending; retake and
    // onResume enable it again.
    imgTake.setEnabled(false);
    CameraUtil.getInstance().getBackCamera().takePicture(null, null,
        new Camera.PictureCallback() {
          @Override
          public void onPictureTaken(byte[] data, Camera camera) {
            processTakenPicture(data, camera);
          }
        });
  }

  /**
   * 处理完成的照片数据
   * @param data
   * @param camera
   */
  private void processTakenPicture(byte[] data, Camera camera) {
    // The camera delivers JPEG bytes, which are decoded into a full-size bitmap before rotating
    // and scaling.
    Bitmap srcBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
    // 根据具体手机 做一个图片旋转
    Bitmap rotateBitmap = CameraUtil.getInstance()
        .setTakePictureOrientation(0, srcBitmap);
    // 获取比例化大小
    Camera.Size size = CameraUtil.getInstance().getPicSize();
    // 修改图片真实大小 在宽支持的情况下 自动调节高
    int aspectHeight = (int) ((float) size.width * screenWidth / size.height);
    Bitmap scaleBitmap = Bitmap.createScaledBitmap(rotateBitmap, screenWidth, aspectHeight, true);

    // 自适应截取
    int offsetY = topOffset;
    // 计算上移后坐标
    int maxY = topOffset + screenWidth;
    // When a square starting at topOffset would run past the bottom, the crop starts at the top
    // instead; e.g. topOffset 500, width 1080, height 1440 gives maxY 1580 > 1440, so offsetY
    // becomes 0.
    if (maxY > scaleBitmap.getHeight()) offsetY = 0;
    // 截取正方形图片
    Bitmap tailorBitmap = Bitmap.createBitmap(scaleBitmap, 0, offsetY, screenWidth, screenWidth);

    // 图片保存
    img_path = context.getExternalFilesDir(Environment.DIRECTORY_DCIM).getPath()
        + File.separator + System.currentTimeMillis() + ".jpeg";
    // 保存并压缩
    BitmapUtils.saveJPGE_After(context, tailorBitmap, img_path, 100);
    // The compressor reports the compressed file's path through the callback, and showConfirmPhoto
    // switches the page to the confirm state with it.
    BitmapCompressUtil.compressPic(context, img_path, path -> showConfirmPhoto(path));

    if (!tailorBitmap.isRecycled()) tailorBitmap.recycle();
  }

  /**
   * 询问是否重新拍回调处理
   * @param path
   */
  private void showConfirmPhoto(String path) {
    // Replaces the uncompressed path, so the upload in saveAndNext sends the compressed file.
    img_path = path;
    layoutTake.setVisibility(View.GONE);
    layoutConfirm.setVisibility(View.VISIBLE);
    imgConfirm.setImageBitmap(BitmapFactory.decodeFile(img_path));
    // Enabling save here also lets canBack allow leaving the page.
    tvSave.setEnabled(true);
  }

  @OnClick(com.zenmerix.doctor.R.id.tv_retake)
  public void retake() {
    layoutConfirm.setVisibility(View.GONE);
    layoutTake.setVisibility(View.VISIBLE);
    imgTake.setEnabled(true);
    // Made visible again because a successful upload hides the surface.
    surfaceView.setVisibility(View.VISIBLE);
    surfaceView.startPreview();
    imgConfirm.setImageBitmap(null);
    if (null != pageData) {
      FormContentPhotoBean photoBean = (FormContentPhotoBean) pageData.getSubjects().get(0);
      List<String> contentList = photoBean.getContent();
      // Clearing the stored paths makes the next saveAndNext upload the new photo instead of
      // advancing with the old one.
      contentList.clear();
    }
  }

  @OnClick(com.zenmerix.doctor.R.id.tv_save)
  public void saveAndNext() {
    // Save stays disabled until the upload reports back, and canBack uses exactly that state to
    // block leaving.
    tvSave.setEnabled(false);
    tvRetake.setEnabled(false);
    tvSave.setText(strUploading);
    if (null != pageData) {
      FormContentPhotoBean photoBean = (FormContentPhotoBean) pageData.getSubjects().get(0);
      List<String> contentList = photoBean.getContent();
      // A path is already stored from an earlier upload, so the page advances and restores the
      // buttons without uploading again.
      if (null != contentList && contentList.size() > 0) {
        nextStepCallback.nextStep();
        tvSave.setEnabled(true);
        tvSave.setText(strSave);
        tvRetake.setEnabled(true);
        return;
      }
    }

    // The result arrives in successFileUpload or errorFileUpload, and both re-enable the buttons.
    uploadPresenter.yunFileUpload("", img_path, null);
  }

  @Override
  public boolean canBack() {
    // Leaving is allowed only while save is enabled, that is, while no upload is running.
    if (tvSave.isEnabled()) return true;
    toast(strUploading);
    return false;
  }

  public SurfaceView getSurfaceView() {
    return surfaceView;
  }

  @Override
  public void onResume() {
    // A hidden surface means the photo was already uploaded, so the camera is not reopened.
    if (surfaceView.getVisibility() != View.VISIBLE) return;
    try {
      imgTake.setEnabled(false);
      surfaceView.startPreview();
      Camera.Size size = CameraUtil.getInstance().getPreviewSize();
      // Same portrait-aspect arithmetic as the picture, applied to the preview size so the preview
      // is not stretched.
      int aspectHeight = (int) ((float) size.width * screenWidth / size.height);
      RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
          screenWidth, aspectHeight);
      surfaceView.setLayoutParams(layoutParams);
      // Capture is enabled only after the preview started; if anything above throws, imgTake stays
      // disabled.
      imgTake.setEnabled(true);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onPause() {
    // Mirrors onResume: the camera is released only when it was opened for a visible surface.
    if (surfaceView.getVisibility() != View.VISIBLE) return;
    CameraUtil.getInstance().releaseCameraBack();
  }

  public void setScreenHeight(final int screenWidth, final int screenHeight) {
    this.screenWidth = screenWidth;
    this.screenHeight = screenHeight;
    // Gives the camera helper the screen size it should aim for.
    CameraUtil.getInstance().setExpectValue(screenWidth, screenHeight);

    // Sizes depend on layoutShadowBottom's measured height, so the work waits for a layout pass.
    layoutShadowBottom.getViewTreeObserver().addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {

          @Override
          public void onGlobalLayout() {
            // 调整底部阴影的布局
            int shadowH = screenHeight - screenWidth;
            int blankH = layoutShadowBottom.getHeight();
            int topOffset = shadowH - blankH;
            topOffset = topOffset / 2;
            // Clamped so a tall bottom block cannot produce a negative band height.
            if (topOffset < 0) topOffset = 0;
            PagePhotoView.this.topOffset = topOffset;

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                screenWidth, blankH + topOffset);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutShadowBottom.setLayoutParams(layoutParams);
            layoutShadowBottom.setGravity(Gravity.BOTTOM);

            // 调整顶部阴影的布局
            layoutParams = new RelativeLayout.LayoutParams(screenWidth, topOffset);
            layoutShadowTop.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(screenWidth, topOffset);
            viewShadowTop.setLayoutParams(linearParams);

            // 调整拍照框布局
            int areaW = (int) (screenWidth * getAreaSizeProportion());
            // Frame sizes are fractions of screen width; e.g. at width 1080 with topOffset 220, a
            // face page gives a 600-pixel frame 460 pixels from the top.
            int mt = (int) (topOffset + screenWidth * getAreaMarginProportion());

            layoutParams = new RelativeLayout.LayoutParams(areaW, areaW);
            layoutParams.setMargins(0, mt, 0, 0);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            imgFocusArea.setImageDrawable(iconPhotoArea);
            imgFocusArea.setLayoutParams(layoutParams);

            // The listener removes itself so the adjustment runs only once; the removal method was
            // renamed at API 16, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
              layoutShadowBottom.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } else {
              layoutShadowBottom.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }

          }
        });
  }

  /**
   * A pid not listed returns 0, which leaves a zero-sized frame; the tongue pages give 420 pixels
   * at width 1080.
   */
  private double getAreaSizeProportion() {
    String pid = pageData.getPid();
    double proportion = 0;
    switch (pid) {
      case "takeFacePictures":
        proportion = 0.5555555555555556;
        break;
      case "takeTonguePictures":
      case "takeTongueBasePictures":
        proportion = 0.3888888888888889;
        break;
    }
    return proportion;
  }

  /**
   * Margin inside the visible square, on top of topOffset; at width 1080 the tongue pages give 450
   * pixels.
   */
  private double getAreaMarginProportion() {
    String pid = pageData.getPid();
    double proportion = 0;
    switch (pid) {
      case "takeFacePictures":
        proportion = 0.2222222222222222;
        break;
      case "takeTonguePictures":
      case "takeTongueBasePictures":
        proportion = 0.4166666666666667;
        break;
    }
    return proportion;
  }


  @Override
  public void successFileUpload(Message msg, String filePath, String bubbleText) {
    FormContentPhotoBean photoBean = (FormContentPhotoBean) pageData.getSubjects().get(0);
    List<String> contentList = photoBean.getContent();
    // Storing the returned path makes a later save advance without re-uploading until retake
    // clears it.
    contentList.add(filePath);

    // Hiding the surface makes onResume and onPause skip the camera from now on.
    surfaceView.setVisibility(View.GONE);
    nextStepCallback.nextStep();
    tvSave.setEnabled(true);
    tvSave.setText(strSave);
    tvRetake.setEnabled(true);
  }

  @Override
  public void errorFileUpload(Message msg, String errorMsg) {
    // img_path is kept, so pressing save again retries the same file.
    tvSave.setEnabled(true);
    tvSave.setText(strSave);
    tvRetake.setEnabled(true);
  }
}
