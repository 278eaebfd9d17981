/*
 * Mutable holder whose value starts at -1, while index starts at 0 and dirty at false.
 */
package app.compat;

public final class IndexState {
    public int index;
    public boolean dirty;
    public int value = -1;
}
