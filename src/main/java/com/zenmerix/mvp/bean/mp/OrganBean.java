/*
 * Plain public-field holder for one organization's name and address, a doctor id and a flag for
 * whether login is allowed.
 */
package com.zenmerix.mvp.bean.mp;

public class OrganBean {
	public String organization;
	public String organAddress;
	public String doctorId;
	public boolean canLogin;
}
