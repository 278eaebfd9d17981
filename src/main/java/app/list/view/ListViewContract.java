package app.list.view;

import java.util.Collection;
import java.util.Set;

import M5.a_2;

/**
 * Combines Set, Collection and a_2; it declares no members of its own.
 */
public interface ListViewContract extends Set, Collection, a_2 {
}
