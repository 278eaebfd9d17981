/*
 * Declares a single accessor that returns an IconSpec for implementers to supply.
 */
package app.source;

import app.icon.IconSpec;

public interface ShapeSource {
   IconSpec getSource();
}
