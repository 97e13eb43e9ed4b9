// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library, not served by the registry):
// a BaseQuickAdapter whose row layout is chosen by each item's getItemType(), from the layouts
// registered with addItemType.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
    extends BaseQuickAdapter<T, K> {

  private final SparseIntArray layouts = new SparseIntArray();

  public BaseMultiItemQuickAdapter(@Nullable List<T> data) {
    super(data);
  }

  protected void addItemType(int type, @LayoutRes int layoutResId) {
    layouts.put(type, layoutResId);
  }

  @Override
  protected int getDefItemViewType(int position) {
    T item = getItem(position);
    return item != null ? item.getItemType() : -1;
  }

  @Override
  protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
    int layoutResId = layouts.get(viewType, 0);
    if (layoutResId == 0) {
      throw new IllegalArgumentException("no layout registered with addItemType for type " + viewType);
    }
    return createBaseViewHolder(parent, layoutResId);
  }
}
