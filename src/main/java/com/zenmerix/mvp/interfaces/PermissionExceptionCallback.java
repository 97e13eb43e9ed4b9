/*
 * Callback asked to request one permission, given by name.
 */
package com.zenmerix.mvp.interfaces;

/**
 * 权限回调接口
 */
public interface PermissionExceptionCallback {

    public void requestPermisson(String permisson);
}
