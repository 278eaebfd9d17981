package app.actions;

public final class SliderContent implements L5.e_2 {

    public final L5.c_2 onValueChange;

    public final int steps;

    public final float value;

    public final long activeColor;

    public final long inactiveColor;

    public final boolean enabled;

    public SliderContent(long j, long j2, boolean z, float f, int i, L5.c_2 actionHandler, int i2) {
        this.activeColor = j;
        this.inactiveColor = j2;
        this.enabled = z;
        this.value = f;
        this.steps = i;
        this.onValueChange = actionHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q0.m_2 composer = (q0.m_2) obj;
        // Passes a fixed flag value of 1 whatever was given at construction.
        int updatedChanged = q0.x.F(1);
        SettingsComposables.SettingsSlider(this.activeColor, this.inactiveColor, this.enabled, this.value, this.steps, this.onValueChange, composer, updatedChanged);
        return w5.y_2.a;
    }
}
