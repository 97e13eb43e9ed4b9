/*
 * Shows a list of option strings, each row with the option text and an icon whose background
 * drawable is picked by iconShape. Every row uses the same shape, since it is set once in the
 * constructor and read on every bind.
 */
package com.zenmerix.mvp.adapter.inquiry;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;

import java.util.List;

public class MultiSelectAdapter extends RecyclerView.Adapter<MultiSelectAdapter.ViewHolder> {

    public List<String> options;
    public int iconShape;
    public Context context;
    public MultiSelectAdapter(Context context, List<String> options, int iconShape){
        this.options = options;
        this.iconShape = iconShape;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The count comes straight from options with nothing cached, so changes to the list show
        // only after the adapter is notified.
        return options.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_option)
        public TextView tvOption;
        @BindView(R.id.img_icon)
        public ImageView imgIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multi_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvOption.setText(options.get(position));
        Drawable drawable;
        // 1 selects the circle drawable, 2 the rectangle, and any other value, including 0, falls
        // back to the circle.
        switch (this.iconShape){
            case 1:
                drawable = context.getResources().getDrawable(R.drawable.icon_cirlce);
                break;
            case 2:
                drawable = context.getResources().getDrawable(R.drawable.icon_rectangle);
                break;
            default:
                drawable = context.getResources().getDrawable(R.drawable.icon_cirlce);
                break;
        }
        // The drawable is set as the view's background, not its image, so the ImageView's own
        // source is left as it is.
        ViewCompat.setBackground(holder.imgIcon, drawable);
    }
}
