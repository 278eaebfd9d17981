package app.list.view;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Combines Set, Collection and KMappedMarker; it declares no members of its own.
 */
public interface ListViewContract extends Set, Collection, KMappedMarker {
}
