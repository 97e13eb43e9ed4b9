package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenmerix.doctor.databinding.ItemPhotoAddBinding;
import com.zenmerix.doctor.databinding.ItemPhotoNormalBinding;
import com.zenmerix.galleryfinal.model.PhotoInfo;
import com.zenmerix.imgloaderlib.ImgLoadUtil;

import java.util.List;

/**
 * Grid of the photos being uploaded. The list's last entry, whose path is "add", is the add tile;
 * it is hidden once maxCount photos are in. Taps reach the owner's handler: the add tile sends
 * MSG_ADD and a photo's delete mark sends MSG_DELETE with the position in arg1.
 */
public class UploadPicAdapter extends BaseAdapter {
    public static final int MSG_DELETE = 0;
    public static final int MSG_ADD = 101;
    public static final String ADD = "add";

    public Context context;
    public List<PhotoInfo> photos;
    public Handler handler;
    public int maxCount;

    public UploadPicAdapter(Context context, List<PhotoInfo> photos, Handler handler, int maxCount) {
        this.context = context;
        this.photos = photos;
        this.handler = handler;
        this.maxCount = maxCount;
    }

    /** The message the add tile sends. */
    public int addMessage() {
        return MSG_ADD;
    }

    /** Whether a photo shows its delete mark. */
    public boolean canDelete() {
        return true;
    }

    @Override
    public int getCount() {
        // With maxCount photos in, the trailing add tile is no longer shown.
        return Math.min(photos.size(), maxCount);
    }

    @Override
    public PhotoInfo getItem(int position) {
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return ADD.equals(getItem(position).getPhotoPath()) ? 1 : 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PhotoInfo photo = getItem(position);
        LayoutInflater inflater = LayoutInflater.from(context);
        if (getItemViewType(position) == 1) {
            ItemPhotoAddBinding addBinding = convertView == null
                    ? ItemPhotoAddBinding.inflate(inflater, parent, false)
                    : ItemPhotoAddBinding.bind(convertView);
            addBinding.imgPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handler.sendEmptyMessage(addMessage());
                }
            });
            return addBinding.getRoot();
        }
        ItemPhotoNormalBinding binding;
        if (convertView == null) {
            binding = ItemPhotoNormalBinding.inflate(inflater, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemPhotoNormalBinding) convertView.getTag();
        }
        String source = TextUtils.isEmpty(photo.getPhotoPath()) ? photo.getPicUrl() : photo.getPhotoPath();
        ImgLoadUtil.loadDefaultSquare(context, source, binding.imgPhoto);
        binding.layoutStatus.setVisibility(View.GONE);
        binding.imgDelete.setVisibility(canDelete() ? View.VISIBLE : View.GONE);
        binding.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message msg = handler.obtainMessage(MSG_DELETE);
                msg.arg1 = position;
                handler.sendMessage(msg);
            }
        });
        return convertView;
    }
}
