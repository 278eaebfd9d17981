/*
 * Function that renders RailContent.TrackItem from a captured MassPlayer, a key, five booleans and
 * a click action, with the incoming obj cast to m_2.
 */
package app.voice.ui;

import app.jalnovia.MassPlayer;
import L5.Function0;
import L5.Function2;
import q0.m_2;
import w5.Unit;

public final class VoiceCallLabelLambda implements Function2 {
    public final MassPlayer store;
    public final String key;
    public final boolean enabled;
    public final boolean visible;
    public final boolean active;
    public final boolean selected;
    public final boolean expanded;
    public final Function0 onClick;
    public final int flags;

    /**
     * The ninth argument i is not stored; only i2 is kept as flags and passed to TrackItem as its
     * last argument.
     */
    public VoiceCallLabelLambda(MassPlayer massPlayer, String str, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, Function0 clickAction, int i, int i2) {
        this.store = massPlayer;
        this.key = str;
        this.enabled = z;
        this.visible = z2;
        this.active = z3;
        this.selected = z4;
        this.expanded = z5;
        this.onClick = clickAction;
        this.flags = i2;
    }

    @Override // L5.Function2
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Number) obj2).intValue();
        // The incoming int is ignored, and the second-to-last argument is always q0.x.F(24577).
        RailContent.TrackItem(this.store, this.key, this.enabled, this.visible, this.active, this.selected, this.expanded, this.onClick, composer, q0.x.F(24577), this.flags);
        return Unit.INSTANCE;
    }
}
