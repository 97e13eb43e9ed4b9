/*
 * Dialog item holding a time option with a pid; only the time string is shown, and pid is carried
 * but never displayed.
 */
package com.zenmerix.mvp.bean.dialog;

public class DialogTimeOptBean extends BaseDialogBean<DialogTimeOptBean.TimeOptBean>{

	@Override
	public String getShowContent() {
		return getT().getTime();
	}


	public static class TimeOptBean {
		public String time;
		public String pid;

		public String getPid() {
			return pid;
		}

		public String getTime() {
			return time;
		}

	}
}
