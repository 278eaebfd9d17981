/*
 * Zero-argument function over a LazyListState, where the id chooses one of two readings of the
 * current layout. Id 0 reports whether the last visible item is one of the final two items of the
 * list. Any other id returns the list of visible item infos itself.
 */
package app.voice.ui;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ProgressCheckPredicate implements Function0 {
    public final int $r8$classId;
    public final LazyListState $state;

    public ProgressCheckPredicate(LazyListState section, int $i) {
        this.$r8$classId = $i;
        this.$state = section;
    }

    public Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                LazyListLayoutInfo state = this.$state.getLayoutInfo();
                LazyListItemInfo lastVisible = (LazyListItemInfo) CollectionsKt.lastOrNull((List) state.getVisibleItemsInfo());
                // With no visible items the index is -1, which gives false whenever the list has
                // two or more items.
                int lastVisibleIndex = lastVisible != null ? lastVisible.getIndex() : -1;
                // True once the list has items and the index is within the last two.
                boolean nearEnd = state.getTotalItemsCount() > 0 && lastVisibleIndex >= state.getTotalItemsCount() - 2;
                return Boolean.valueOf(nearEnd);
            default:
                // This returns the layout's visible-items list, not a Boolean, so callers must not
                // treat this variant's result like the id 0 result.
                return this.$state.getLayoutInfo().getVisibleItemsInfo();
        }
    }
}
