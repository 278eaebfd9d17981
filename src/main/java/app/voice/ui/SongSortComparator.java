/*
 * Comparator with three orderings picked by mode. Modes 0 and 1 order PlayerRowState or
 * RemoteLyricsRow items by whether their bound field is null, and any other mode orders
 * RemoteDelayRow items by RailContent.statusRank. The casts throw a ClassCastException for items
 * of another type.
 */
package app.voice.ui;

import app.media.ComparisonHelper;
import java.util.Comparator;

public final class SongSortComparator implements Comparator {
    public final int mode;

    public SongSortComparator(int mode) {
        this.mode = mode;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Each bound reduces to a null test, so all items with a bound tie with one
                // another, and the order between the two groups comes from
                // ComparisonHelper.compareValues.
                return ComparisonHelper.compareValues(((PlayerRowState) obj).bound == null, ((PlayerRowState) obj2).bound == null);
            case 1:
                return ComparisonHelper.compareValues(((RemoteLyricsRow) obj).bound == null, ((RemoteLyricsRow) obj2).bound == null);
            default:
                return ComparisonHelper.compareValues(RailContent.statusRank((RemoteDelayRow) obj), RailContent.statusRank((RemoteDelayRow) obj2));
        }
    }
}
