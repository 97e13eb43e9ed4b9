/*
 * Declares one callback that takes a function id and any number of arguments.
 */
package com.evrovan.zhongyibang.doctor.callback;

public interface JSCallback {
	public void JSCallback(int functionId,Object...objects);
}
