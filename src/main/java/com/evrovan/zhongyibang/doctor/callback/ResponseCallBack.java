/*
 * Declares the two hooks a request reports its result to, tagged with its request code.
 */
package com.evrovan.zhongyibang.doctor.callback;

public interface ResponseCallBack {
	void onFailure(Throwable e,int requestcode);
	void onSuccess(Object o,int requestcode);
}
