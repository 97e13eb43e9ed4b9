/*
 * A single-method callback interface whose onResult receives one boolean outcome.
 */
package com.zenmerix.basemodule.callback;

public interface CloseCall {
    public void onResult(boolean result);
}
