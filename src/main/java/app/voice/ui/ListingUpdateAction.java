/*
 * Holds the inputs of VoiceComposablesKt.DeviceSelector and forwards them on invoke, with the
 * q0.m_2 composer taken from the first argument. The inputs are an item list, a set of selected
 * ids, six long values, an ActionType, three booleans and four callbacks. The Integer second
 * argument is unboxed and dropped, and q0.x.F(102236161) is passed last.
 */
package app.voice.ui;

import app.voice.ActionType;

import java.util.List;
import java.util.Set;

public final class ListingUpdateAction implements L5.e_2 {
    public final List items;
    /**
     * The same Set object given at construction is handed to DeviceSelector on every invoke.
     */
    public final Set selectedIds;
    public final boolean enabled;
    public final long backgroundColor;
    public final long surfaceColor;
    public final long accentColor;
    public final long onAccentColor;
    public final long textColor;
    public final long secondaryTextColor;
    public final ActionType actionType;
    public final boolean loading;
    public final boolean compact;
    public final L5.a_2 onRefresh;
    /**
     * onSelect and onToggle are L5.c_2, while onRefresh and onDismiss are L5.a_2, matching the
     * types DeviceSelector takes in those positions.
     */
    public final L5.c_2 onSelect;
    public final L5.c_2 onToggle;
    public final L5.a_2 onDismiss;

    /**
     * The six long parameters run background, surface, accent, onAccent, text, secondaryText. All
     * are long, so a mix-up compiles and only changes what DeviceSelector receives.
     */
    public ListingUpdateAction(List items, Set selectedIds, boolean enabled, long backgroundColor, long surfaceColor, long accentColor, long onAccentColor, long textColor, long secondaryTextColor, ActionType actionType, boolean loading, boolean compact, L5.a_2 onRefresh, L5.c_2 onSelect, L5.c_2 onToggle, L5.a_2 onDismiss, int flags) {
        this.items = items;
        this.selectedIds = selectedIds;
        this.enabled = enabled;
        this.backgroundColor = backgroundColor;
        this.surfaceColor = surfaceColor;
        this.accentColor = accentColor;
        this.onAccentColor = onAccentColor;
        this.textColor = textColor;
        this.secondaryTextColor = secondaryTextColor;
        this.actionType = actionType;
        this.loading = loading;
        this.compact = compact;
        this.onRefresh = onRefresh;
        this.onSelect = onSelect;
        this.onToggle = onToggle;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q0.m_2 composer = (q0.m_2) obj;
        ((Integer) obj2).intValue();
        VoiceComposablesKt.DeviceSelector(this.items, this.selectedIds, this.enabled, this.backgroundColor, this.surfaceColor, this.accentColor, this.onAccentColor, this.textColor, this.secondaryTextColor, this.actionType, this.loading, this.compact, this.onRefresh, this.onSelect, this.onToggle, this.onDismiss, composer, q0.x.F(102236161));
        return w5.y_2.a;
    }
}
