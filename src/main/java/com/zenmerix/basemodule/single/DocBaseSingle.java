/*
 * Holds one lazily created instance carrying a context and a weComDoctor flag shared across
 * callers.
 */
package com.zenmerix.basemodule.single;

import android.content.Context;

public class DocBaseSingle {
    public static DocBaseSingle instance;
    public Context context;
    public boolean weComDoctor;

    public DocBaseSingle(Context context) {
        this.context = context;
    }

    /**
     * Only the first call's context is kept, and later arguments are ignored until reset.
     */
    public static DocBaseSingle getInstance(Context context) {
        if (instance == null) {
            instance = new DocBaseSingle(context);
        }
        return instance;
    }

    /**
     * After reset, the next getInstance builds a fresh object, so weComDoctor returns to false.
     */
    public static void reset() {
        instance = null;
    }

    public boolean isWeComDoctor() {
        return weComDoctor;
    }

    public void setWeComDoctor(boolean weComDoctor) {
        this.weComDoctor = weComDoctor;
    }
}
