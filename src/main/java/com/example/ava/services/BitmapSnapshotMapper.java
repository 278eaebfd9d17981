/*
 * Carries one bitmap so a snapshot update can be passed around as a UnaryOperator. apply gives the
 * bitmap and the incoming snapshot to withBitmap and returns its result.
 */
package com.example.ava.services;

import android.graphics.Bitmap;

import java.util.function.UnaryOperator;

/**
 * Applies a bitmap to a media overlay cache snapshot.
 */
public final class BitmapSnapshotMapper implements UnaryOperator<MediaOverlayMemoryCache.Snapshot> {
    public final Bitmap bitmap;

    public BitmapSnapshotMapper(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public MediaOverlayMemoryCache.Snapshot apply(MediaOverlayMemoryCache.Snapshot snapshot) {
        return MediaOverlayMemoryCache.withBitmap(bitmap, snapshot);
    }
}
