/*
 * Supplies the body of an animated section as a composable lambda taking the visibility scope, the
 * composer and change flags. It builds colors and a modifier, then remembers two callbacks: a
 * setter that writes each dragged float into draftValue, and a finish callback that snaps the
 * draft and reports it through onSelect. It hands sliderValue, the 0..500 range and both callbacks
 * to D.i.e.
 */
@file:Suppress("UNCHECKED_CAST")

package app.actions

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import theme.AppColors
import ui.Modifiers

class AnimatedSectionContent(
    val paddingUnit: Float,
    val sliderValue: Float,
    val currentValue: Int,
    val onSelect: (Int) -> Unit,
    val draftValue: MutableState<Float?>,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val valueRange = 0.0f..500.0f
        val colors = androidx.compose.material3.l0_2.d(
            AppColors.accent(composer),
            AppColors.accent(composer),
            0L,
            AppColors.inactiveTrack(composer),
            0L,
            composer,
            1012,
        )
        val modifier = androidx.compose.foundation.layout.a_2.j(
            Modifiers.rowModifier(Modifier),
            paddingUnit * 12.0f,
            0.0f,
            2,
        )

        // Remembered setter that stores the slider position while dragging.
        var onValueChange = composer.rememberedValue()
        // The setter depends only on draftValue, so it is created only when nothing is remembered
        // yet and is reused on later recompositions.
        if (onValueChange == Composer.Empty) {
            onValueChange = StateSetterLambda(draftValue as MutableState<Any?>, 0)
            composer.updateRememberedValue(onValueChange)
        }

        val value = currentValue
        // The finish callback captures currentValue and onSelect, so it is rebuilt whenever either
        // changes; a kept instance would compare against a stale value or call an old onSelect.
        val keysChanged = composer.changed(value) or composer.changed(onSelect)
        var onValueChangeFinished = composer.rememberedValue()
        if (keysChanged || onValueChangeFinished == Composer.Empty) {
            onValueChangeFinished = DeferredActionLambda(value, onSelect, draftValue, 0)
            composer.updateRememberedValue(onValueChangeFinished)
        }

        D.i.e(
            sliderValue,
            onValueChange as (Float) -> Unit,
            modifier,
            false,
            valueRange,
            0,
            onValueChangeFinished as () -> Unit,
            colors,
            null,
            composer,
            48,
            296,
        )
    }
}
