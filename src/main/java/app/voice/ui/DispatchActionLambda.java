/*
 * A two-argument function whose invoke picks one of three rendering calls by kind. Each call gets
 * the captured values, cast to the types that call expects, plus the incoming obj cast to m_2. The
 * first constructor takes kind from its last argument: 0 selects RailContent.titledRow, 1 selects
 * RailContent.SyncDelayRail, and any other value falls through to IndicatorKt.ButtonRow.
 */
package app.voice.ui;

import app.jalnovia.MassPlayer;
import app.voice.BoundPeer;
import C0.r_2;
import L5.Function0;
import L5.Function1;
import L5.Function2;
import q0.m_2;
import w5.Unit;

public final class DispatchActionLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object callback;

    /**
     * The fifth int argument is not stored; only i2 decides the kind. first and second must match
     * the casts of the branch chosen, or invoke throws ClassCastException.
     */
    public DispatchActionLambda(Object obj, Object obj2, boolean z, Function1 actionHandler, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.flag = z;
        this.callback = actionHandler;
    }

    @Override // L5.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is never read, and every branch receives q0.x.F(1) as its last argument.
        switch (this.kind) {
            case 0:
                RailContent.titledRow((String) this.first, (String) this.second, this.flag, (Function1) this.callback, (m_2) obj, q0.x.F(1));
                break;
            case 1:
                RailContent.SyncDelayRail((MassPlayer) this.first, (BoundPeer) this.second, this.flag, (Function1) this.callback, (m_2) obj, q0.x.F(1));
                break;
            // Any kind other than 0 or 1 lands here and reads first, second and callback as the
            // click action, the r_2 value and the VoiceCallUiScale.
            default:
                IndicatorKt.ButtonRow(this.flag, (Function0) this.first, (r_2) this.second, (VoiceCallUiScale) this.callback, (m_2) obj, q0.x.F(1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes kind at 2, so invoke always takes the ButtonRow branch; the trailing int is ignored.
     */
    public DispatchActionLambda(boolean z, Function0 clickAction, r_2 modifier2, VoiceCallUiScale voiceCallUiScale, int flag) {
        this.kind = 2;
        this.flag = z;
        this.first = clickAction;
        this.second = modifier2;
        this.callback = voiceCallUiScale;
    }
}
