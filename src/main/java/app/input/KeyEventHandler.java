/*
 * Routes key-down and key-up events to two optional ActionHandler fields, wrapping each event in a
 * KeyEventInput; an unset handler yields false.
 */
package app.input;

import node.BaseHandler;

import function.ActionHandler;

import android.view.KeyEvent;

public final class KeyEventHandler extends BaseHandler implements KeyEventListener {

    public ActionHandler upHandler;
    public ActionHandler downHandler;

    @Override
    public boolean onKeyDown(KeyEvent event) {

        // The handler's result is cast to Boolean and unboxed, so the handler must return a
        // non-null Boolean.
        return downHandler != null ? (Boolean) downHandler.invoke(new KeyEventInput(event)) : false;

    }

    @Override
    public boolean onKeyUp(KeyEvent event) {

        return upHandler != null ? (Boolean) upHandler.invoke(new KeyEventInput(event)) : false;

    }
}
