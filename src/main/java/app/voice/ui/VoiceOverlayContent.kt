/*
 * Animates changes of the voice overlay screen. Each new value of screen.value slides in
 * vertically while the old screen slides out, and the direction depends on whether the target is a
 * recording screen. Each rendered screen is drawn by VoiceOverlayBody with all the shared colors,
 * flags, callbacks and mutable state.
 */
package app.voice.ui

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope

@Composable
fun VoiceOverlayContent(
    contentPadding: PaddingValues,
    screen: MutableState<VoiceOverlayScreen>,
    messages: List<VoiceMessage>,
    containerColor: Color,
    contentColor: Color,
    mutedColor: Color,
    accentColor: Color,
    recordColor: Color,
    errorColor: Color,
    compact: Boolean,
    reducedMotion: Boolean,
    scope: CoroutineScope,
    context: Context,
    onDismiss: () -> Unit,
    wakeWord: String,
    assistantName: String,
    initialPage: Int,
    recordingStartedAt: Long,
    draftText: MutableState<String>,
    sendArmed: MutableState<Boolean>,
    cancelArmed: MutableState<Boolean>,
    audioLevel: MutableState<Float>,
    lockUi: MutableState<LockUiState>,
    errorMessage: MutableState<String?>,
) {
    // The content lambda gets the screen it is drawing. During a transition the outgoing and
    // incoming screens each render with their own target, while the live screen state is also
    // passed in. contentPadding is applied here as padding and is also handed to the body.
    AnimatedContent(
        targetState = screen.value,
        modifier = Modifier.fillMaxSize().padding(contentPadding),
        transitionSpec = {
            if (targetState.isRecording) {
                // Going to a recording screen, the new content rises from a full height below over
                // 300ms. The old content drifts up by a quarter of its height over 200ms, so at
                // 800px it starts at 800 and leaves at -200.
                slideInVertically(
                    initialOffsetY = { it },
                    animationSpec = tween(300, easing = M3EmphasizedDecelerate),
                ) togetherWith slideOutVertically(
                    targetOffsetY = { -it / 4 },
                    animationSpec = tween(200, easing = M3EmphasizedAccelerate),
                )
            } else {
                // Leaving recording mirrors this: the new content drops in from above, and the old
                // content moves down a quarter. clip = false lets both draw outside the bounds
                // while the size changes.
                slideInVertically(
                    initialOffsetY = { -it },
                    animationSpec = tween(300, easing = M3EmphasizedDecelerate),
                ) togetherWith slideOutVertically(
                    targetOffsetY = { it / 4 },
                    animationSpec = tween(200, easing = M3EmphasizedAccelerate),
                )
            }.using(SizeTransform(clip = false))
        },
        label = "voice_overlay_screen",
    ) { target ->
        VoiceOverlayBody(
            target,
            messages,
            containerColor,
            contentColor,
            mutedColor,
            accentColor,
            recordColor,
            errorColor,
            compact,
            reducedMotion,
            scope,
            context,
            onDismiss,
            wakeWord,
            assistantName,
            initialPage,
            recordingStartedAt,
            contentPadding,
            draftText,
            sendArmed,
            cancelArmed,
            audioLevel,
            lockUi,
            screen,
            errorMessage,
        )
    }
}
