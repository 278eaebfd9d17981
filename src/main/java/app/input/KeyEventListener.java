/*
 * Input listener contract with separate boolean-returning callbacks for key-down and key-up
 * events.
 */
package app.input;

import android.view.KeyEvent;

import ui.InputListener;

public interface KeyEventListener extends InputListener {
    boolean onKeyDown(KeyEvent event);
    boolean onKeyUp(KeyEvent event);
}
