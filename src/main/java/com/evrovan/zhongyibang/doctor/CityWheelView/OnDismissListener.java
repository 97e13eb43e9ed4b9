package com.evrovan.zhongyibang.doctor.CityWheelView;

public interface OnDismissListener {
    public void onDismiss(Object o);
}
