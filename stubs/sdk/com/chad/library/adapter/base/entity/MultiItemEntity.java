// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library, not served by the registry):
// the row-type contract that BaseMultiItemQuickAdapter reads from each item.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
  int getItemType();
}
