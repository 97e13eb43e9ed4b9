/*
 * Gives typed access to the activity_template_type layout: a LinearLayout root and nine TextViews,
 * each held in a final field so callers don't look them up again. Both inflate overloads inflate
 * the layout and then call bind. A view that is already inflated can go straight to bind. bind
 * finds each required view by id in a fixed order. It then either builds the holder or throws an
 * exception naming the first id it could not find.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

/**
 * An instance is only as complete as bind makes it, because the public constructor accepts
 * whatever references it is handed.
 */
public final class ActivityTemplateTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so the layout's
   * outermost element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTemplateConcentrated;

  @NonNull
  public final TextView tvTemplateExternal;

  @NonNull
  public final TextView tvTemplateHoney;

  @NonNull
  public final TextView tvTemplateLittleHoney;

  @NonNull
  public final TextView tvTemplateMedicine;

  @NonNull
  public final TextView tvTemplatePaste;

  @NonNull
  public final TextView tvTemplatePowder;

  @NonNull
  public final TextView tvTemplateTcmpp;

  @NonNull
  public final TextView tvTemplateWater;

  /**
   * Stores the references with no checks of its own. bind is what guarantees that each argument
   * was actually found.
   */
  public ActivityTemplateTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTemplateConcentrated, @NonNull TextView tvTemplateExternal,
      @NonNull TextView tvTemplateHoney, @NonNull TextView tvTemplateLittleHoney,
      @NonNull TextView tvTemplateMedicine, @NonNull TextView tvTemplatePaste,
      @NonNull TextView tvTemplatePowder, @NonNull TextView tvTemplateTcmpp,
      @NonNull TextView tvTemplateWater) {
    this.rootView = rootView;
    this.tvTemplateConcentrated = tvTemplateConcentrated;
    this.tvTemplateExternal = tvTemplateExternal;
    this.tvTemplateHoney = tvTemplateHoney;
    this.tvTemplateLittleHoney = tvTemplateLittleHoney;
    this.tvTemplateMedicine = tvTemplateMedicine;
    this.tvTemplatePaste = tvTemplatePaste;
    this.tvTemplatePowder = tvTemplatePowder;
    this.tvTemplateTcmpp = tvTemplateTcmpp;
    this.tvTemplateWater = tvTemplateWater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches afterwards. With true, LayoutInflater would return the
    // parent rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_template_type, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here with a NullPointerException,
      // so a parent is required whenever attachment is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding exactly the id that was
    // not found. Lookups stop at the first miss.
    missingId: {
      id = R.id.tv_template_concentrated;
      TextView tvTemplateConcentrated = rootView.findViewById(id);
      if (tvTemplateConcentrated == null) {
        break missingId;
      }

      id = R.id.tv_templateExternal;
      TextView tvTemplateExternal = rootView.findViewById(id);
      if (tvTemplateExternal == null) {
        break missingId;
      }

      id = R.id.tv_template_honey;
      TextView tvTemplateHoney = rootView.findViewById(id);
      if (tvTemplateHoney == null) {
        break missingId;
      }

      id = R.id.tv_template_little_honey;
      TextView tvTemplateLittleHoney = rootView.findViewById(id);
      if (tvTemplateLittleHoney == null) {
        break missingId;
      }

      id = R.id.tv_templateMedicine;
      TextView tvTemplateMedicine = rootView.findViewById(id);
      if (tvTemplateMedicine == null) {
        break missingId;
      }

      id = R.id.tv_templatePaste;
      TextView tvTemplatePaste = rootView.findViewById(id);
      if (tvTemplatePaste == null) {
        break missingId;
      }

      id = R.id.tv_template_powder;
      TextView tvTemplatePowder = rootView.findViewById(id);
      if (tvTemplatePowder == null) {
        break missingId;
      }

      id = R.id.tv_template_tcmpp;
      TextView tvTemplateTcmpp = rootView.findViewById(id);
      if (tvTemplateTcmpp == null) {
        break missingId;
      }

      id = R.id.tv_template_water;
      TextView tvTemplateWater = rootView.findViewById(id);
      if (tvTemplateWater == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityTemplateTypeBinding((LinearLayout) rootView, tvTemplateConcentrated,
          tvTemplateExternal, tvTemplateHoney, tvTemplateLittleHoney, tvTemplateMedicine,
          tvTemplatePaste, tvTemplatePowder, tvTemplateTcmpp, tvTemplateWater);
    }
    // Example: if tv_template_honey is absent, id still holds R.id.tv_template_honey,
    // getResourceName turns it into a name of the form package:id/tv_template_honey, and the
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
