/*
 * Shows an outgoing image as a bubble-shaped thumbnail, built once per message id and kept in the
 * shared ImageUtil.CACHED_BITMAP. MessageViewHolder.setData decides whether the holder waits for a
 * download or draws at once. While it waits the image is blank and taps are ignored. Afterwards a
 * tap opens the full-size overlay through showBigImage.
 */
package com.evrovan.zhongyibang.consultim.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.evrovan.zhongyibang.consultim.R;
import com.evrovan.zhongyibang.consultim.model.Message;
import com.evrovan.zhongyibang.consultim.util.ImageUtil;

public class RightImageViewHolder extends MessageViewHolder {
    private ImageView imageView;
    private boolean enable = true;
    @Override
    public void setData(Message msg) {
        super.setData(msg);

    }

    @Override
    public void waitForDownload() {
        super.waitForDownload();
        // Clears any bitmap left from a previously bound message.
        imageView.setImageBitmap(null);
        enable = false;
    }

    @Override
    public void afterDownload() {
        super.afterDownload();
        // The cache is keyed by message id, so rebinding the same message skips decoding and
        // shaping.
        Bitmap bitmap = ImageUtil.CACHED_BITMAP.get(msg.getMsgId());
        if (bitmap == null) {
            // Decodes from the local file, resizes, then masks with the right bubble drawable; the
            // result is cached before display.
            bitmap = ImageUtil.loadBitmap(msg.getLocalPath(), msg.getImgWidth(), msg.getImgHeight(), 200, 200);
            bitmap = ImageUtil.resizeBitmap(bitmap, 400, 400);
            bitmap = createCircleImage(bitmap);
            ImageUtil.CACHED_BITMAP.put(msg.getMsgId(), bitmap);
        }
        imageView.setImageBitmap(bitmap);
        enable = true;
    }

    @Override
    public View newView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.consult_im_right_img, null);
        imageView = (ImageView) view.findViewById(R.id.image);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (enable) {
                    // Taps before afterDownload has run are ignored.
                    showBigImage();
                }
            }
        });
        return view;
    }

    /**
     * Uses qipao3 as the mask shape; the incoming image holder uses qipao4.
     */
    private Bitmap createCircleImage(Bitmap bitmap) {
        Drawable rightBubbleBg = context.getResources().getDrawable(R.drawable.qipao3);
        return ImageUtil.createCircleImage(rightBubbleBg, bitmap);
    }
}
