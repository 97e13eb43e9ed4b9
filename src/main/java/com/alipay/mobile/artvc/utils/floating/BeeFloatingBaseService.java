package com.alipay.mobile.artvc.utils.floating;
import android.content.Context;
import java.util.List;
import android.view.View;
import android.view.ViewGroup;

public abstract class BeeFloatingBaseService {
    public boolean screenSizeChanged(Context _context) { return false; }
    public boolean removeFromWindow(FloatingParams.RemovedReason reason) { return false; }
    public boolean  removeFromWindow(List<View> view, FloatingParams.RemovedReason reason) { return false; }
    public void updateViewLayout(View view, ViewGroup.LayoutParams lp) {}
    public boolean addToWindow(Context context, FloatingParams.FloatingPosition pos, int userWidth, int userHeight, OnFloatingStateChangedListener onFloatingStateChangedListener) { return false; }
}
