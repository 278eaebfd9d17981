package app.util

// App members of app.util.CommonUtils that wait on owners not in the build, moved here unchanged and
// left out of it: the liquid-glass state and node element (app.glass: LiquidGlass, a LiquidGlassModifier
// node and GlassState, with the glass easing; LiquidGlass waits on DeviceCapabilities and the style
// settings store).

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.util.Log
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import animation.Easings
import app.audio.DownmixMode
import app.glass.GlassState
import app.glass.LiquidGlass
import app.glass.LiquidGlassModifier
import app.pipeline.ListeningState
import app.pipeline.ProcessingState
import app.pipeline.RespondingState
import app.satellite.SatelliteDisconnected
import app.satellite.SatelliteError
import app.satellite.SatelliteIdle
import app.satellite.SatelliteState
import app.satellite.SatelliteStopped
import com.example.ava.R
import com.example.ava.settings.SettingsStyleSession
import com.google.protobuf.q_2
import modifier.Modifier
import modifier.NodeElement
import shape.CornerShape
import java.io.ByteArrayOutputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

/** The app members of [CommonUtils] that wait on owners not in the build. */
object CommonUtilsWaiting {
    /** Animated liquid-glass state driven by the style settings. */
    @Composable
    @JvmStatic
    fun createLiquidGlassModifier(): State<GlassState> {
        val settings = SettingsStyleSession
        val enabled by settings.liquidGlassEnabled.collectAsState()
        val glassIntensity by settings.liquidGlassIntensity.collectAsState()
        val pressGlow by settings.liquidGlassPressGlow.collectAsState()
        val staticBlur by settings.liquidGlassBlur.collectAsState()

        val transitionTarget = if (enabled) 1f else 0f
        val easing = Easings.glassEasing

        val transitionProgress by animateFloatAsState(
            targetValue = transitionTarget,
            animationSpec = tween(durationMillis = 320, easing = easing),
            label = "liquidGlassVisibility",
        )
        val intensityProgress by animateFloatAsState(
            targetValue = LiquidGlass.glassAlpha(glassIntensity.toInt().coerceIn(0, 100) / 100f),
            animationSpec = tween(durationMillis = 160, easing = easing),
            label = "liquidGlassIntensity",
        )
        val blurRadius by animateFloatAsState(
            targetValue = if (enabled && staticBlur) LiquidGlass.shadowRadius else 0f,
            animationSpec = tween(durationMillis = 320, easing = easing),
            label = "liquidGlassBlur",
        )

        // isActive stays true until the fade-out drops below 0.01, so the glass keeps drawing
        // through the 320 ms disable animation.
        val isActive = enabled || transitionProgress > 0.01f
        val alpha = intensityProgress
        val blur = blurRadius

        // Returns one State object whose value is replaced on each recomposition.
        return rememberUpdatedState(
            GlassState(
                alpha = alpha,
                transitionProgress = transitionProgress,
                blurRadius = blur,
                isActive = isActive,
                enablePressGlow = pressGlow,
            )
        )
    }

    @JvmStatic
    fun liquidGlassElement(
        state: GlassState,
        shape: CornerShape,
        murky: Boolean,
        mb: Long,
        i: Int,
    ): Modifier {
        // Only bit 0x40 of i is read, and all other bits are ignored.
        val applyGlassContainer = (i and 0x40) != 0
        return NodeElement(LiquidGlassModifier(state, applyGlassContainer, murky, shape, mb))
    }
}
