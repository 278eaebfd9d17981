/*
 * Supplier over a fixed list: kind 0 returns the list itself, and any other kind returns a new
 * iterator over it.
 */
package app.voice2;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListIteratorAction implements Function0 {

    public final int kind;
    public final List list;

    public ListIteratorAction(int i, List list) {
        this.kind = i;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return list;
            // Each call of this branch makes a new iterator starting at the first element.
            default:
                return list.iterator();
        }
    }
}
