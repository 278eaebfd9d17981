/*
 * Runs one of two deferred actions chosen by kind. Kinds 0 and 1 forward index, action and the
 * three states to RailContent.moveSelectedItem, passing true for kind 0 and false for kind 1. Kind
 * 2 resets the loading flag, records index in prevState, stores Integer.MIN_VALUE in nextState and
 * seeks to the captured lyric line's time. The fields are typed loosely because the two
 * constructors store different things in them, and invoke casts them back according to kind.
 */
package app.voice.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.lyrics.LrcLine;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionTask implements Function0 {
    public final MutableState loading;

    public final MutableState nextState;

    /**
     * Holds an LrcLine when built by the first constructor and a MutableState when built by the
     * second; invoke casts it by kind, so kind and constructor must agree.
     */
    public final Object value;

    public final int kind;

    public final MutableState prevState;

    public final int index;

    public final Function action;

    public ActionTask(int index, Function1 action, LrcLine value, MutableState loading, MutableIntState prevState, MutableIntState nextState) {

        // This constructor always selects kind 2, so invoke takes the default branch; action is
        // then a Function1 that may be null.
        this.kind = 2;
        this.index = index;
        this.action = action;
        this.value = value;
        this.loading = loading;
        this.prevState = prevState;
        this.nextState = nextState;
    }

    public ActionTask(int index, Function2 action, MutableState loading, MutableState value, q0.a0_2 prevState, q0.a0_2 nextState, int kind) {

        this.kind = kind;
        this.index = index;
        this.action = action;
        this.loading = loading;
        this.value = value;
        this.prevState = prevState;
        this.nextState = nextState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;

        Unit unit = Unit.INSTANCE;
        Object value = this.value;
        Function action = this.action;
        MutableState nextState = this.nextState;
        MutableState prevState = this.prevState;
        switch(kind) {
            case 0:
                RailContent.moveSelectedItem(this.index, (Function2)action, this.loading, (MutableState)value, (q0.a0_2)prevState, (q0.a0_2)nextState, true);
                return unit;
            case 1:
                RailContent.moveSelectedItem(this.index, (Function2)action, this.loading, (MutableState)value, (q0.a0_2)prevState, (q0.a0_2)nextState, false);
                return unit;
            default:
                float spacing = LayoutMetricsKt.spacing;
                Boolean notLoading = Boolean.valueOf(false);
                // These state writes happen before the null check on onSeek, so they take effect
                // even when no seek callback is given.
                this.loading.setValue(notLoading);
                ((MutableIntState)prevState).setIntValue(this.index);
                ((MutableIntState)nextState).setIntValue(Integer.MIN_VALUE);
                Function1 onSeek = (Function1)action;
                if(onSeek != null) {
                    // Negative line times are clamped to 0.
                    long timeMs = ((LrcLine)value).timeMs;
                    Long seekTo = Long.valueOf(timeMs);
                    if(timeMs < 0L) {
                        seekTo = Long.valueOf(0L);
                    }

                    // Example: a timeMs of -250 becomes 0 and 1500 stays 1500 before onSeek
                    // receives it boxed as a Long.
                    long seekMs = seekTo.longValue();
                    seekTo = Long.valueOf(seekMs);
                    onSeek.invoke(seekTo);
                }

                return unit;
        }
    }
}
