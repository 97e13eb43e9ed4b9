/*
 * Shows a list of albums, one row per album, each with its title and a nested four-column grid of
 * its photos. onCreateViewHolder inflates the day layout and binds its views through ButterKnife.
 * onBindViewHolder then fills the row and gives the nested grid a new HistoryPicSectionedAdapter
 * that shares this adapter's context and handler.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.PicList;
import com.zenmerix.doctor.views.MaxRecyclerView;

import java.util.ArrayList;

public class PicListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<PicList.AlbumBean> albums;
    public Context context;
    public Handler handler;

    public PicListAdapter(Context context, Handler handler, ArrayList<PicList.AlbumBean> albums) {
        this.context = context;
        this.albums = albums;
        this.handler = handler;
        new ArrayList<>();
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public int getItemCount() {
        // A null album list is shown as an empty list rather than failing.
        if (albums == null) return 0;
        return albums.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only ever creates ViewHolder instances.
        ViewHolder views = (ViewHolder) holder;
        PicList.AlbumBean albumBean = albums.get(i);
        views.tvDate.setText(albumBean.getTitle());
        // A new layout manager and inner adapter are set on every bind, so a recycled row drops
        // the previous album's photos. The photos are copied into a fresh list of Object before
        // they are handed over.
        views.recyclerView.setLayoutManager(new GridLayoutManager(context,4));
        views.recyclerView.setAdapter(new HistoryPicSectionedAdapter(new ArrayList<Object>(albumBean.getPhotos()), context, handler));

    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_history_pic_day, viewGroup, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        public TextView tvDate;
        @BindView(R.id.recycler_view)
        public MaxRecyclerView recyclerView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
