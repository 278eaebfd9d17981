/*
 * Adapts one-argument vinyl cover callbacks to ActionHandler. The kind fixed at construction
 * decides both which handler runs and what type the incoming argument is cast to. invoke returns
 * that handler's result.
 */
package com.example.ava.services;

import app.frames.VinylCoverFrameSource;
import app.units.DisplayDensity;
import app.functions.ActionHandler;

public final class VinylCoverValueFunction implements ActionHandler {
    public final int kind;
    public final VinylCoverService service;

    public VinylCoverValueFunction(VinylCoverService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override public Object invoke(Object arg) {
        switch (kind) {
            // Kinds 0 to 3 take object arguments: an overlay frame, a ready frame source, a
            // display density and a changed frame source.
            case 0 -> { OverlayLayerSplit.Frame frame = (OverlayLayerSplit.Frame) arg;
                return VinylCoverService.onFrame(service, frame);
            }
            case 1 -> { VinylCoverFrameSource frameSource = (VinylCoverFrameSource) arg;
                return VinylCoverService.onFrameSourceReady(service, frameSource);
            }
            case 2 -> { DisplayDensity density = (DisplayDensity) arg;
                return VinylCoverService.onDensityChanged(service, density);
            }
            case 3 -> { VinylCoverFrameSource frameSource = (VinylCoverFrameSource) arg;
                return VinylCoverService.onFrameSourceChanged(service, frameSource);
            }
            // Primitive kinds unbox the argument here, so a null throws NullPointerException and a
            // wrong boxed type throws ClassCastException.
            case 4 -> { boolean b = (Boolean) arg;
                return VinylCoverService.onPlayingChanged(service, b);
            }
            case 5 -> { String str = (String) arg;
                return VinylCoverService.onTitleChanged(service, str);
            }
            case 6 -> { boolean b = (Boolean) arg;
                return VinylCoverService.onExpandedChanged(service, b);
            }
            case 7 -> { float f = (Float) arg;
                return VinylCoverService.onVolumeChanged(service, f);
            }
            // Every other kind, negatives included, treats the argument as a Long seek value.
            default -> { long l = (Long) arg;
                return VinylCoverService.onSeek(service, l);
            }
        }
    }
}
