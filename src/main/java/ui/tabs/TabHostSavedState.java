/*
 * Keeps a tab host's current tab tag across view state saving and restoring. writeToParcel writes
 * the superclass state first and then the tag string. The Parcel constructor reads them back in
 * that same order, so the two must change together.
 */
package ui.tabs;

import app.voice2.CommonHelpers;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import savedstate.SavedStateCreator;

public final class TabHostSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<TabHostSavedState> CREATOR = new SavedStateCreator(5);
    public String currentTab;

    @Override
    public final String toString() {
        // Prints the identity hash in hex so that two saved states with the same tag can still be
        // told apart in logs.
        return CommonHelpers.appendAndGetString(new StringBuilder("FragmentTabHost.SavedState{")
                .append(Integer.toHexString(System.identityHashCode(this))).append(" curTab="), this.currentTab, "}");
    }

    @Override // android.view.View.BaseSavedState, android.view.AbsSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Written after the superclass state to match the read order below; a null tag is carried
        // through as null.
        parcel.writeString(this.currentTab);
    }

    public TabHostSavedState(Parcel parcel) {
        super(parcel);
        this.currentTab = parcel.readString();
    }

    /**
     * Used when saving; currentTab stays null until the caller assigns it.
     */
    public TabHostSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
