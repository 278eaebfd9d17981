/*
 * UnaryOperator that maps a MediaOverlayMemoryCache Snapshot through withEnabled using the
 * captured flag. This lets an enabled or disabled state be applied to whichever snapshot is
 * current.
 */
package com.example.ava.services;


import java.util.function.Function;
import java.util.function.UnaryOperator;

public final class MediaSnapshotFunction implements UnaryOperator {
    public final boolean enabled;

    public MediaSnapshotFunction(boolean z) {
        this.enabled = z;
    }

    public Function andThen(Function function) {
        return UnaryOperator.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        // The input is cast to Snapshot, so a null passes through to withEnabled while any other
        // type throws.
        return MediaOverlayMemoryCache.withEnabled(this.enabled, (MediaOverlayMemoryCache.Snapshot) obj);
    }

    public Function compose(Function function) {
        return UnaryOperator.super.compose(function);
    }
}
