/*
 * Keeps one shared image-load callback that replaces each loaded bitmap with the result of
 * BitmapUtils.getCroppedBitmap and ignores load failures. getInstance creates the instance on its
 * first call and returns the same one afterwards.
 */
package com.evrovan.zhongyibang.doctor.callback;

import android.graphics.Bitmap;

import com.zenmerix.doctor.utils.BitmapUtils;
import com.zenmerix.doctor.widgets.NetWorkImageView;

public class CroppebBitmapCallback implements NetWorkImageView.Callback {
	static private CroppebBitmapCallback croppebBitmapCallback;
	private CroppebBitmapCallback(){};
	@Override
	public Bitmap onLoadImageFinished(Bitmap bitmap) {
		return BitmapUtils.getCroppedBitmap(bitmap);
	}

	@Override
	public void onLoadImageFailed() {
	}
	
	
	static public CroppebBitmapCallback getInstance(){
		if(croppebBitmapCallback==null){
			croppebBitmapCallback = new CroppebBitmapCallback();
		}
		return croppebBitmapCallback;
	}

}
