/*
 * Content lambda that holds every argument LayoutMetricsKt.ShowMediaOverlay needs and passes them
 * on each time it is invoked. These include text labels, a Bitmap, selection and playback flags,
 * three long values, a font size and nine callbacks. The constructor copies each parameter into a
 * field of the same type. invoke passes them back in call order, adding C0.o_2.a as a fixed
 * argument and q0.x.F(1) as the flags value.
 */
package app.voice.ui;

import android.graphics.Bitmap;

public final class ImagePreviewContent implements L5.e_2 {
    public final boolean allowKeepAway;
    public final int contentText;
    public final String details;
    public final float fontSize;
    public final String formattedDateTime;
    public final boolean isPlaying;
    public final boolean isSelected;
    public final L5.a_2 onEditClick;
    public final L5.c_2 onEndFlingOrCancel;
    public final L5.a_2 onOpenPreview;
    public final L5.a_2 onPauseClick;
    public final L5.c_2 onPinClick;
    public final L5.a_2 onPinToggle;
    public final L5.a_2 onReleasePin;
    public final L5.a_2 onReset;
    public final L5.a_2 onReset2;
    public final Bitmap pin;
    public final boolean showHistoryControls;
    public final boolean showLiftControls;
    public final String stateLabel;
    public final String title;
    public final String typeLabel;
    public final long userName;
    public final long userStatus;
    public final long userId;

    /**
     * Parameter order differs from field declaration order and must follow ShowMediaOverlay's
     * signature, so a change to that signature has to be matched here and in invoke.
     */
    public ImagePreviewContent(String title, Bitmap pin, String typeLabel, String details, String stateLabel, boolean isSelected, long userId, long userName, float fontSize, String formattedDateTime, boolean isPlaying, boolean allowKeepAway, long userStatus, int contentText, L5.a_2 onPinToggle, L5.a_2 onPauseClick, L5.a_2 onReset, L5.c_2 onPinClick, L5.a_2 onEditClick, L5.a_2 onOpenPreview, L5.c_2 onEndFlingOrCancel, L5.a_2 onReleasePin, L5.a_2 onReset2, boolean showLiftControls, boolean showInterruptUi, int $changed) {
        this.title = title;
        this.pin = pin;
        this.typeLabel = typeLabel;
        this.details = details;
        this.stateLabel = stateLabel;
        this.isSelected = isSelected;
        this.userId = userId;
        this.userName = userName;
        this.fontSize = fontSize;
        this.formattedDateTime = formattedDateTime;
        this.isPlaying = isPlaying;
        this.allowKeepAway = allowKeepAway;
        this.userStatus = userStatus;
        this.contentText = contentText;
        this.onPinToggle = onPinToggle;
        this.onPauseClick = onPauseClick;
        this.onReset = onReset;
        this.onPinClick = onPinClick;
        this.onEditClick = onEditClick;
        this.onOpenPreview = onOpenPreview;
        this.onEndFlingOrCancel = onEndFlingOrCancel;
        this.onReleasePin = onReleasePin;
        this.onReset2 = onReset2;
        this.showLiftControls = showLiftControls;
        // The parameter showInterruptUi is stored under the name showHistoryControls, and invoke
        // passes it as the last value before C0.o_2.a.
        this.showHistoryControls = showInterruptUi;
    }

    public final Object invoke(Object composer, Object $composer) {
        // Argument order must match ShowMediaOverlay exactly: neighbours share types (three longs,
        // several L5.a_2 callbacks, several Strings), so a swap would still compile but wire the
        // wrong value or callback.
        LayoutMetricsKt.ShowMediaOverlay(this.title, this.pin, this.typeLabel, this.details, this.stateLabel, this.isSelected, this.userId, this.userName, this.fontSize, this.formattedDateTime, this.isPlaying, this.allowKeepAway, this.userStatus, this.contentText, this.onPinToggle, this.onPauseClick, this.onReset, this.onPinClick, this.onEditClick, this.onOpenPreview, this.onEndFlingOrCancel, this.onReleasePin, this.onReset2, this.showLiftControls, this.showHistoryControls, C0.o_2.a, (q0.m_2) composer, q0.x.F(1));
        return w5.y_2.a;
    }
}
