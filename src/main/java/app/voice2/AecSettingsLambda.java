/*
 * Combines one int and four boolean settings into an AudioHardwareConfig and fills its remaining
 * fields with fixed defaults. invoke copies its five values into the I$0 and Z$ fields of a fresh
 * instance and runs invokeSuspend at once, which builds and returns the config without suspending.
 */
package app.voice2;

import com.example.ava.settings.RecordingPath;
import com.example.ava.settings.SoftwareAecRoom;
import com.example.ava.settings.SoftwareAecStrength;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;

public final class AecSettingsLambda extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    /**
     * I$0 holds the first argument as an int; Z$0 to Z$3 hold the second to fifth arguments in
     * order.
     */
    public int I$0;
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;
    public boolean Z$3;

    public AecSettingsLambda(Continuation continuation) {
        // Arity 6 counts the five setting values plus the continuation.
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object continuation) {
        AecSettingsLambda aecSettingsLambda = new AecSettingsLambda((Continuation) continuation);
        // first must be a Number and the others non-null Booleans; anything else throws
        // ClassCastException, or NullPointerException when unboxing.
        aecSettingsLambda.I$0 = ((Number) first).intValue();
        aecSettingsLambda.Z$0 = (Boolean) second;
        aecSettingsLambda.Z$1 = (Boolean) third;
        aecSettingsLambda.Z$2 = (Boolean) fourth;
        aecSettingsLambda.Z$3 = (Boolean) fifth;
        // A new instance per call keeps separate invocations from sharing fields.
        return aecSettingsLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean useSoftwareAec;
        // Every config gets the two suppression levels of STANDARD strength, the LIVING room
        // filter length and RecordingPath.AUTO, whatever the inputs.
        SoftwareAecStrength softwareAecStrength = SoftwareAecStrength.STANDARD;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int sourceValue = this.I$0;
        boolean firstEnabled = this.Z$0;
        boolean secondEnabled = this.Z$1;
        // software echo cancellation only applies while the last flag is off
        if (this.Z$2 && !this.Z$3) {
            useSoftwareAec = true;
        } else {
            useSoftwareAec = false;
        }
        // Z$3 is passed on unchanged next to the derived flag. For example, Z$2=true and Z$3=false
        // give useSoftwareAec true, while Z$2=true and Z$3=true give false with the sixth argument
        // true. The third argument is always false.
        return new AudioHardwareConfig(sourceValue, firstEnabled, false, secondEnabled, useSoftwareAec, this.Z$3, SoftwareAecRoom.LIVING.getFilterLengthMs(), softwareAecStrength.getSuppressDb(), softwareAecStrength.getSuppressActiveDb(), RecordingPath.AUTO);
    }
}
