/*
 * Implements Sink without adding any fields or methods, so instances hold no state.
 */
package app.compat;

import app.parcel.Sink;

public final class DefaultSink implements Sink {
}
