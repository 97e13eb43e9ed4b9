/*
 * The gallery's setup for the app: the context it starts its screens from, the picture loader,
 * the colours, the default function config and the grid's pause-on-scroll listener.
 */
package com.zenmerix.galleryfinal;

import android.content.Context;

/**
 * All fields are final and are set only from a Builder, so a CoreConfig cannot change after build.
 * GalleryFinal keeps the one passed to init and reads it on every opening.
 */
public class CoreConfig {

    private final Context context;
    private final ImageLoader imageLoader;
    private final ThemeConfig themeConfig;
    private final FunctionConfig functionConfig;
    private final PauseOnScrollListener pauseOnScrollListener;
    private final boolean noAnimcation;

    private CoreConfig(Builder builder) {
        // Keeps the application context when there is one, so a long-lived config does not hold
        // the Activity it was built from. The given context is used only when
        // getApplicationContext returns null. GalleryFinal starts its screens from this context
        // with FLAG_ACTIVITY_NEW_TASK, which a non-Activity context needs. A null context throws
        // NullPointerException here.
        context = builder.context.getApplicationContext() != null
                ? builder.context.getApplicationContext() : builder.context;
        imageLoader = builder.imageLoader;
        themeConfig = builder.themeConfig;
        functionConfig = builder.functionConfig;
        pauseOnScrollListener = builder.pauseOnScrollListener;
        noAnimcation = builder.noAnimcation;
    }

    public Context getContext() {
        return context;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public ThemeConfig getThemeConfig() {
        return themeConfig;
    }

    public FunctionConfig getFunctionConfig() {
        return functionConfig;
    }

    public PauseOnScrollListener getPauseOnScrollListener() {
        return pauseOnScrollListener;
    }

    public boolean isNoAnimcation() {
        return noAnimcation;
    }

    public static class Builder {
        private final Context context;
        private final ImageLoader imageLoader;
        private final ThemeConfig themeConfig;
        /**
         * This is optional: when it is left null, GalleryFinal.open falls back to a FunctionConfig
         * built with every option off and both ratios 0.
         */
        private FunctionConfig functionConfig;
        private PauseOnScrollListener pauseOnScrollListener;
        private boolean noAnimcation;

        /**
         * The context, the loader and the theme are fixed here; the remaining options have
         * setters.
         */
        public Builder(Context context, ImageLoader imageLoader, ThemeConfig themeConfig) {
            this.context = context;
            this.imageLoader = imageLoader;
            this.themeConfig = themeConfig;
        }

        public Builder setFunctionConfig(FunctionConfig functionConfig) {
            this.functionConfig = functionConfig;
            return this;
        }

        public Builder setPauseOnScrollListener(PauseOnScrollListener pauseOnScrollListener) {
            this.pauseOnScrollListener = pauseOnScrollListener;
            return this;
        }

        public Builder setNoAnimcation(boolean noAnimcation) {
            this.noAnimcation = noAnimcation;
            return this;
        }

        public CoreConfig build() {
            return new CoreConfig(this);
        }
    }
}
