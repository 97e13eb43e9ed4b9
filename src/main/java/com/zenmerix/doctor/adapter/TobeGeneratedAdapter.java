/*
 * Binds one card per photo prescription: its label, the first uploaded photo, a list of pharmacy
 * names and an optional diabetes line. Every row shares one click listener. Because of that, the
 * photo's URL is stored on the image view under a tag key, and the listener reads which photo was
 * tapped from there. Each section resets both its content and its visibility on every bind, so a
 * recycled card never shows the previous item's data.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.databinding.ItemTobeGeneratedBinding;
import com.zenmerix.doctor.models.PhotoPrescModel;
import com.zenmerix.imgloaderlib.ImgLoadUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One card a photo prescription waiting to be generated: its label, the uploaded photo, the
 * pharmacies and, when shown, the diabetes answer. A tap on the photo goes to the listener with
 * the photo's address in the tag R.id.imgViewTobeGenerated.
 */
public class TobeGeneratedAdapter extends BaseAdapter {
    public Context context;
    public List<PhotoPrescModel> list;
    public View.OnClickListener listener;

    public TobeGeneratedAdapter(Context context, List<PhotoPrescModel> list, View.OnClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as zero cards.
        return list == null ? 0 : list.size();
    }

    @Override
    public PhotoPrescModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemTobeGeneratedBinding binding;
        if (convertView == null) {
            binding = ItemTobeGeneratedBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemTobeGeneratedBinding) convertView.getTag();
        }
        PhotoPrescModel model = getItem(position);
        binding.tvStatusTitle.setText(model.getPrescLabel());

        List<String> photos = model.getPhotos();
        // Only the first photo is shown. A missing or empty photo list hides the image.
        if (photos != null && !photos.isEmpty()) {
            binding.imgUploaded.setVisibility(View.VISIBLE);
            // Stores the URL under the R.id.imgViewTobeGenerated key, next to any other tag on the
            // view.
            binding.imgUploaded.setTag(R.id.imgViewTobeGenerated, photos.get(0));
            ImgLoadUtil.loadDefaultSquare(context, photos.get(0), binding.imgUploaded);
            // The listener is set only when a photo is shown. The hidden image takes no taps.
            binding.imgUploaded.setOnClickListener(listener);
        } else {
            binding.imgUploaded.setVisibility(View.GONE);
        }

        // Rebuilt on every bind. Pharmacy infos that are null leave the list empty.
        List<String> names = new ArrayList<>();
        if (model.getPharmacyInfos() != null) {
            for (PhotoPrescModel.PharmacyInfosBean info : model.getPharmacyInfos()) {
                names.add(info.getPharmacyName());
            }
        }
        // For pharmacies "A" and "B" this shows "A、B". An empty list gives "", and the lines below
        // hide it.
        binding.tvUploadedPharmacy.setText(TextUtils.join("、", names));
        // The pharmacy label and its value are shown or hidden together.
        binding.tvPharmacy.setVisibility(names.isEmpty() ? View.GONE : View.VISIBLE);
        binding.tvUploadedPharmacy.setVisibility(names.isEmpty() ? View.GONE : View.VISIBLE);

        // hasDiabetes is -1 until the patient answered; 1 means yes.
        if (model.getShowDiabetes() == 1 && model.getHasDiabetes() != -1) {
            // Only 1 reads as yes. Any other answer except -1 shows 否.
            binding.tvDiabetes.setVisibility(View.VISIBLE);
            binding.tvDiabetes.setText(model.getHasDiabetes() == 1 ? "糖尿病：是" : "糖尿病：否");
        } else {
            binding.tvDiabetes.setVisibility(View.GONE);
        }
        // Hides the divider under the last card. With 3 cards, only position 2 hides it.
        binding.viewSplit.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        return convertView;
    }
}
