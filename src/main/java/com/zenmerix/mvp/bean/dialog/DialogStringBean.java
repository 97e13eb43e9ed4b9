/*
 * Dialog item whose display text is its String payload, returned unchanged.
 */
package com.zenmerix.mvp.bean.dialog;

public class DialogStringBean extends BaseDialogBean<String>{

    @Override
	public String getShowContent() {
		return getT();
	}

}
