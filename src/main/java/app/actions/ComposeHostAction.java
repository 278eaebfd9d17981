/*
 * Adapts two composable content calls to a two-argument function that takes the composer and a
 * changed int. Kind, fixed by the constructor, picks which content runs.
 */
package app.actions;

import com.example.ava.ui.screens.home.MinimalLauncherDragLayerComposeHost;

import app.voice.ui.RailContent;

// Bodies switch on kind; kind 1 renders RailContent.
public final class ComposeHostAction implements L5.e_2 {
    public final int kind;

    public final int id;

    public final Object target;

    public ComposeHostAction(MinimalLauncherDragLayerComposeHost target, int id) {
        kind = 0;
        this.target = target;
        this.id = id;
    }

    /**
     * The second parameter is not stored; this constructor always sets kind 1.
     */
    public ComposeHostAction(int id, int unused, L5.c_2 target) {
        kind = 1;
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                MinimalLauncherDragLayerComposeHost host = (MinimalLauncherDragLayerComposeHost) target;
                q0.m_2 composer = (q0.m_2) composerArg;
                // For kind 0 the changed value passes straight through to Content.
                int intValue = (Integer) changedArg;
                return MinimalLauncherDragLayerComposeHost.Content(host, id, composer, intValue);
            }
            default: {
                L5.c_2 action = (L5.c_2) target;
                q0.m_2 composer = (q0.m_2) composerArg;
                ((Integer) changedArg).getClass();
                int i = q0.x.F(1);
                RailContent.Content(id, action, composer, i);
                return w5.y_2.a;
            }
        }
    }
}
