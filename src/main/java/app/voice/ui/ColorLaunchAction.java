/*
 * Stores two long values, an enabled flag and a callback, and replays them into
 * ActionHandlers.drawColorItem when invoked with a q0.m_2 composer and an Integer. The call always
 * passes q0.x.F(3079) as its fixed argument.
 */
package app.voice.ui;

public final class ColorLaunchAction implements L5.e_2 {
    public final long backgroundColor;
    public final long contentColor;
    public final boolean enabled;
    public final L5.a_2 callback;

    public ColorLaunchAction(long backgroundColor, long contentColor, boolean enabled, L5.a_2 callback, int flags) {
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q0.m_2 composer = (q0.m_2) obj;
        ((Integer) obj2).intValue();
        // The Integer's value is not used, but a null or non-Integer second argument still throws
        // on the preceding unboxing.
        ActionHandlers.drawColorItem(this.backgroundColor, this.contentColor, this.enabled, this.callback, composer, q0.x.F(3079));
        return w5.y_2.a;
    }
}
