/*
 * Node that computes a visible rectangle for a given set of coordinates, offset by where those
 * coordinates sit inside this node. Through D it starts a VoiceSessionJob that runs the work tied
 * to those coordinates and bounds. visibleRect yields a rectangle only after S has marked the node
 * attached and while the inherited flag n is set.
 */
package app.ui.pointer;

import C0.q_2;

import b1.w_2;
import b1.f0_2;

import app.mods.install.AudioChunk;
import app.mods.install.DeviceSync;

import app.painter.BoundsProvider;

import g1.a_2;

import Z0.s_2;

import I0.c_2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VoiceOverlayController extends q_2 implements a_2, w_2 {
    public AudioChunk node;
    /**
     * Set only by S. Until then, visibleRect returns null.
     */
    public boolean attached;

    /**
     * The result is null unless both node flags hold, the given coordinates have their own n flag
     * set, and the bounds provider yields a rectangle.
     */
    public static final c_2 visibleRect(VoiceOverlayController voiceOverlayController, f0_2 coordinates, BoundsProvider boundsProvider) {
        if (voiceOverlayController.n && voiceOverlayController.attached) {
            f0_2 ownCoordinates = b1.f_2.t(voiceOverlayController);
            // Coordinates whose D0().n is false are treated as absent, which leads to a null
            // result.
            if (!coordinates.D0().n) {
                coordinates = null;
            }
            if (coordinates != null) {
                c_2 floatRect = (c_2) boundsProvider.invoke();
                // A null rectangle from the provider also yields null.
                if (floatRect != null) {
                    c_2 childRect = ownCoordinates.I(coordinates, false);
                    float left = childRect.a;
                    float top = childRect.b;
                    // The y bits are masked to 32 bits before the OR. A negative top such as -1f
                    // has its sign bit set and would otherwise sign-extend and overwrite the x
                    // half.
                    long leftBits = Float.floatToRawIntBits(left);
                    // Offset packed as (x bits << 32) | y bits
                    return floatRect.g(Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32);
                }
            }
        }
        return null;
    }

    @Override
    public final Object D(f0_2 coordinates, BoundsProvider boundsProvider, ContinuationImpl continuation) {
        // DeviceSync is built with selector 3 and handed to the job together with the same
        // coordinates and bounds provider.
        DeviceSync deviceSync = new DeviceSync(this, coordinates, boundsProvider, 3);
        Object result = X5.C_2.j(new VoiceSessionJob(this, coordinates, boundsProvider, deviceSync, null), continuation);
        // Passes the suspension marker through unchanged. Any other outcome is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final void S(s_2 layoutCoordinates) {
        // Marks the node attached once layout coordinates arrive, which visibleRect requires.
        this.attached = true;
    }

    @Override
    public final boolean k0() {
        return false;
    }

    @Override
    public final void m(long size) {
    }
}
