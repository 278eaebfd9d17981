package app.bluetooth;

// The kind of app.bluetooth.ClickHandler that copies a library internal (Material's search view's
// touch handling, the obfuscated SearchView.i), moved here unchanged. Out of the build: Material
// holds it itself.

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

/** The library kind of ClickHandler, every kind but 0. */
public final class ClickHandlerLibrary implements View.OnTouchListener {
    public final int kind;

    public ClickHandlerLibrary(int i) {
        this.kind = i;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            default:
                return SearchView.i(view, motionEvent);
        }
    }
}
