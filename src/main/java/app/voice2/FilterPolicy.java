/*
 * Marker interface with no methods, implemented by NoOpFilterPolicy, NoOpFilterPolicyAlt and
 * ServiceFilterConfig.
 */
package app.voice2;

public interface FilterPolicy {
}
