/*
 * Suspend lambda taking a Float level that applies one of three settings, chosen by variant: 0 and
 * 1 pass the truncated level to the AudioSettingsHolder settings store, and any other variant
 * drives the screen brightness of a ProximityScreenController. create copies variant and target
 * into a fresh instance holding the level, invoke runs that instance at once with Unit, and
 * invokeSuspend does the work without ever suspending, so the caller always gets Unit back.
 */
package app.voice2;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import app.compat.DisplaySettings;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BrightnessSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Level captured by create; it stays 0 in an instance built by the constructor alone.
     */
    public float value;
    public final int variant;
    /**
     * AudioSettingsHolder for variants 0 and 1, ProximityScreenController otherwise; a mismatched
     * type fails with ClassCastException in create.
     */
    public final Object target;

    public BrightnessSetter(int variant, Continuation continuation, Object target) {
        // Arity 2: the level and the continuation.
        super(2, continuation);
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                BrightnessSetter brightnessSetter = new BrightnessSetter(0, continuation, (AudioSettingsHolder) this.target);
                brightnessSetter.value = ((Number) obj).floatValue();
                return brightnessSetter;
            }
            case 1: {
                BrightnessSetter brightnessSetter = new BrightnessSetter(1, continuation, (AudioSettingsHolder) this.target);
                brightnessSetter.value = ((Number) obj).floatValue();
                return brightnessSetter;
            }
            default: {
                BrightnessSetter brightnessSetter = new BrightnessSetter(2, continuation, (ProximityScreenController) this.target);
                brightnessSetter.value = ((Number) obj).floatValue();
                return brightnessSetter;
            }
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        float floatValue = ((Number) obj).floatValue();
        Continuation continuation = (Continuation) obj2;
        switch (variant) {
            case 0: {
                // Each call builds a new instance, so concurrent invocations never share value.
                BrightnessSetter brightnessSetter = (BrightnessSetter) create(Float.valueOf(floatValue), continuation);
                Unit unit = Unit.INSTANCE;
                brightnessSetter.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                BrightnessSetter brightnessSetter = (BrightnessSetter) create(Float.valueOf(floatValue), continuation);
                Unit unit = Unit.INSTANCE;
                brightnessSetter.invokeSuspend(unit);
                return unit;
            }
            default: {
                BrightnessSetter brightnessSetter = (BrightnessSetter) create(Float.valueOf(floatValue), continuation);
                Unit unit = Unit.INSTANCE;
                brightnessSetter.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (variant) {
            case 0: {
                float value = this.value;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows an exception carried by a failed resume result.
                kotlin.ResultKt.throwOnFailure(obj);
                ((AudioSettingsHolder) target).settingsStore.applyPrimaryLevel((int) value);
                return unit;
            }
            case 1: {
                float value = this.value;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                ((AudioSettingsHolder) target).settingsStore.applySecondaryLevel((int) value);
                return unit;
            }
            default: {
                float value = this.value;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                ProximityScreenController proximityScreenController = (ProximityScreenController) target;
                int level = (int) value;
                kotlinx.coroutines.flow.MutableStateFlow stateHolder = proximityScreenController.brightnessState;
                Context context = proximityScreenController.context;
                Integer num = proximityScreenController.minBrightness;
                // With a minimum configured, a level of zero or below switches manual brightness
                // off instead of writing a value; the state drops to 0 only when that switch
                // reports success.
                if (num != null && level <= 0) {
                    if (DisplaySettings.setManualBrightness(context, false)) {
                        stateHolder.setValue(Float.valueOf(0.0f));
                    }
                } else {
                    // Before a level is written, manual mode is turned on if a minimum exists and
                    // the flag reads off.
                    if (num != null && !((Boolean) DisplaySettings.manualBrightnessEnabled.getValue()).booleanValue()) {
                        DisplaySettings.setManualBrightness(context, true);
                    }
                    int coerceIn;
                    if (num != null) {
                        // Levels are clamped to minBrightness..255, e.g. with minimum 10, 5
                        // becomes 10 and 300 becomes 255; coerceIn throws if the minimum exceeds
                        // 255.
                        coerceIn = kotlin.ranges.RangesKt.coerceIn(level, num.intValue(), 255);
                    } else {
                        coerceIn = kotlin.ranges.RangesKt.coerceIn(level, 0, 255);
                    }
                    // Keeps the value written to the setting within 0..255.
                    int clamped = kotlin.ranges.RangesKt.coerceIn(coerceIn, 0, 255);
                    try {
                        // Without WRITE_SETTINGS the write is skipped with a warning, and any
                        // exception from the write is logged rather than propagated.
                        if (!Settings.System.canWrite(context)) {
                            Log.w("VoiceSatelliteScreen", "No WRITE_SETTINGS permission");
                        } else {
                            Settings.System.putInt(context.getContentResolver(), "screen_brightness", clamped);
                        }
                    } catch (Exception e) {
                        Log.e("VoiceSatelliteScreen", "Failed to set screen brightness", e);
                    }
                    // The state takes the clamped level even when the write was skipped or failed.
                    Float valueOf = Float.valueOf(coerceIn);
                    stateHolder.setValue(valueOf);
                }
                return unit;
            }
        }
    }
}
