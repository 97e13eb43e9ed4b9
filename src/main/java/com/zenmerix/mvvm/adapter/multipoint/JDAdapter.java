/*
 * Lists recruitment rows for a single tab. The tabType fixed at construction picks the layout and
 * holder class in onCreateViewHolder and the binding branch in onBindViewHolder. The two must
 * agree, because binding casts the holder to the class that creation picked. The item list is the
 * caller's own list, held by reference and changed in place by addItems, refresh and remove. Star
 * taps go to listener.onViewClick with the row's JDBean as the view tag, and row taps go to
 * listener.onItemClick with the row's current position.
 */
package com.zenmerix.mvvm.adapter.multipoint;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.interfaces.RecyclerOnItemAndOnClickListener;
import com.zenmerix.mvvm.bean.multiPoint.JDBean;
import com.zenmerix.mvvm.enumBean.OrganRecruitTabType;

import java.util.List;

public class JDAdapter extends RecyclerView.Adapter<JDAdapter.ViewHolder> {
    /**
     * Not copied, so the list passed in and this adapter share every addition, removal and clear.
     */
    public List<JDBean> items;
    public RecyclerOnItemAndOnClickListener listener;
    /**
     * Compared against OrganRecruitTabType types; any value other than Focused and Stationed gets
     * the recommend layout.
     */
    public int tabType;

    public JDAdapter(int tabType, List<JDBean> items, RecyclerOnItemAndOnClickListener listener) {
        this.tabType = tabType;
        this.listener = listener;
        this.items = items;
    }

    public void addItems(List<JDBean> data) {
        items.addAll(data);
        // After addAll, size minus the added count is the old size, which is where the new rows
        // start. Example: 10 rows plus 5 new gives size 15, so rows 10 to 14 are reported as
        // inserted. An empty data list notifies a range of zero rows.
        int startIndex = items.size() - data.size() > 0 ? items.size() - data.size() : 0;
        notifyItemRangeInserted(startIndex, data.size());
    }

    @Override
    public int getItemCount() {
        if (items != null) return items.size();
        return 0;
    }

    public void refresh(List<JDBean> data) {
        // The list is cleared in place, so the caller's list is emptied too before the new data is
        // copied in.
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void remove(String recruitId) {
        for (int i = 0; i < items.size(); i++) {
            JDBean item = items.get(i);
            // Only the first row with a matching id is removed; if none matches, the list and the
            // view stay the same.
            if (item.recruitId.equals(recruitId)) {
                items.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }

    public void updateItem(String recruitId, boolean interested) {
        for (int i = 0; i < items.size(); i++) {
            JDBean item = items.get(i);
            if (item.recruitId.equals(recruitId)) {
                item.interested = interested;
                // Rebinding this row re-reads item.interested, so the star's selected state and
                // its label follow the new value.
                notifyItemChanged(i);
                break;
            }
        }
    }

    @NonNull @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder;
        // The holder class chosen here must match the cast in onBindViewHolder for the same
        // tabType, or binding throws ClassCastException.
        if (tabType == OrganRecruitTabType.Focused.type) {
            viewHolder = new ViewHolderFocused(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jd_focused, parent, false));
        } else if (tabType == OrganRecruitTabType.Stationed.type) {
            viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jd_stationed, parent, false));
        } else {
            viewHolder = new ViewHolderRecommend(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jd_recommend, parent, false));
        }
        return viewHolder;
    }

    @Override public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final JDBean item = items.get(position);
        if (tabType == OrganRecruitTabType.Focused.type) {
            ViewHolderFocused viewHolder = (ViewHolderFocused) holder;
            // Listeners and tags are set on every bind because recycled holders show other items;
            // the tag lets the listener read the JDBean from the clicked view.
            viewHolder.tvStar.setOnClickListener(v -> onFocusedStarClick(v));
            viewHolder.tvStar.setTag(item);
            viewHolder.tvStar.setSelected(item.interested);
        } else if (tabType == OrganRecruitTabType.Recommend.type ||
                tabType == OrganRecruitTabType.Distance.type) {
            ViewHolderRecommend viewHolder = (ViewHolderRecommend) holder;
            viewHolder.tvTitle.setText(item.title);
            viewHolder.tvDistance.setText(item.distance);
            viewHolder.tvTime.setText(item.publishTime);
            viewHolder.tvStar.setOnClickListener(v -> onRecommendStarClick(v));
            viewHolder.tvStar.setTag(item);
            viewHolder.tvStar.setSelected(item.interested);
            // The star's label names the opposite action: an interested item shows notInterested,
            // and otherwise it shows interested.
            viewHolder.tvStar.setText(item.interested ? viewHolder.notInterested : viewHolder.interested);
        }
        // Stationed rows and any other tab types reach only these shared fields.
        holder.itemView.setTag(item);
        holder.tvHospital.setText(item.organName);
        holder.tvAddress.setText(item.province);
        holder.tvDesc.setText(item.desc);
        // Passes the row's current position at click time.
        holder.itemView.setOnClickListener(v -> {
            int current = holder.getAdapterPosition();
            // NO_POSITION shows up while the row is being removed or its position is not yet
            // known, and those clicks are dropped.
            if (current != RecyclerView.NO_POSITION) dispatchItemClick(current, v);
        });
    }

    private void onFocusedStarClick(View v) {
        listener.onViewClick(v);
    }

    private void onRecommendStarClick(View v) {
        listener.onViewClick(v);
    }

    private void dispatchItemClick(int position, View v) {
        listener.onItemClick(v, position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_hospital) public TextView tvHospital;
        @BindView(R.id.tv_desc) public TextView tvDesc;
        @BindView(R.id.tv_address) public TextView tvAddress;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife picks the binding for this holder's runtime class, which for subclasses
            // also fills these shared fields.
            ButterKnife.bind(this, itemView);
        }
    }

    public class ViewHolderFocused extends ViewHolder {
        @BindView(R.id.tv_star) public TextView tvStar;

        public ViewHolderFocused(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ViewHolderRecommend extends ViewHolder {
        @BindView(R.id.tv_title) public TextView tvTitle;
        @BindView(R.id.tv_distance) public TextView tvDistance;
        @BindView(R.id.tv_time) public TextView tvTime;
        @BindView(R.id.tv_star) public TextView tvStar;
        @BindString(R.string.interested) public String interested;
        @BindString(R.string.notInterested) public String notInterested;

        public ViewHolderRecommend(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
