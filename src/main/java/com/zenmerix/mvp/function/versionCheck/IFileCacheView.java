/*
 * Declares a single no-argument, no-result callback that implementing views must provide.
 */
package com.zenmerix.mvp.function.versionCheck;

public interface IFileCacheView {
    void updateFileCache();
}
