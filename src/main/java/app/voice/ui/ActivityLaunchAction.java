/*
 * Starts a task for a selected item. When a() runs with a non-zero item id, it builds a C0.x task
 * from the context, id, source and item list, and hands it to X5.C_2.v together with the stored
 * scope and e6.d_2.c.
 */
package app.voice.ui;

import android.content.Context;

import java.util.List;

public final class ActivityLaunchAction implements q0.H_2 {
    public final Integer itemId;
    public final X5.z_2 scope;
    public final Context context;
    public final String source;
    public final List items;

    public ActivityLaunchAction(Integer itemId, X5.z_2 scope, Context context, String source, List items) {
        this.itemId = itemId;
        this.scope = scope;
        this.context = context;
        this.source = source;
        this.items = items;
    }

    @Override
    public final void a() {
        Integer num = this.itemId;
        // A null or zero id means no task is started; for example, itemId 0 returns at once.
        if (num == null || num.intValue() == 0) {
            return;
        }
        e6.e_2 scheduler = X5.M_2.a;
        e6.d_2 dispatcher = e6.d_2.c;
        C0.x task = new C0.x(this.context, this.itemId, this.source, this.items, null, 20);
        X5.C_2.v(this.scope, dispatcher, task, 2);
    }
}
