/*
 * PauseOnScrollListener for the Glide-backed loader: pauses and resumes Glide's requests.
 */
package com.zenmerix.galleryfinal;

import com.bumptech.glide.Glide;

/**
 * The base class chooses when to call pause and resume from its two flags; both calls go through
 * the context in GalleryFinal's core config, which GalleryFinalUtil.init sets when it builds this
 * listener.
 */
public class UILPauseOnScrollListener extends PauseOnScrollListener {

    public UILPauseOnScrollListener(boolean pauseOnScroll, boolean pauseOnFling) {
        super(pauseOnScroll, pauseOnFling);
    }

    @Override
    public void resume() {
        Glide.with(GalleryFinal.getCoreConfig().getContext()).resumeRequests();
    }

    @Override
    public void pause() {
        Glide.with(GalleryFinal.getCoreConfig().getContext()).pauseRequests();
    }
}
