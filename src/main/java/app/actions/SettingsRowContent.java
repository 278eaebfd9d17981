package app.actions;

public final class SettingsRowContent implements L5.e_2 {

    public final L5.a_2 onClick;

    public final C0.r_2 modifier;

    public final boolean enabled;

    public final boolean checked;

    public final int iconRes;

    public final long backgroundColor;

    public final long contentColor;

    public final float alpha;

    public final long accentColor;

    public final String title;

    public final int changed;

    /**
     * Arguments come in a different order from the fields: background colour, content colour,
     * alpha, then accent colour.
     */
    public SettingsRowContent(String str, int i, long j, long j2, float f, long j3, L5.a_2 clickAction, boolean z, boolean z2, C0.r_2 modifier, int i2) {
        this.title = str;
        this.iconRes = i;
        this.backgroundColor = j;
        this.contentColor = j2;
        this.alpha = f;
        this.accentColor = j3;
        this.onClick = clickAction;
        this.enabled = z;
        this.checked = z2;
        this.modifier = modifier;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q0.m_2 composer = (q0.m_2) obj;
        // Sets the lowest bit of the stored flags before passing them on.
        int updatedChanged = q0.x.F(this.changed | 1);
        SettingsComposables.SettingsRow(this.title, this.iconRes, this.backgroundColor, this.contentColor, this.alpha, this.accentColor, this.onClick, this.enabled, this.checked, this.modifier, composer, updatedChanged);
        return w5.y_2.a;
    }
}
