/*
 * Stateless FilterPolicy with no members beyond a shared INSTANCE made at class load.
 */
package app.voice2;

public final class NoOpFilterPolicy implements FilterPolicy {
    public static final NoOpFilterPolicy INSTANCE = new NoOpFilterPolicy();
}
