/*
 * Marker interface that adds nothing beyond Annotated; the other descriptor types extend it.
 */
package app.metadata;

public interface Descriptor extends Annotated {
}
