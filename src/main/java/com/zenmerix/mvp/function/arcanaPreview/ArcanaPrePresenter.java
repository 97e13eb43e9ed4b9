/*
 * Requests QR data through ArcanaPreModel and maps each of the three ApiErrorCodeInterface
 * outcomes to the matching IArcanaPreView method: success, error with code and message, and fail.
 */
package com.zenmerix.mvp.function.arcanaPreview;

import android.content.Context;

import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface;

public class ArcanaPrePresenter extends BasePresenter {

  private IArcanaPreView view;
  private ArcanaPreModel model;

  /**
   * The view stays unset here, so getQrUrl needs the two-argument constructor.
   */
  public ArcanaPrePresenter(Context context) {
    super(context);
    model = new ArcanaPreModel(context);
  }

  public ArcanaPrePresenter(Context context, IArcanaPreView view) {
    super(context);
    model = new ArcanaPreModel(context);
    this.view = view;
  }

  public void getQrUrl(final String qrUrl) {
    model.getQrUrl(qrUrl, new ApiErrorCodeInterface<Object>() {
      @Override public void success(Object o) {
        view.successGetQr(o);
      }

      @Override public void error(Object o, String errorCode, String errorMessage) {
        view.errorGetQr(o, errorCode, errorMessage);
      }

      @Override public void fail() {
        // The inherited fail handling runs before the view is told.
        super.fail();
        view.failGetQr();
      }
    });
  }
}
