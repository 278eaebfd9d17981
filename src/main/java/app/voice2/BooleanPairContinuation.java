/*
 * Three-argument suspend lambda whose kind field picks one of three ways to combine a value with a
 * Boolean flag. Kind 0 builds an AudioConfig from a pair of hardware and detector configs, kind 1
 * derives an AudioHardwareConfig from the flag, and any other kind tests an AssistResult. invoke
 * casts the first two arguments to the types that kind expects, stores them in a new instance of
 * the same kind and runs invokeSuspend straight away. That call never suspends and returns the
 * computed object.
 */
package app.voice2;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import app.ava.work.AssistResult;
import app.ava.work.Connected;

public final class BooleanPairContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean flag;
    public Object value;
    /**
     * Chosen at construction and copied into every instance that invoke creates, so a lambda keeps
     * one behaviour for its whole life.
     */
    public final int kind;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each branch calls ResultKt.throwOnFailure on the incoming result before reading value,
        // so a failed result is thrown instead of being combined.
        int i2 = this.kind;
        boolean z2 = this.flag;
        Object obj2 = this.value;
        switch (i2) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Pair pair = (Pair) obj2;
                // The pair must hold an AudioHardwareConfig first and a DetectorConfig second; any
                // other order fails the casts with ClassCastException.
                AudioHardwareConfig audioHardwareConfig = (AudioHardwareConfig) pair.getFirst();
                DetectorConfig detectorConfig = (DetectorConfig) pair.getSecond();
                // The flag goes first, then the hardware fields in getter order with the wake
                // words, stop wake word id and linear mic gain from the detector config inserted
                // just before the recording path.
                return new AudioConfig(z2, audioHardwareConfig.getAudioSource(), audioHardwareConfig.getNoiseSuppressorEnabled(), audioHardwareConfig.getSoftwareNsEnabled(), audioHardwareConfig.getAutomaticGainControlEnabled(), audioHardwareConfig.getAcousticEchoCancelerEnabled(), audioHardwareConfig.getSoftwareAecEnabled(), audioHardwareConfig.getSoftwareAecFilterLengthMs(), audioHardwareConfig.getSoftwareAecSuppressDb(), audioHardwareConfig.getSoftwareAecSuppressActiveDb(), detectorConfig.getWakeWords(), detectorConfig.getStopWakeWordId(), detectorConfig.getMicGainLinear(), audioHardwareConfig.getRecordingPath());
            case 1:
                AudioHardwareConfig audioHardwareConfig2 = (AudioHardwareConfig) obj2;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Keeps every argument but the second and third. The second becomes the old noise
                // suppressor setting AND NOT flag, and flag itself fills the third slot. For
                // example, with the suppressor on and flag true, the copy gets false then true;
                // with flag false, the suppressor value is kept and the third slot is false.
                return audioHardwareConfig2.copy(audioHardwareConfig2.getAudioSource(), audioHardwareConfig2.getNoiseSuppressorEnabled() && !z2, z2, audioHardwareConfig2.getAutomaticGainControlEnabled(), audioHardwareConfig2.getAcousticEchoCancelerEnabled(), audioHardwareConfig2.getSoftwareAecEnabled(), audioHardwareConfig2.getSoftwareAecFilterLengthMs(), audioHardwareConfig2.getSoftwareAecSuppressDb(), audioHardwareConfig2.getSoftwareAecSuppressActiveDb(), audioHardwareConfig2.getRecordingPath());
            default:
                AssistResult assistResult = (AssistResult) obj2;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // True only when the result is a Connected instance and the flag is set; any other
                // AssistResult subtype gives false whatever the flag.
                return Boolean.valueOf((assistResult instanceof Connected) && z2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i2 = this.kind;
        BooleanPairContinuation booleanPairContinuation = null;
        // The switch mirrors invokeSuspend's kinds, so a kind outside 0 and 1 must receive an
        // AssistResult as its first argument.
        switch (i2) {
            case 0:
                Pair pair = (Pair) obj;
                boolean zBooleanValue = ((Boolean) obj2).booleanValue();
                BooleanPairContinuation booleanPairContinuation2 = new BooleanPairContinuation(3, 0, (Continuation) obj3);
                booleanPairContinuation2.value = pair;
                booleanPairContinuation2.flag = zBooleanValue;
                return booleanPairContinuation2.invokeSuspend(Unit.INSTANCE);
            case 1:
                AudioHardwareConfig audioHardwareConfig = (AudioHardwareConfig) obj;
                boolean zBooleanValue2 = ((Boolean) obj2).booleanValue();
                BooleanPairContinuation booleanPairContinuation3 = new BooleanPairContinuation(3, 1, (Continuation) obj3);
                booleanPairContinuation3.value = audioHardwareConfig;
                booleanPairContinuation3.flag = zBooleanValue2;
                return booleanPairContinuation3.invokeSuspend(Unit.INSTANCE);
            default:
                AssistResult assistResult = (AssistResult) obj;
                boolean zBooleanValue3 = ((Boolean) obj2).booleanValue();
                booleanPairContinuation = new BooleanPairContinuation(3, 2, (Continuation) obj3);
                booleanPairContinuation.value = assistResult;
                booleanPairContinuation.flag = zBooleanValue3;
                return booleanPairContinuation.invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * The first argument is the lambda's arity, passed to SuspendLambda; the second becomes kind.
     */
    public BooleanPairContinuation(int i2, int i3, Continuation continuation) {
        super(i2, continuation);
        this.kind = i3;
    }
}
