/*
 * Descriptor that also serves as a click action and returns a value without taking an argument.
 */
package app.metadata;

import app.actions.ClickAction;

public interface Provider extends Descriptor, ClickAction {
    Object get();
}
