/*
 * Flow collector that writes each emitted Boolean into one flag of a VoiceSatelliteStateMachine.
 * The kind fixed at construction picks the flag. emit never suspends and always returns Unit.
 */
package app.voice2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlagCollector implements FlowCollector {
    public final int kind;
    public final VoiceSatelliteStateMachine stateMachine;

    public FlagCollector(VoiceSatelliteStateMachine voiceSatelliteStateMachine, int i2) {
        this.kind = i2;
        this.stateMachine = voiceSatelliteStateMachine;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Kinds 0 to 3 map to audioReady, replyPending, continueOnFollowUp and continueOnOther.
        // Every other kind, negative ones included, writes smartContinue.
        int i2 = this.kind;
        VoiceSatelliteStateMachine stateMachine = this.stateMachine;
        Object obj2 = Unit.INSTANCE;
        switch (i2) {
            case 0:
                // Each emitted value must be a Boolean; anything else fails the cast with
                // ClassCastException. Each value replaces the previous one, so the field holds the
                // latest emission.
                stateMachine.audioReady = ((Boolean) obj).booleanValue();
                break;
            case 1:
                stateMachine.replyPending = ((Boolean) obj).booleanValue();
                break;
            case 2:
                stateMachine.continueOnFollowUp = ((Boolean) obj).booleanValue();
                break;
            case 3:
                stateMachine.continueOnOther = ((Boolean) obj).booleanValue();
                break;
            default:
                stateMachine.smartContinue = ((Boolean) obj).booleanValue();
                break;
        }
        return obj2;
    }
}
