/*
 * Restyles the inherited CropImage screen: its save and discard buttons get Chinese labels, white
 * text on a dark grey background and a height of 40dp converted to pixels. The activity adds
 * itself to the application's activity list on create and removes itself on destroy, and it
 * reports resume and pause to MobClickAgentUtil in matching pairs.
 */
package com.evrovan.zhongyibang.doctor.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;

import com.android.camera.CropImage;
import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.utils.DeviceUtil;
import com.evrovan.zhongyibang.doctor.utils.MobClickAgentUtil;
import com.zenmerix.doctor.R;

public class ZhongYiBangCropImage extends CropImage {

  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    Button btn = (Button) findViewById(com.zenmerix.doctor.R.id.save);
    btn.setText("保存");
    btn.setTextColor(Color.WHITE);
    btn.setBackgroundColor(0xff333333);
    
    // The existing layout params are changed in place, so requestLayout is needed for the new
    // height to take effect.
    ViewGroup.LayoutParams lp = btn.getLayoutParams();
    lp.height = DeviceUtil.dip2px(40);
    btn.requestLayout();
    
    btn = (Button) findViewById(com.zenmerix.doctor.R.id.discard);
    btn.setText("取消");
    btn.setTextColor(Color.WHITE);
    btn.setBackgroundColor(0xff333333);
    
    lp = btn.getLayoutParams();
    lp.height = DeviceUtil.dip2px(40);
    btn.requestLayout();
    
    ZhongYiBangApplication.getInstance().addActivities(this);
  }
  
  @Override
  protected void onDestroy() {
      super.onDestroy();
      
      ZhongYiBangApplication.getInstance().removeActivities(this);
  }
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
}
