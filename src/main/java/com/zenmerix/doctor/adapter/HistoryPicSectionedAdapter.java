/*
 * Displays a sectioned photo grid whose items list mixes String section headers with
 * OrganPhotoBean photos, the runtime type of each entry picking the row layout. Photo rows load
 * their image and report taps to the caller's Handler instead of acting themselves: a photo tap
 * sends message 100 with the URLs of every photo sharing the tapped photo's title plus the tapped
 * one's index among them, and a delete tap sends message 101 with the bean. The adapter keeps the
 * caller's list reference, so the caller changes the list and notifies.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmerix.doctor.R;
import com.zenmerix.im.model.OrganPhotoBean;
import com.zenmerix.imgloaderlib.ImgLoadUtil;
import com.zenmerix.mvp.widgets.UploadSquareImageView;

import java.util.ArrayList;
import java.util.List;

public class HistoryPicSectionedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Entries must be String headers or OrganPhotoBean photos, because any non-String entry is
     * bound as type 2 and cast to OrganPhotoBean.
     */
    public List<Object> items;
    public LayoutInflater inflater;
    public Context context;
    public OnItemClickLitener onItemClickListener;
    public Handler handler;

    public HistoryPicSectionedAdapter(List<Object> items, Context context, Handler handler) {
        this.items = items;
        this.context = context;
        this.handler = handler;
        inflater = LayoutInflater.from(context);
        context.getResources().getDimension(R.dimen.x72);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 根据item的不同，显示不同的layout
     *
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        // Type 1 is a header row and type 2 a photo row; onCreateViewHolder maps 1 to the header
        // layout and any other value to the photo layout.
        return items.get(position) instanceof String ? 1 : 2;
    }


    /**
     * 关联
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case 1:
                String item = (String) items.get(position);
                DateViewHolder helperHolder = (DateViewHolder) holder;
                helperHolder.dateView.setText(item);
                break;
            case 2:
                final OrganPhotoBean organPhoto = (OrganPhotoBean) items.get(position);
                final ImageViewHolder homeHolder = (ImageViewHolder) holder;
                homeHolder.photoView.setUseProgress(false);
                ImgLoadUtil.loadDefaultSquare(context, organPhoto.getOrganImageUrl(), homeHolder.photoView);
                homeHolder.photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The list covers only photos in the tapped photo's title group, in items
                        // order; index is taken as the list size just before adding, so it is the
                        // position of the last entry whose title and URL both match. Example:
                        // group photos u1, u2, u3 with u2 tapped give list [u1, u2, u3] and index
                        // 1.
                        int index = 0;
                        List<String> list = new ArrayList<>();
                        for (Object obj : items) {
                            if (obj instanceof OrganPhotoBean) {
                                OrganPhotoBean item = (OrganPhotoBean) obj;
                                if (item.getTitle().equals(organPhoto.getTitle())) {
                                    if (item.getOrganImageUrl().equals(organPhoto.getOrganImageUrl())) {
                                        index = list.size();
                                    }
                                    list.add(item.getOrganImageUrl());
                                }
                            }
                        }
                        // obtainMessage takes a pooled message already targeted at this handler,
                        // so sendMessage delivers it to the caller's handleMessage.
                        Message msg = handler.obtainMessage();
                        msg.what = 100;
                        msg.obj = list;
                        msg.arg1 = index;
                        handler.sendMessage(msg);
                    }
                });
                // The delete icon shows only for beans that allow deletion; visibility is set on
                // every bind because a recycled holder may have shown a deletable photo.
                homeHolder.deleteView.setVisibility(organPhoto.isCanDelete() ? View.VISIBLE : View.GONE);
                homeHolder.deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Message msg = handler.obtainMessage();
                        msg.what = 101;
                        msg.obj = organPhoto;
                        handler.sendMessage(msg);
                    }
                });
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case 1:
                View helper = inflater.inflate(R.layout.item_piclist_header, parent, false);
                holder = new DateViewHolder(helper);
                break;
            default:
                View reader = inflater.inflate(R.layout.item_piclist_normal, parent, false);
                holder = new ImageViewHolder(reader);
                break;
        }
        return holder;
    }

    /**
     * Holds the square photo view and its delete icon for a photo row, looked up once when the row
     * is created.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public UploadSquareImageView photoView;
        public ImageView deleteView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            deleteView = (ImageView) itemView.findViewById(R.id.img_delete);
            photoView = (UploadSquareImageView) itemView.findViewById(R.id.img_photo);
        }
    }

    public class DateViewHolder extends RecyclerView.ViewHolder {
        public TextView dateView;

        public DateViewHolder(View itemView) {
            super(itemView);
            dateView = (TextView) itemView.findViewById(R.id.tv_date);

        }
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickLitener {
        void OnItemClick(View view, int position, int oldOrder);

        void OnItemLongClick(View view, int position);
    }
}
