/*
 * Restart lambda that replays RailContent.drawSettingsRow with its stored arguments.
 */
package app.voice.ui;

public final class SourceLambda implements L5.e_2 {
    public final y0.e_2 source;
    public final String title;
    public final String subtitle;
    public final L5.a_2 onClick;
    public final q1.k_2 panelStyle;
    public final int flags;
    public final int tint;

    public SourceLambda(y0.e_2 source, String title, String subtitle,
                        L5.a_2 onClick, q1.k_2 panelStyle, int flags, int tint) {
        this.source = source;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.panelStyle = panelStyle;
        this.flags = flags;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 must be an Integer; the cast checks this and its value is dropped.
        q0.m_2 composer = (q0.m_2) p1;
        ((Integer) p2).getClass();
        // flags get their low bit set before q0.x.F, so 2 goes in as 3; tint is passed after these
        // bits as drawSettingsRow's last argument.
        int changedBits = q0.x.F(flags | 1);
        RailContent.drawSettingsRow(source, title, subtitle, onClick,
                panelStyle, composer, changedBits, tint);
        return w5.y_2.a;
    }
}
