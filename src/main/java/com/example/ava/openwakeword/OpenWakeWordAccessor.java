/*
 * Wraps one model and a kind code as a zero-argument function. Invoking it loads the feature model
 * for kind 0 and the scoring model otherwise.
 */
package com.example.ava.openwakeword;

import kotlin.jvm.functions.Function0;

/** Accessor class for ClickAction wrappers. */
public final class OpenWakeWordAccessor implements Function0<Object> {
    public final int kind;
    public final OpenWakeWordModel model;

    public OpenWakeWordAccessor(OpenWakeWordModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override public Object invoke() {
        return switch (kind) {
            case 0 -> OpenWakeWordModel.loadFeatureModel(model);
            // Covers every non-zero kind, negatives included.
            default -> OpenWakeWordModel.loadScoringModel(model);
        };
    }
}
