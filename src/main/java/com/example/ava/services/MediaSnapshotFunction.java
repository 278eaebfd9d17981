package com.example.ava.services;

import j$.util.function.Function$_CC;

import java.util.function.Function;
import java.util.function.UnaryOperator;

/**
 * Update step for a cache Snapshot that applies the stored enabled flag; the input must be a
 * Snapshot.
 */
public final class MediaSnapshotFunction implements UnaryOperator {
    public final boolean enabled;

    public MediaSnapshotFunction(boolean z) {
        this.enabled = z;
    }

    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        return MediaOverlayMemoryCache.withEnabled(this.enabled, (MediaOverlayMemoryCache.Snapshot) obj);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
