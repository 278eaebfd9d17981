/*
 * Update step for a MediaOverlayMemoryCache snapshot. Given a Snapshot, it returns the result of
 * withArtwork with the captured text and bitmap, so the same artwork can be applied to whichever
 * snapshot is current.
 */
package com.example.ava.services;

import android.graphics.Bitmap;


import java.util.function.Function;
import java.util.function.UnaryOperator;

public final class MediaBitmapFunction implements UnaryOperator {
    public final Bitmap bitmap;
    public final String text;

    public MediaBitmapFunction(String str, Bitmap bitmap) {
        this.text = str;
        this.bitmap = bitmap;
    }

    /**
     * The andThen and compose overrides in this class only delegate to the interface defaults.
     */
    public Function andThen(Function function) {
        return UnaryOperator.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be a Snapshot; any other type throws ClassCastException.
        return MediaOverlayMemoryCache.withArtwork(this.text, this.bitmap, (MediaOverlayMemoryCache.Snapshot) obj);
    }

    public Function compose(Function function) {
        return UnaryOperator.super.compose(function);
    }
}
