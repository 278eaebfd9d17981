/*
 * Drawing callback for the quick-wake button view. It captures a canvas, an origin point and a
 * size, and when invoked with a Paint it passes all of them, plus the view, to one of two static
 * routines on QuickWakeFabView picked by kind.
 */
package com.example.ava.services;

import kotlin.jvm.functions.Function1;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class CanvasPaintFunction implements Function1<Paint, Object> {
    public final Canvas canvas;
    public final int kind;
    public final float originX;
    public final float originY;
    public final float size;
    public final QuickWakeFabService.QuickWakeFabView view;

    public CanvasPaintFunction(Canvas canvas, float originX, float originY, float size, QuickWakeFabService.QuickWakeFabView quickWakeFabView, int kind) {
        this.kind = kind;
        this.canvas = canvas;
        this.originX = originX;
        this.originY = originY;
        this.size = size;
        this.view = quickWakeFabView;
    }

    @Override
    public final Object invoke(Paint obj) {
        switch (this.kind) {
            case 0:
                return QuickWakeFabService.QuickWakeFabView.a(this.canvas, this.originX, this.originY, this.size, this.view, (Paint) obj);
            default:
                return QuickWakeFabService.QuickWakeFabView.q(this.canvas, this.originX, this.originY, this.size, this.view, (Paint) obj);
        }
    }
}
