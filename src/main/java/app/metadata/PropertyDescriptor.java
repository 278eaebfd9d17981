/*
 * Joins Accessor and Descriptor without adding members of its own.
 */
package app.metadata;

public interface PropertyDescriptor extends Accessor, Descriptor {
}
