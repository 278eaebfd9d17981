package app.compat;

// The kind of app.compat.SystemContentObserver that copies appcompat's cursor-adapter internals (the
// change observer of its CursorAdapter, under short names), moved here unchanged. Out of the build:
// appcompat holds it itself.

import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;

import androidx.appcompat.widget.g1_2;

/** The library kind of SystemContentObserver, under the same kind number. */
public final class SystemContentObserverLibrary extends ContentObserver {
    public final int kind;
    public final Object owner;

    public SystemContentObserverLibrary(g1_2 adapter) {
        // The no-argument Handler binds to the calling thread's Looper, so this constructor needs
        // a thread that has one.
        Handler handler = new Handler();
        this.kind = 3;
        super(handler);
        this.owner = adapter;
    }

    @Override
    public void onChange(boolean bl) {
        switch (this.kind) {
            case 3: {
                // Requery happens only while b is set; a null or closed cursor is left alone.
                d2.b_2 adapter = (g1_2) this.owner;
                if (adapter.b) {
                    Cursor cursor = adapter.c;
                    if (cursor != null && !cursor.isClosed()) {
                        adapter.a = adapter.c.requery();
                    }
                }
                return;
            }
        }
    }
}
