/*
 * Implements Source without adding any fields or methods, so instances hold no state.
 */
package app.compat;

import app.parcel.Source;

public final class DefaultSource implements Source {
}
