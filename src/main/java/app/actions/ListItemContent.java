package app.actions;

public final class ListItemContent implements L5.e_2 {

    public final String title;

    public final boolean checked;

    public final int changed;

    public final float alpha;

    public final long backgroundColor;

    public final long contentColor;

    public final boolean enabled;

    public final L5.c_2 onCheckedChange;

    /**
     * Arguments come in a different order from the fields, with enabled before checked.
     */
    public ListItemContent(String str, long j, long j2, float f, boolean z, boolean z2, L5.c_2 actionHandler, int i) {
        this.title = str;
        this.backgroundColor = j;
        this.contentColor = j2;
        this.alpha = f;
        this.enabled = z;
        this.checked = z2;
        this.onCheckedChange = actionHandler;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q0.m_2 composer = (q0.m_2) obj;
        // Sets the lowest bit of the stored flags. The second invoke argument is ignored.
        int updatedChanged = q0.x.F(this.changed | 1);
        SettingsComposables.SettingsListItem(this.title, this.backgroundColor, this.contentColor, this.alpha, this.enabled, this.checked, this.onCheckedChange, composer, updatedChanged);
        return w5.y_2.a;
    }
}
