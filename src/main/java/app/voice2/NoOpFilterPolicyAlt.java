/*
 * Another stateless FilterPolicy with its own shared INSTANCE, a type distinct from
 * NoOpFilterPolicy.
 */
package app.voice2;

public final class NoOpFilterPolicyAlt implements FilterPolicy {
    public static final NoOpFilterPolicyAlt INSTANCE = new NoOpFilterPolicyAlt();
}
