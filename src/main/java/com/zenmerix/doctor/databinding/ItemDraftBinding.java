/*
 * Binds the item_draft layout, a LinearLayout root holding eleven TextViews, to typed final fields
 * so callers can fill and wire them without lookups. inflate creates the root from the layout and
 * passes it to bind, and bind may also be called on a root inflated elsewhere. bind resolves each
 * TextView by ID in a fixed order and returns a binding only when all are present. Otherwise it
 * throws, naming the first absent ID. Every field therefore refers to a view inside the same root.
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

public final class ItemDraftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvChiefComplaint;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDiagGo;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPresc;

  @NonNull
  public final TextView tvSymptom;

  @NonNull
  public final TextView tvViewChat;

  /**
   * Assigns the views without checks; an instance built outside bind holds whatever references the
   * caller supplies.
   */
  public ItemDraftBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAccount,
      @NonNull TextView tvChiefComplaint, @NonNull TextView tvDate, @NonNull TextView tvDel,
      @NonNull TextView tvDiagGo, @NonNull TextView tvOrigin, @NonNull TextView tvPatientInfo,
      @NonNull TextView tvPatientName, @NonNull TextView tvPresc, @NonNull TextView tvSymptom,
      @NonNull TextView tvViewChat) {
    this.rootView = rootView;
    this.tvAccount = tvAccount;
    this.tvChiefComplaint = tvChiefComplaint;
    this.tvDate = tvDate;
    this.tvDel = tvDel;
    this.tvDiagGo = tvDiagGo;
    this.tvOrigin = tvOrigin;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPatientName = tvPatientName;
    this.tvPresc = tvPresc;
    this.tvSymptom = tvSymptom;
    this.tvViewChat = tvViewChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and has no layout parameters derived
   * from a container.
   */
  @NonNull
  public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView runs afterwards only when the flag is true, so a true
   * flag with a null parent throws a NullPointerException.
   */
  @NonNull
  public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDraftBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that its last value, the ID being looked up when a break
    // happened, is available for the error message.
    int id;
    missingId: {
      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_chiefComplaint;
      TextView tvChiefComplaint = rootView.findViewById(id);
      if (tvChiefComplaint == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_diag_go;
      TextView tvDiagGo = rootView.findViewById(id);
      if (tvDiagGo == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = rootView.findViewById(id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_patient_info;
      TextView tvPatientInfo = rootView.findViewById(id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = rootView.findViewById(id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_presc;
      TextView tvPresc = rootView.findViewById(id);
      if (tvPresc == null) {
        break missingId;
      }

      id = R.id.tv_symptom;
      TextView tvSymptom = rootView.findViewById(id);
      if (tvSymptom == null) {
        break missingId;
      }

      id = R.id.tv_view_chat;
      TextView tvViewChat = rootView.findViewById(id);
      if (tvViewChat == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the cast requires the root to be a
      // LinearLayout and otherwise throws ClassCastException.
      return new ItemDraftBinding((LinearLayout) rootView, tvAccount, tvChiefComplaint, tvDate,
          tvDel, tvDiagGo, tvOrigin, tvPatientInfo, tvPatientName, tvPresc, tvSymptom, tvViewChat);
    }
    // For example, if only tv_symptom is absent, the first nine lookups succeed, id is
    // R.id.tv_symptom at the break, tv_view_chat is never searched, and the message ends with that
    // ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
