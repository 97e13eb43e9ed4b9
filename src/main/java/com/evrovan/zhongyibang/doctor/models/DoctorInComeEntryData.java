/*
 * Income summary row with a money amount, a status code and display strings for the date, status
 * and time group. Its natural order sorts by money, largest first.
 */
package com.evrovan.zhongyibang.doctor.models;

public class DoctorInComeEntryData implements Comparable<DoctorInComeEntryData> {
	private float money;
	private int status;
	private String dateInfo;
	private String statusInfo;
	private String timeGroup;

	public DoctorInComeEntryData(float money, int status, String dateInfo, String statusInfo, String timeGroup) {
		this.money = money;
		this.status = status;
		this.dateInfo = dateInfo;
		this.statusInfo = statusInfo;
		this.timeGroup = timeGroup;
	}

	public String getTimeGroup() {
		return timeGroup;
	}

	public float getMoney() {
		return money;
	}

	public int getStatus() {
		return status;
	}

	public String getDateInfo() {
		return dateInfo;
	}

	public String getStatusInfo() {
		return statusInfo;
	}

	/**
	 * The arguments are reversed so a sort gives descending amounts; for example, 20 and 50 sort
	 * as 50, 20. Float.compare orders NaN and -0.0 consistently, which a plain subtraction would
	 * not.
	 */
	@Override
	public int compareTo(DoctorInComeEntryData another) {
		return Float.compare(another.money, money);
	}
}
