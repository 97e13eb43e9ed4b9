/*
 * Drives a RecyclerView of PhotoInfo items, each drawn by the view type that its option-type
 * string selects ("photoAdd", "photoPlaceHolder" or "photoNormal"). The list keeps an optional add
 * item at index 0, then placeholders, then normal photos, and the insert methods compute positions
 * from that layout. Subclasses supply the holder and binding for normal cells; the adapter
 * inflates and binds the add and placeholder cells itself. New items are built by reflection from
 * the subclass's type argument. placeHolderItemCount is shared state, kept in step by the
 * placeholder methods and used for insert positions and getNormalCount.
 */
package com.zenmerix.mvp.adapter.uploadPhoto;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.SquareImageView;
import com.zenmerix.galleryfinal.model.PhotoInfo;
import com.zenmerix.mvp.widgets.SquareTextView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 完成图片上传(更新信息)
 */
public abstract class UploadPhotoAdapter<T extends PhotoInfo>
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


  /**
   * View type codes that getItemViewType derives from each item's option type.
   */
  public static final int TYPE_NORMAL = 0;
  public static final int TYPE_ADD = 1;
  public static final int TYPE_PLACEHOLDER = 2;
  /**
   * One list holds add, placeholder and normal items alike, so every adapter position indexes
   * straight into it.
   */
  public List<T> data = new ArrayList<>();
  public PhotoOptionInterface<T> optionInterface;
  /**
   * Read only by checkAllStatus.
   */
  public boolean ignoreFail = false; //忽略上传失败的项
  /**
   * When non-null, it is set as the add cell's image background in onBindViewHolder.
   */
  public Drawable drawableAdd;
  /**
   * Raised by addPlaceHolderItem and reset to zero by removePlaceHolderItem; it offsets insert
   * positions and the result of getNormalCount.
   */
  public int placeHolderItemCount;


  public UploadPhotoAdapter(PhotoOptionInterface<T> optionInterface) {
    this(optionInterface, false);
  }

  public UploadPhotoAdapter(PhotoOptionInterface<T> optionInterface, boolean ignoreFail) {
    this(optionInterface, ignoreFail, null);
  }

  public UploadPhotoAdapter(PhotoOptionInterface<T> optionInterface, boolean ignoreFail,
      Drawable drawableAdd) {
    this.optionInterface = optionInterface;
    this.ignoreFail = ignoreFail;
    this.drawableAdd = drawableAdd;
  }

  @NonNull
  public abstract RecyclerView.ViewHolder createNormalHolder(ViewGroup parent);

  public abstract void bindNormalItem(RecyclerView.ViewHolder holder, int position);

  /**
   * Reads T from the direct superclass's type argument, so the concrete class must extend
   * UploadPhotoAdapter with a concrete type, or the cast throws. T needs an accessible no-arg
   * constructor; otherwise the stack trace is printed and null is returned, and callers skip the
   * item.
   */
  @SuppressWarnings("unchecked")
  public final T createItem() {
    try {
      Type type = getClass().getGenericSuperclass();
      Type entity = ((ParameterizedType) type).getActualTypeArguments()[0];
      return (T) ((Class) entity).newInstance();
    } catch (InstantiationException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    }
    return null;
  }

  public void addItem(T item) {
    //在最后一项
    int size = data.size();
    data.add(item);
    // The size taken before the add is the new item's index.
    notifyItemInserted(size);
  }

  /**
   * position is a raw list index that counts the add and placeholder items too.
   */
  public void addItem(T item, int position) {
    data.add(position, item);
    notifyItemInserted(position);
  }

  public void addItem(T item, boolean insertAfterPlaceHolders) {
    if (insertAfterPlaceHolders) {
      // Index just past the last placeholder. For example, with the add item and 2 placeholders
      // the new item lands at 3; without the add item it lands at 2.
      int placeHolderItemLastPosition = hasAddItem() ? this.placeHolderItemCount + 1
          : placeHolderItemCount;
      data.add(placeHolderItemLastPosition, item);
      notifyItemInserted(placeHolderItemLastPosition);
    } else {
      addItem(item);
    }

  }

  public void addPlaceHolderItem(String placeHolderContent) {
    placeHolderItemCount++;

    T item = createItem();
    if (item != null) {
      item.setOptionType("photoPlaceHolder");
      item.setPhotoPath(placeHolderContent);
      //在添加按钮的后一项
      int position = hasAddItem() ? 1 : 0;
      // Each new placeholder goes in front of earlier ones, so the latest one shows first.
      data.add(position, item);
      notifyItemInserted(position);
    }
  }

  /**
   * 根据图片集合，添加到列表中
   */
  public void addItem(List<String> path) {
    addItem(path, false);
  }

  public void addItem(List<String> path, boolean canDelete) {
    if (path != null) {
      // Each string becomes a normal item stored as picUrl, which checkAllStatus treats as not
      // needing upload; items that createItem can't build are dropped.
      List<T> arr = new ArrayList<>();
      for (int i = 0; i < path.size(); i++) {
        T item = createItem();
        if (item != null) {
          item.setOptionType("photoNormal");
          item.setPicUrl(path.get(i));
          item.setCanDelete(canDelete);
          arr.add(item);
        }
      }
      //在最后一项(添加按钮和占位符在前面)
      int position = data.size();
      data.addAll(position, arr);
      notifyDataSetChanged();
    }
  }

  //检查所有图片状态(除UPLOAD_FAIL）
  public boolean checkAllStatus() {
    // Only local images count here (empty picUrl) that have not uploaded yet. With ignoreFail, the
    // first such item not shown as failed returns false; items shown as failed are skipped and the
    // scan goes on.
    for (T item : data) {
      if (item.getOptionType().equals("photoNormal")
          && TextUtils.isEmpty(item.getPicUrl()) //不是url图
          && !item.isUpdateSuccess()) {

        if (ignoreFail) {
          if (!item.isShowUploadFail()) {
            return false;
          }
          continue;
        } else {
          return false;
        }

      }
    }
    // Also true for an empty list, or for one holding only add and placeholder items.
    return true;
  }

  public int getNormalCount() {
    // Example: 6 entries including the add item and 2 placeholders give 6 - 1 - 2 = 3 normal
    // photos.
    int normalItemSize = hasAddItem() ? data.size() - 1 : data.size();
    return normalItemSize - placeHolderItemCount;
  }

  /**
   * Returns the local photoPath values of normal items in list order, skipping empty ones.
   */
  public List<String> getPicPath() {
    List<String> urlList = new ArrayList<>();
    for (int i = 0; i < data.size(); i++) {
      T item = data.get(i);
      if (item.getOptionType().equals("photoNormal") && !TextUtils
          .isEmpty(item.getPhotoPath())) {
        urlList.add(item.getPhotoPath());
      }
    }
    return urlList;
  }

  public List<String> getPicUrls() {
    List<String> urlList = new ArrayList<>();
    for (int i = 0; i < data.size(); i++) {
      T item = data.get(i);
      if (item.getOptionType().equals("photoNormal") && !TextUtils
          .isEmpty(item.getPicUrl())) {
        urlList.add(item.getPicUrl());
      }
    }
    return urlList;
  }

  /**
   * Counts deletable normal items whether or not they have a picUrl; addItem(List, canDelete) sets
   * that flag on the items it builds.
   */
  public int getUploadCount() {
    int count = 0;
    for (int i = 0; i < data.size(); i++) {
      T item = data.get(i);
      if (item.getOptionType().equals("photoNormal")
          && item.isCanDelete()) {
        count++;
      }
    }

    return count;
  }

  /**
   * Same filter as getUploadCount, but it also needs a non-empty picUrl and returns those URLs.
   */
  public List<String> getUploadUrls() {
    List<String> urlList = new ArrayList<>();
    for (int i = 0; i < data.size(); i++) {
      T item = data.get(i);
      if (item.getOptionType().equals("photoNormal") && !TextUtils
          .isEmpty(item.getPicUrl()) && item.isCanDelete()) {
        urlList.add(item.getPicUrl());
      }
    }
    return urlList;
  }

  public T getItem(String path) {

    for (int i = 0; i < data.size(); i++) {
      T item = data.get(i);
      // && binds tighter than ||, so a normal item matches when either its non-empty photoPath or
      // its non-empty picUrl equals path; the first match is returned.
      if (item.getOptionType().equals("photoNormal")
          && (!TextUtils
          .isEmpty(item.getPhotoPath()) && item.getPhotoPath().equals(path)
          || !TextUtils.isEmpty(item.getPicUrl()) && item.getPicUrl().equals(path))) {
        return item;
      }
    }
    return null;
  }

  public boolean hasAddItem() {
    // Scans the whole list, and several position calculations call it, so each of those costs a
    // full pass.
    for (T item : data) {
      if (item.getOptionType().equals("photoAdd")) {
        return true;
      }
    }
    return false;
  }

  /**
   * 设置添加项
   */
  public void setShowAddItem(boolean isShowAdd) {
    if (isShowAdd) {
      // The add item is inserted only when absent, so repeated calls never stack a second one at
      // index 0.
      if (!hasAddItem()) {
        T item = createItem();
        if (item != null) {
          item.setOptionType("photoAdd");
          data.add(0, item);
          notifyItemInserted(0);
        }
      }
    } else {
      if (hasAddItem()) {
        for (int i = 0; i < data.size(); i++) {
          T item = data.get(i);
          if (item.getOptionType().equals("photoAdd")) {
            data.remove(i);
            notifyItemRemoved(i);
          }
        }
      }
    }
  }

  public void updateItem(String path) {
    for (int i = 0; i < data.size(); i++) {
      T item = data.get(i);
      if (item.getOptionType().equals("photoNormal")
          && (!TextUtils
          .isEmpty(item.getPhotoPath()) && item.getPhotoPath().equals(path)
          || !TextUtils.isEmpty(item.getPicUrl()) && item.getPicUrl().equals(path))) {
        // Only redraws the first matching row; the caller must already have changed that item.
        notifyItemChanged(i);
        break;
      }
    }
  }

  public void removeItem(PhotoInfo item) {
    for (int i = 0; i < data.size(); i++) {
      T arrItem = data.get(i);
      // Matches on the given item's photoPath or picUrl with no option-type check, so any kind of
      // item can match.
      if (!TextUtils.isEmpty(arrItem.getPhotoPath()) && arrItem.getPhotoPath()
          .equals(item.getPhotoPath())
          || !TextUtils.isEmpty(arrItem.getPicUrl()) && arrItem.getPicUrl()
          .equals(item.getPicUrl())) {
        data.remove(i);
        notifyItemRemoved(i);
      }
    }
  }

  /**
   * 移除所有正常的图片
   */
  public void removeAllNormalItem() {
    // Iterator.remove allows deleting during the walk without ConcurrentModificationException; a
    // full refresh follows because the removed indices aren't tracked.
    for (Iterator<T> iterator = data.iterator(); iterator.hasNext(); ) {
      T item = iterator.next();
      if (item.getOptionType().equals("photoNormal")) {
        iterator.remove();
      }
    }
    notifyDataSetChanged();
  }

  /**
   * 移除所有类型为占位符的图片
   */
  public void removePlaceHolderItem() {
    int startIndex = 0;
    int count = 0;
    for (int i = 0; i < data.size(); i++) {
      T item = data.get(i);
      if (item.getOptionType().equals("photoPlaceHolder")) {
        if (startIndex == 0) {
          startIndex = i;
        }
        count++;
      }
    }
    //移除占位符
    data.subList(startIndex, startIndex + count).clear();
    placeHolderItemCount = 0;
    notifyItemRangeRemoved(startIndex, count);
  }

  @Override
  public int getItemViewType(int position) {
    T item = data.get(position);
    String optionType = item.getOptionType();

    switch (optionType) {
      case "photoNormal":
        return TYPE_NORMAL;
      case "photoAdd":
        return TYPE_ADD;
      case "photoPlaceHolder":
        return TYPE_PLACEHOLDER;
    }

    // Unknown option types are drawn as normal items.
    return TYPE_NORMAL;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder = null;
    // TYPE_NORMAL and unknown codes go to the subclass's createNormalHolder. The add and
    // placeholder layouts are inflated here, and their holders bind views through ButterKnife.bind
    // in their constructors.
    switch (viewType) {
      case TYPE_NORMAL:
      default:
        holder = createNormalHolder(parent);
        break;
      case TYPE_ADD:
        View viewAdd = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_photo_add, parent, false);
        holder = new ViewHolderAdd(viewAdd);
        break;
      case TYPE_PLACEHOLDER:
        View viewPh = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_photo_placeholder, parent, false);
        holder = new ViewHolderPlaceHolder(viewPh);
        break;
    }
    return holder;
  }

  @Override
  public int getItemCount() {
    if (data != null) {
      return data.size();
    }
    return 0;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    // The type is recomputed from data, so it matches the holder that onCreateViewHolder made only
    // while the item at this position keeps its option type.
    int type = getItemViewType(position);

    switch (type) {
      case TYPE_NORMAL:
      default:
        bindNormalItem(holder, position);
        break;
      case TYPE_ADD:
        if (drawableAdd != null) {
          ((ViewHolderAdd) holder).imgPhoto.setBackgroundDrawable(drawableAdd);
        }
        // A click on the whole add cell reaches optionInterface.optionAddItem.
        holder.itemView.setOnClickListener(this::onAddItemClick);
        break;
      case TYPE_PLACEHOLDER:
        PhotoInfo photoInfo = data.get(position);
        ((ViewHolderPlaceHolder) holder).tvContent.setText(photoInfo.getPhotoPath());
        break;
    }

  }

  private void onAddItemClick(View view) {
    optionInterface.optionAddItem();
  }

  /**
   * Holder for placeholder cells; its constructor fills tvContent from the inflated view.
   */
  public static class ViewHolderPlaceHolder extends RecyclerView.ViewHolder {

    /**
     * This id comes from com.zenmerix.amap.R, as in the generated binding class.
     */
    @BindView(com.zenmerix.amap.R.id.tv_content)
    public SquareTextView tvContent;

    public ViewHolderPlaceHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  /**
   * Holder for the add cell; its constructor fills imgPhoto, which gets drawableAdd when one was
   * given.
   */
  public static class ViewHolderAdd extends RecyclerView.ViewHolder {

    @BindView(R.id.img_photo)
    public SquareImageView imgPhoto;

    public ViewHolderAdd(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  /**
   * Callbacks to the host; in this class only optionAddItem is ever called, from the add cell's
   * click.
   */
  public interface PhotoOptionInterface<T extends PhotoInfo> {

    void optionAddItem();

    void optionNormalItem(T item, int position);

    void optionRemoveItem(T item);
  }
}
