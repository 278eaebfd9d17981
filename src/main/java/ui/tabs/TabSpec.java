/*
 * Describes one tab by its tag and fragment class; the Bundle argument is not stored and fragment
 * starts null.
 */
package ui.tabs;

import android.os.Bundle;

public final class TabSpec {
    public IconSpec fragment;
    public final String tag;
    public final Class fragmentClass;

    public TabSpec(String str, Class cls, Bundle bundle) {
        this.tag = str;
        this.fragmentClass = cls;
    }
}
