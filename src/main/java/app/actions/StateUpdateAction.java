package app.actions;

import androidx.compose.runtime.MutableState;

import com.example.ava.services.VoiceSatelliteService;

import app.voice.ui.ModStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Applies one fixed change to a shared state holder. The kind decides both the type of value held
 * and the change made.
 */
public final class StateUpdateAction implements Function0 {
    // Selects which state update this action performs.
    public final int kind;

    public final MutableState target;

    public StateUpdateAction(MutableState mutableState, int i) {
        this.kind = i;
        this.target = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Kinds 0, 12 and 13 flip a Boolean. The state must hold a non-null Boolean, or
                // unboxing throws.
                MutableState state = this.target;
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
            case 1:
                // Kinds 1, 2 and 21, and any unknown kind, clear the state to null.
                this.target.setValue(null);
                return Unit.INSTANCE;
            case 2:
                this.target.setValue(null);
                return Unit.INSTANCE;
            case 3: {
                // Kinds 3 and 4 start the service only if one is held. A null value is skipped.
                VoiceSatelliteService service = (VoiceSatelliteService) this.target.getValue();
                if (service != null) {
                    service.startVoiceSatellite();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                VoiceSatelliteService service = (VoiceSatelliteService) this.target.getValue();
                if (service != null) {
                    service.startVoiceSatellite();
                }
                return Unit.INSTANCE;
            }
            // Kind 5 runs the held action, which must be non-null.
            case 5:
                ((Function0) this.target.getValue()).invoke();
                return Unit.INSTANCE;
            case 6:
                // This is the only kind that returns the state's own value instead of the shared
                // result.
                return (Boolean) this.target.getValue();
            case 7:
                this.target.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                // Case 8 waits in StateUpdateAction.waiting.java.
                throw new IllegalStateException("StateUpdateAction kind 8 is out of the build");
            case 9:
                this.target.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                this.target.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                this.target.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12: {
                MutableState state = this.target;
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
            case 13: {
                MutableState state = this.target;
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
            case 14:
                // Kinds 14 to 19 each select one ModStatus. Kinds 20 and 22 to 27 reset it to
                // None.
                this.target.setValue(ModStatus.SyncDelay);
                return Unit.INSTANCE;
            case 15:
                this.target.setValue(ModStatus.Equalizer);
                return Unit.INSTANCE;
            case 16:
                this.target.setValue(ModStatus.Lyrics);
                return Unit.INSTANCE;
            case 17:
                this.target.setValue(ModStatus.Speakers);
                return Unit.INSTANCE;
            case 18:
                this.target.setValue(ModStatus.Sleep);
                return Unit.INSTANCE;
            case 19:
                this.target.setValue(ModStatus.More);
                return Unit.INSTANCE;
            case 20:
                this.target.setValue(ModStatus.None);
                return Unit.INSTANCE;
            case 21:
                this.target.setValue(null);
                return Unit.INSTANCE;
            case 22:
                this.target.setValue(ModStatus.None);
                return Unit.INSTANCE;
            case 23:
                this.target.setValue(ModStatus.None);
                return Unit.INSTANCE;
            case 24:
                this.target.setValue(ModStatus.None);
                return Unit.INSTANCE;
            case 25:
                this.target.setValue(ModStatus.None);
                return Unit.INSTANCE;
            case 26:
                this.target.setValue(ModStatus.None);
                return Unit.INSTANCE;
            case 27:
                this.target.setValue(ModStatus.None);
                return Unit.INSTANCE;
            default:
                this.target.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
