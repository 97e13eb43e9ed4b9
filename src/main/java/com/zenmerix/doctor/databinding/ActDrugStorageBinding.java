package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.im.widget.FlowLayout;

import com.zenmerix.basemodule.widgets.SearchBar;

public final class ActDrugStorageBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout. getRoot returns exactly this reference.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FlowLayout flowAll;

  @NonNull
  public final FlowLayout flowlayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutExpand;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final RecyclerView rcFunc;

  /**
   * Holds a ListView, not a RecyclerView, so list code must use the ListView adapter API.
   */
  @NonNull
  public final ListView rcList;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final TextView tvCollapse;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Stores the references without lookups or null checks. Code that calls this directly instead of
   * bind must supply all eleven children itself.
   */
  public ActDrugStorageBinding(@NonNull RelativeLayout rootView, @NonNull FlowLayout flowAll,
      @NonNull FlowLayout flowlayout, @NonNull ImageView imgBack, @NonNull LinearLayout layoutEmpty,
      @NonNull LinearLayout layoutExpand, @NonNull RelativeLayout layoutToolbar,
      @NonNull RecyclerView rcFunc, @NonNull ListView rcList, @NonNull SearchBar searchBar,
      @NonNull TextView tvCollapse, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.flowAll = flowAll;
    this.flowlayout = flowlayout;
    this.imgBack = imgBack;
    this.layoutEmpty = layoutEmpty;
    this.layoutExpand = layoutExpand;
    this.layoutToolbar = layoutToolbar;
    this.rcFunc = rcFunc;
    this.rcList = rcList;
    this.searchBar = searchBar;
    this.tvCollapse = tvCollapse;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDrugStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false here give a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDrugStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attachment happens in the branch below.
    // attachToParent true therefore requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.act_drug_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDrugStorageBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: any failed lookup breaks to the code after it with id still set. The
    // success path returns from inside the block, so the throw below runs only on a miss.
    missingId: {
      // Example: if both flow_all and tv_empty are absent, the break at flow_all fires first. The
      // exception then names flow_all only.
      id = R.id.flow_all;
      FlowLayout flowAll = (FlowLayout) rootView.findViewById(id);
      if (flowAll == null) {
        break missingId;
      }

      id = R.id.flowlayout;
      FlowLayout flowlayout = (FlowLayout) rootView.findViewById(id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = (LinearLayout) rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_expand;
      LinearLayout layoutExpand = (LinearLayout) rootView.findViewById(id);
      if (layoutExpand == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = (RelativeLayout) rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.rc_func;
      RecyclerView rcFunc = (RecyclerView) rootView.findViewById(id);
      if (rcFunc == null) {
        break missingId;
      }

      id = R.id.rc_list;
      ListView rcList = (ListView) rootView.findViewById(id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchBar searchBar = (SearchBar) rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tv_collapse;
      TextView tvCollapse = (TextView) rootView.findViewById(id);
      if (tvCollapse == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Each cast, including the root's, throws ClassCastException if the layout uses a different
      // view type for that ID.
      return new ActDrugStorageBinding((RelativeLayout) rootView, flowAll, flowlayout, imgBack,
          layoutEmpty, layoutExpand, layoutToolbar, rcFunc, rcList, searchBar, tvCollapse, tvEmpty);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
