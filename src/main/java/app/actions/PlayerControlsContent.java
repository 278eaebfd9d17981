package app.actions;

public final class PlayerControlsContent implements L5.e_2 {

    public final boolean showIcon;

    public final P0.f_2 icon;

    public final boolean compact;

    public final int changed;

    public final String title;

    public final long containerColor;

    public final long contentColor;

    public final boolean selected;

    public final float alpha;

    public final boolean enabled;

    public final boolean showDivider;

    public final int changed1;

    public final int defaults;

    public final L5.a_2 onClick;

    /**
     * Holds three flag ints, changed, changed1 and defaults, which are passed on separately.
     */
    public PlayerControlsContent(String str, long j, long j2, boolean z, float f, boolean z2, boolean z3, L5.a_2 clickAction, P0.f_2 imageVector, boolean z4, boolean z5, int i, int i2, int i3) {
        this.title = str;
        this.containerColor = j;
        this.contentColor = j2;
        this.selected = z;
        this.alpha = f;
        this.enabled = z2;
        this.showDivider = z3;
        this.onClick = clickAction;
        this.icon = imageVector;
        this.showIcon = z4;
        this.compact = z5;
        this.changed = i;
        this.changed1 = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q0.m_2 composer = (q0.m_2) obj;
        // Only changed gets its lowest bit set. changed1 goes through F without it, and defaults
        // is passed unchanged.
        int updatedChanged = q0.x.F(this.changed | 1);
        int updatedChanged1 = q0.x.F(this.changed1);
        // The argument order must match PlayerControls exactly. Swapping neighbouring boolean or
        // long arguments still compiles.
        SettingsComposables.PlayerControls(this.title, this.containerColor, this.contentColor, this.selected, this.alpha, this.enabled, this.showDivider, this.onClick, this.icon, this.showIcon, this.compact, composer, updatedChanged, updatedChanged1, this.defaults);
        return w5.y_2.a;
    }
}
