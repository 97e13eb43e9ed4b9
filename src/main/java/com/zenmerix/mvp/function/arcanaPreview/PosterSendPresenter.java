/*
 * Sends a poster's fields and an audio file through PosterSendModel and forwards each outcome to
 * IPosterSendView.
 */
package com.zenmerix.mvp.function.arcanaPreview;

import android.content.Context;

import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface;

import java.io.File;
import java.util.HashMap;

public class PosterSendPresenter extends BasePresenter {

  private IPosterSendView view;
  private PosterSendModel model;

  /**
   * The view stays null here, so posterSend needs the two-argument constructor.
   */
  public PosterSendPresenter(Context context) {
    super(context);
    model = new PosterSendModel(context);
  }

  public PosterSendPresenter(Context context, IPosterSendView view) {
    super(context);
    model = new PosterSendModel(context);
    this.view = view;
  }

  /**
   * The map and the file go to the model unchanged.
   */
  public void posterSend(HashMap<String, Object> hashMap, File audioFile) {
    model.posterSend(hashMap, audioFile, new ApiErrorCodeInterface<Object>() {
      @Override public void success(Object o) {
        view.successPost(o);
      }

      @Override public void error(Object o, String errorCode, String errorMessage) {
        view.errorPost(o, errorCode, errorMessage);
      }

      // Unlike ArcanaPrePresenter, this fail() does not call the inherited handler before
      // notifying the view.
      @Override public void fail() {
        view.failPost();
      }
    });
  }
}
