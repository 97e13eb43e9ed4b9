/*
 * Wraps the views of the alphakeyboard layout in one object with a final field per view, so
 * callers reach every key without doing their own lookups. Either inflate overload creates the
 * layout and hands its root to bind. Bind looks up each child by id in a fixed order and fails
 * with a NullPointerException naming the first id it cannot find. Once built, the object only
 * holds references: it adds no listeners and keeps no other state. getRoot returns the same
 * LinearLayout that bind was given.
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
 * Holds one TextView per letter key plus the three alphakeybord rows, collect, delete and
 * layoutSimplekeybord, alongside the root; bind fills all of them or builds nothing.
 */
public final class AlphakeyboardBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout, so a layout whose root is some other
   * type fails in bind with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout alphakeybord1;

  @NonNull
  public final LinearLayout alphakeybord2;

  @NonNull
  public final LinearLayout alphakeybord3;

  @NonNull
  public final LinearLayout collect;

  @NonNull
  public final LinearLayout delete;

  /**
   * The twenty-six keyA to keyZ fields are each found by the matching R.id in bind; the binding
   * only stores them, so any click or text handling has to be set up by the caller.
   */
  @NonNull
  public final TextView keyA;

  @NonNull
  public final TextView keyB;

  @NonNull
  public final TextView keyC;

  @NonNull
  public final TextView keyD;

  @NonNull
  public final TextView keyE;

  @NonNull
  public final TextView keyF;

  @NonNull
  public final TextView keyG;

  @NonNull
  public final TextView keyH;

  @NonNull
  public final TextView keyI;

  @NonNull
  public final TextView keyJ;

  @NonNull
  public final TextView keyK;

  @NonNull
  public final TextView keyL;

  @NonNull
  public final TextView keyM;

  @NonNull
  public final TextView keyN;

  @NonNull
  public final TextView keyO;

  @NonNull
  public final TextView keyP;

  @NonNull
  public final TextView keyQ;

  @NonNull
  public final TextView keyR;

  @NonNull
  public final TextView keyS;

  @NonNull
  public final TextView keyT;

  @NonNull
  public final TextView keyU;

  @NonNull
  public final TextView keyV;

  @NonNull
  public final TextView keyW;

  @NonNull
  public final TextView keyX;

  @NonNull
  public final TextView keyY;

  @NonNull
  public final TextView keyZ;

  /**
   * Looked up last in bind, so it is reported as missing only when every other view was found.
   */
  @NonNull
  public final LinearLayout layoutSimplekeybord;

  /**
   * Stores each argument as given and performs no checks; bind is the path that guarantees every
   * argument is non-null, so code calling this constructor directly must keep that promise itself.
   */
  public AlphakeyboardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alphakeybord1, @NonNull LinearLayout alphakeybord2,
      @NonNull LinearLayout alphakeybord3, @NonNull LinearLayout collect,
      @NonNull LinearLayout delete, @NonNull TextView keyA, @NonNull TextView keyB,
      @NonNull TextView keyC, @NonNull TextView keyD, @NonNull TextView keyE, @NonNull TextView keyF,
      @NonNull TextView keyG, @NonNull TextView keyH, @NonNull TextView keyI,
      @NonNull TextView keyJ, @NonNull TextView keyK, @NonNull TextView keyL,
      @NonNull TextView keyM, @NonNull TextView keyN, @NonNull TextView keyO,
      @NonNull TextView keyP, @NonNull TextView keyQ, @NonNull TextView keyR,
      @NonNull TextView keyS, @NonNull TextView keyT, @NonNull TextView keyU,
      @NonNull TextView keyV, @NonNull TextView keyW, @NonNull TextView keyX,
      @NonNull TextView keyY, @NonNull TextView keyZ, @NonNull LinearLayout layoutSimplekeybord) {
    this.rootView = rootView;
    this.alphakeybord1 = alphakeybord1;
    this.alphakeybord2 = alphakeybord2;
    this.alphakeybord3 = alphakeybord3;
    this.collect = collect;
    this.delete = delete;
    this.keyA = keyA;
    this.keyB = keyB;
    this.keyC = keyC;
    this.keyD = keyD;
    this.keyE = keyE;
    this.keyF = keyF;
    this.keyG = keyG;
    this.keyH = keyH;
    this.keyI = keyI;
    this.keyJ = keyJ;
    this.keyK = keyK;
    this.keyL = keyL;
    this.keyM = keyM;
    this.keyN = keyN;
    this.keyO = keyO;
    this.keyP = keyP;
    this.keyQ = keyQ;
    this.keyR = keyR;
    this.keyS = keyS;
    this.keyT = keyT;
    this.keyU = keyU;
    this.keyV = keyV;
    this.keyW = keyW;
    this.keyX = keyX;
    this.keyY = keyY;
    this.keyZ = keyZ;
    this.layoutSimplekeybord = layoutSimplekeybord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout parameters are not resolved against any
   * container and the root is left unattached.
   */
  @NonNull
  public static AlphakeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching it, so the root's layout parameters are resolved for
   * that container, then adds the root by hand only when asked.
   */
  @NonNull
  public static AlphakeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alphakeyboard, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView, after inflation
    // has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every child view under rootView and returns a binding only if all of them are found;
   * a missing view makes it throw rather than return a partial binding.
   */
  @NonNull
  public static AlphakeyboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives every failure a single exit: any null lookup breaks out to the error
    // path with id still holding the id that failed. For example, if keyA and keyQ were both
    // absent, the break happens at keyA, keyQ is never searched, and only keyA is reported.
    missingId: {
      id = R.id.alphakeybord1;
      LinearLayout alphakeybord1 = rootView.findViewById(id);
      if (alphakeybord1 == null) {
        break missingId;
      }

      id = R.id.alphakeybord2;
      LinearLayout alphakeybord2 = rootView.findViewById(id);
      if (alphakeybord2 == null) {
        break missingId;
      }

      id = R.id.alphakeybord3;
      LinearLayout alphakeybord3 = rootView.findViewById(id);
      if (alphakeybord3 == null) {
        break missingId;
      }

      id = R.id.collect;
      LinearLayout collect = rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.delete;
      LinearLayout delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.keyA;
      TextView keyA = rootView.findViewById(id);
      if (keyA == null) {
        break missingId;
      }

      id = R.id.keyB;
      TextView keyB = rootView.findViewById(id);
      if (keyB == null) {
        break missingId;
      }

      id = R.id.keyC;
      TextView keyC = rootView.findViewById(id);
      if (keyC == null) {
        break missingId;
      }

      id = R.id.keyD;
      TextView keyD = rootView.findViewById(id);
      if (keyD == null) {
        break missingId;
      }

      id = R.id.keyE;
      TextView keyE = rootView.findViewById(id);
      if (keyE == null) {
        break missingId;
      }

      id = R.id.keyF;
      TextView keyF = rootView.findViewById(id);
      if (keyF == null) {
        break missingId;
      }

      id = R.id.keyG;
      TextView keyG = rootView.findViewById(id);
      if (keyG == null) {
        break missingId;
      }

      id = R.id.keyH;
      TextView keyH = rootView.findViewById(id);
      if (keyH == null) {
        break missingId;
      }

      id = R.id.keyI;
      TextView keyI = rootView.findViewById(id);
      if (keyI == null) {
        break missingId;
      }

      id = R.id.keyJ;
      TextView keyJ = rootView.findViewById(id);
      if (keyJ == null) {
        break missingId;
      }

      id = R.id.keyK;
      TextView keyK = rootView.findViewById(id);
      if (keyK == null) {
        break missingId;
      }

      id = R.id.keyL;
      TextView keyL = rootView.findViewById(id);
      if (keyL == null) {
        break missingId;
      }

      id = R.id.keyM;
      TextView keyM = rootView.findViewById(id);
      if (keyM == null) {
        break missingId;
      }

      id = R.id.keyN;
      TextView keyN = rootView.findViewById(id);
      if (keyN == null) {
        break missingId;
      }

      id = R.id.keyO;
      TextView keyO = rootView.findViewById(id);
      if (keyO == null) {
        break missingId;
      }

      id = R.id.keyP;
      TextView keyP = rootView.findViewById(id);
      if (keyP == null) {
        break missingId;
      }

      id = R.id.keyQ;
      TextView keyQ = rootView.findViewById(id);
      if (keyQ == null) {
        break missingId;
      }

      id = R.id.keyR;
      TextView keyR = rootView.findViewById(id);
      if (keyR == null) {
        break missingId;
      }

      id = R.id.keyS;
      TextView keyS = rootView.findViewById(id);
      if (keyS == null) {
        break missingId;
      }

      id = R.id.keyT;
      TextView keyT = rootView.findViewById(id);
      if (keyT == null) {
        break missingId;
      }

      id = R.id.keyU;
      TextView keyU = rootView.findViewById(id);
      if (keyU == null) {
        break missingId;
      }

      id = R.id.keyV;
      TextView keyV = rootView.findViewById(id);
      if (keyV == null) {
        break missingId;
      }

      id = R.id.keyW;
      TextView keyW = rootView.findViewById(id);
      if (keyW == null) {
        break missingId;
      }

      id = R.id.keyX;
      TextView keyX = rootView.findViewById(id);
      if (keyX == null) {
        break missingId;
      }

      id = R.id.keyY;
      TextView keyY = rootView.findViewById(id);
      if (keyY == null) {
        break missingId;
      }

      id = R.id.keyZ;
      TextView keyZ = rootView.findViewById(id);
      if (keyZ == null) {
        break missingId;
      }

      id = R.id.layout_simplekeybord;
      LinearLayout layoutSimplekeybord = rootView.findViewById(id);
      if (layoutSimplekeybord == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups succeeded; the root itself is cast rather than
      // looked up, so it never sets id.
      return new AlphakeyboardBinding((LinearLayout) rootView, alphakeybord1, alphakeybord2,
          alphakeybord3, collect, delete, keyA, keyB, keyC, keyD, keyE, keyF, keyG, keyH, keyI,
          keyJ, keyK, keyL, keyM, keyN, keyO, keyP, keyQ, keyR, keyS, keyT, keyU, keyV, keyW, keyX,
          keyY, keyZ, layoutSimplekeybord);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing inside bind catches this, so it reaches whoever called inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
