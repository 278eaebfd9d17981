package app.actions;

public final class ScreenContent implements L5.e_2 {

    public final L5.a_2 onClose;

    public final L5.a_2 onToggle;

    public final L5.a_2 onOpenPlayer;

    public final L5.a_2 onOpenAudio;

    public final L5.a_2 onOpenDisplay;

    public final L5.a_2 onOpenNetwork;

    public final L5.a_2 onOpenAbout;

    public final L5.c_2 onSelect;

    public final boolean expanded;
    public final boolean darkMode;

    public final boolean enabled;

    /**
     * After the toggle and select handlers come darkMode and then enabled. The six trailing
     * actions map in order to player, audio, display, network, about and close.
     */
    public ScreenContent(boolean z, L5.a_2 clickAction, L5.c_2 actionHandler, boolean z2, boolean z3, L5.a_2 clickAction2, L5.a_2 clickAction3, L5.a_2 clickAction4, L5.a_2 clickAction5, L5.a_2 clickAction6, L5.a_2 clickAction7, int i) {
        this.expanded = z;
        this.onToggle = clickAction;
        this.onSelect = actionHandler;
        this.darkMode = z2;
        this.enabled = z3;
        this.onOpenPlayer = clickAction2;
        this.onOpenAudio = clickAction3;
        this.onOpenDisplay = clickAction4;
        this.onOpenNetwork = clickAction5;
        this.onOpenAbout = clickAction6;
        this.onClose = clickAction7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q0.m_2 composer = (q0.m_2) obj;
        // Passes a fixed flag value rather than one given at construction.
        int updatedChanged = q0.x.F(27649);
        SettingsComposables.SettingsScreen(this.expanded, this.onToggle, this.onSelect, this.darkMode, this.enabled, this.onOpenPlayer, this.onOpenAudio, this.onOpenDisplay, this.onOpenNetwork, this.onOpenAbout, this.onClose, composer, updatedChanged);
        return w5.y_2.a;
    }
}
