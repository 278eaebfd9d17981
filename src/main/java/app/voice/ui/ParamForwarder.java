package app.voice.ui;

import L5.a_2;
import L5.c_2;
import L5.e_2;
import q0.m_2;
import q0.x;
import q1.k_2;
import w5.y_2;

/** Re-invokes {@link RailContent#SyncDelaySlider} with the captured arguments. */
public final class ParamForwarder implements e_2 {
    public final String title;
    public final int iconSize;
    public final int columns;
    public final int padding;
    public final int spacing;
    public final c_2 onClick;
    public final a_2 leadingIcon;
    public final a_2 trailingIcon;
    public final k_2 shape;
    public final int alignment;
    public final long durationMillis;
    public final boolean enabled;
    public final int flags;
    public final int contentFlags;
    public final int modifierFlags;

    /**
     * The constructor keeps the argument order of SyncDelaySlider, and invoke passes the fields
     * back in that same order.
     */
    public ParamForwarder(String str, int iconSize, int columns, int padding, int i2, c_2 actionHandler, a_2 clickAction, a_2 clickAction2, k_2 panelStyle, int i3, long j, boolean b, int i4, int i5, int i6) {
        this.title = str;
        this.iconSize = iconSize;
        this.columns = columns;
        this.padding = padding;
        this.spacing = i2;
        this.onClick = actionHandler;
        this.leadingIcon = clickAction;
        this.trailingIcon = clickAction2;
        this.shape = panelStyle;
        this.alignment = i3;
        this.durationMillis = j;
        this.enabled = b;
        this.flags = i4;
        this.contentFlags = i5;
        this.modifierFlags = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Integer) obj2).intValue();
        // Only flags gets the lowest bit set before x.F. contentFlags goes through x.F unchanged,
        // and modifierFlags is passed raw.
        int i = x.F(this.flags | 1);
        int i2 = x.F(this.contentFlags);
        RailContent.SyncDelaySlider(this.title, this.iconSize, this.columns, this.padding, this.spacing, this.onClick, this.leadingIcon, this.trailingIcon, this.shape, this.alignment, this.durationMillis, this.enabled, composer, i, i2, this.modifierFlags);
        return y_2.a;
    }
}
