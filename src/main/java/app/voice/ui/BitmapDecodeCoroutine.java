/*
 * Decodes a byte array into an image value and returns null when nothing usable comes out. create
 * makes a fresh instance that holds the same bytes, reduces the mode to 0 or 1, and keeps the
 * first argument as scope. invoke casts its arguments, calls create and runs invokeSuspend on that
 * copy with y_2.a. invokeSuspend decodes, wraps and screens the result, and both mode branches run
 * identical steps.
 */
package app.voice.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import B5.f_2;
import C5.a_2;
import D.i;
import D5.j_2;
import L5.e_2;
import X5.z_2;
import n0.c_2;
import w5.k_2;
import w5.y_2;

public final class BitmapDecodeCoroutine extends j_2 implements e_2 {
    public Object scope;
    /**
     * Any nonzero value becomes 1 in create; since each pair of branches is identical, the mode
     * changes nothing observable here.
     */
    public final int mode;
    /**
     * Every instance that create makes from this one receives the same array reference.
     */
    public final byte[] bytes;

    public BitmapDecodeCoroutine(byte[] bArr, f_2 continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.bytes = bArr;
    }

    @Override
    public final f_2 create(Object obj, f_2 continuation) {
        switch (this.mode) {
            case 0:
                BitmapDecodeCoroutine bitmapDecodeCoroutine = new BitmapDecodeCoroutine(this.bytes, continuation, 0);
                bitmapDecodeCoroutine.scope = obj;
                return bitmapDecodeCoroutine;
            default:
                BitmapDecodeCoroutine bitmapDecodeCoroutine2 = new BitmapDecodeCoroutine(this.bytes, continuation, 1);
                bitmapDecodeCoroutine2.scope = obj;
                return bitmapDecodeCoroutine2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // The casts run before anything else, so a scope that is not a z_2 or a
                // continuation that is not an f_2 throws ClassCastException before any decoding
                // starts.
                return ((BitmapDecodeCoroutine) create((z_2) obj, (f_2) obj2)).invokeSuspend(y_2.a);
            default:
                return ((BitmapDecodeCoroutine) create((z_2) obj, (f_2) obj2)).invokeSuspend(y_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                z_2 coroutineScope = (z_2) this.scope;
                a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
                c_2.q(obj);
                byte[] bArr = this.bytes;
                Object bitmapPainter = null;
                try {
                    // This runs inside the try, so a null array that fails at bArr.length takes
                    // the catch path; BitmapFactory returns null for data it cannot decode, which
                    // leaves the result null.
                    Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bArr, 0, bArr.length);
                    if (decodeByteArray != null) {
                        Bitmap s = i.s(decodeByteArray, true);
                        bitmapPainter = new J0.f_2(s);
                    }
                } catch (Throwable th) {
                    // Catching Throwable also traps errors such as OutOfMemoryError from a very
                    // large image.
                    bitmapPainter = c_2.g(th);
                }
                // A stored k_2 value is replaced by null; anything else, such as the J0.f_2 built
                // above, is returned as is.
                return !(bitmapPainter instanceof k_2) ? bitmapPainter : null;
            default:
                z_2 coroutineScope2 = (z_2) this.scope;
                a_2 coroutineSingletons2 = a_2.COROUTINE_SUSPENDED;
                c_2.q(obj);
                byte[] bArr2 = this.bytes;
                Object bitmapPainter2 = null;
                try {
                    Bitmap decodeByteArray2 = BitmapFactory.decodeByteArray(bArr2, 0, bArr2.length);
                    if (decodeByteArray2 != null) {
                        Bitmap s2 = i.s(decodeByteArray2, true);
                        bitmapPainter2 = new J0.f_2(s2);
                    }
                } catch (Throwable th2) {
                    bitmapPainter2 = c_2.g(th2);
                }
                return !(bitmapPainter2 instanceof k_2) ? bitmapPainter2 : null;
        }
    }
}
