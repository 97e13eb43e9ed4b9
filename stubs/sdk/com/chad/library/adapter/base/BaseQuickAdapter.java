// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library, not served by the registry):
// a RecyclerView adapter over a list, inflating one row layout (or one per view type in
// BaseMultiItemQuickAdapter) and handing each row to convert. Item and child clicks reach the
// listeners with the clicked position.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Counts only data rows in positions, view types and removals, unlike the library, which also
 * places header, footer, empty and load-more rows around them.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

  public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter adapter, View view, int position);
  }

  public interface OnItemChildClickListener {
    void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
  }

  protected Context mContext;
  protected int mLayoutResId;
  protected LayoutInflater mLayoutInflater;
  protected List<T> mData;
  private OnItemClickListener mOnItemClickListener;
  private OnItemChildClickListener mOnItemChildClickListener;

  public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
    this.mData = data == null ? new ArrayList<T>() : data;
    if (layoutResId != 0) {
      this.mLayoutResId = layoutResId;
    }
  }

  public BaseQuickAdapter(@Nullable List<T> data) {
    this(0, data);
  }

  public BaseQuickAdapter(@LayoutRes int layoutResId) {
    this(layoutResId, null);
  }

  /** Replaces the list (the given list itself is kept) and redraws every row. */
  public void setNewData(@Nullable List<T> data) {
    this.mData = data == null ? new ArrayList<T>() : data;
    notifyDataSetChanged();
  }

  @NonNull
  public List<T> getData() {
    return mData;
  }

  @Nullable
  public T getItem(@IntRange(from = 0) int position) {
    if (position >= 0 && position < mData.size()) {
      return mData.get(position);
    }
    return null;
  }

  public void remove(@IntRange(from = 0) int position) {
    mData.remove(position);
    notifyItemRemoved(position);
    notifyItemRangeChanged(position, mData.size() - position);
  }

  @Override
  public int getItemCount() {
    return mData.size();
  }

  @Override
  public int getItemViewType(int position) {
    return getDefItemViewType(position);
  }

  protected int getDefItemViewType(int position) {
    return super.getItemViewType(position);
  }

  @NonNull
  @Override
  public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    mContext = parent.getContext();
    mLayoutInflater = LayoutInflater.from(mContext);
    K holder = onCreateDefViewHolder(parent, viewType);
    holder.setAdapter(this);
    bindItemClick(holder);
    return holder;
  }

  protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
    return createBaseViewHolder(parent, mLayoutResId);
  }

  protected K createBaseViewHolder(ViewGroup parent, @LayoutRes int layoutResId) {
    return createBaseViewHolder(mLayoutInflater.inflate(layoutResId, parent, false));
  }

  /**
   * Always builds a plain BaseViewHolder cast to K, unlike the library, which creates the subclass
   * named as K by reflection and falls back to BaseViewHolder only when that fails.
   */
  @SuppressWarnings("unchecked")
  protected K createBaseViewHolder(View view) {
    return (K) new BaseViewHolder(view);
  }

  private void bindItemClick(final K holder) {
    holder.itemView.setOnClickListener(v -> {
      int position = holder.getAdapterPosition();
      if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
        mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
      }
    });
  }

  @Override
  public void onBindViewHolder(@NonNull K holder, int position) {
    convert(holder, getItem(position));
  }

  protected abstract void convert(@NonNull K helper, T item);

  public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
    mOnItemClickListener = listener;
  }

  public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
    mOnItemChildClickListener = listener;
  }

  @Nullable
  public final OnItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @Nullable
  public final OnItemChildClickListener getOnItemChildClickListener() {
    return mOnItemChildClickListener;
  }
}
