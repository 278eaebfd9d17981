package com.example.ava.services;

import android.graphics.Bitmap;

import kotlin.Unit;

/** A snapshot that a camera tile's poll session fetched. */
public final class QuickEntityCameraRenderer$SnapshotPollSession$start$1 {
    private QuickEntityCameraRenderer$SnapshotPollSession$start$1() {}

    /** The tile shows it, unless the session was stopped meanwhile (the live stream took over). */
    public static Object onSnapshot(QuickEntityCameraRenderer.SnapshotPollSession session, QuickEntityCameraRenderer renderer, Bitmap bitmap) {
        if (session.getStopped()) return Unit.INSTANCE;
        QuickEntityCameraRenderer.snapshots.put(renderer.getEntityId(), bitmap);
        renderer.getImage().setImageBitmap(bitmap);
        return Unit.INSTANCE;
    }
}
