package app.actions;

import com.example.ava.services.VoiceSatelliteService;

import app.voice.ui.LayoutMetricsKt;
import app.voice.ui.ModStatus;

/**
 * Applies one fixed change to a shared state holder. The kind decides both the type of value held
 * and the change made.
 */
public final class StateUpdateAction implements L5.a_2 {
    // Selects which state update this action performs.
    public final int kind;

    public final q0.b0_2 target;

    public StateUpdateAction(q0.b0_2 mutableState, int i) {
        this.kind = i;
        this.target = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Kinds 0, 12 and 13 flip a Boolean. The state must hold a non-null Boolean, or
                // unboxing throws.
                q0.b0_2 state = this.target;
                state.setValue(!(Boolean) state.getValue());
                return w5.y_2.a;
            }
            case 1:
                // Kinds 1, 2 and 21, and any unknown kind, clear the state to null.
                this.target.setValue(null);
                return w5.y_2.a;
            case 2:
                this.target.setValue(null);
                return w5.y_2.a;
            case 3: {
                // Kinds 3 and 4 start the service only if one is held. A null value is skipped.
                VoiceSatelliteService service = (VoiceSatelliteService) this.target.getValue();
                if (service != null) {
                    service.startVoiceSatellite();
                }
                return w5.y_2.a;
            }
            case 4: {
                VoiceSatelliteService service = (VoiceSatelliteService) this.target.getValue();
                if (service != null) {
                    service.startVoiceSatellite();
                }
                return w5.y_2.a;
            }
            // Kind 5 runs the held action, which must be non-null.
            case 5:
                ((L5.a_2) this.target.getValue()).invoke();
                return w5.y_2.a;
            case 6:
                // This is the only kind that returns the state's own value instead of the shared
                // result.
                return (Boolean) this.target.getValue();
            case 7:
                this.target.setValue(Boolean.FALSE);
                return w5.y_2.a;
            case 8:
                LayoutMetricsKt.setFlag(this.target, false);
                return w5.y_2.a;
            case 9:
                this.target.setValue(Boolean.FALSE);
                return w5.y_2.a;
            case 10:
                this.target.setValue(Boolean.TRUE);
                return w5.y_2.a;
            case 11:
                this.target.setValue(Boolean.FALSE);
                return w5.y_2.a;
            case 12: {
                q0.b0_2 state = this.target;
                state.setValue(!(Boolean) state.getValue());
                return w5.y_2.a;
            }
            case 13: {
                q0.b0_2 state = this.target;
                state.setValue(!(Boolean) state.getValue());
                return w5.y_2.a;
            }
            case 14:
                // Kinds 14 to 19 each select one ModStatus. Kinds 20 and 22 to 27 reset it to
                // None.
                this.target.setValue(ModStatus.SyncDelay);
                return w5.y_2.a;
            case 15:
                this.target.setValue(ModStatus.Equalizer);
                return w5.y_2.a;
            case 16:
                this.target.setValue(ModStatus.Lyrics);
                return w5.y_2.a;
            case 17:
                this.target.setValue(ModStatus.Speakers);
                return w5.y_2.a;
            case 18:
                this.target.setValue(ModStatus.Sleep);
                return w5.y_2.a;
            case 19:
                this.target.setValue(ModStatus.More);
                return w5.y_2.a;
            case 20:
                this.target.setValue(ModStatus.None);
                return w5.y_2.a;
            case 21:
                this.target.setValue(null);
                return w5.y_2.a;
            case 22:
                this.target.setValue(ModStatus.None);
                return w5.y_2.a;
            case 23:
                this.target.setValue(ModStatus.None);
                return w5.y_2.a;
            case 24:
                this.target.setValue(ModStatus.None);
                return w5.y_2.a;
            case 25:
                this.target.setValue(ModStatus.None);
                return w5.y_2.a;
            case 26:
                this.target.setValue(ModStatus.None);
                return w5.y_2.a;
            case 27:
                this.target.setValue(ModStatus.None);
                return w5.y_2.a;
            default:
                this.target.setValue(null);
                return w5.y_2.a;
        }
    }
}
