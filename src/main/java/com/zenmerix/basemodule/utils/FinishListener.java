/*
 * Callback that receives a file, given as a string, when invoked.
 */
package com.zenmerix.basemodule.utils;

public interface FinishListener {
    void  getFile(String file);
}
