/*
 * Builds the flow that one collector receives and forwards all of it with emitAll. A false
 * argument gives an empty flow. With true, kind 0 merges the state flows of the controller's
 * entities and passes them, with a SyncLambda of kind 0, to the processing step. Any other kind
 * chains the audio input state flows step by step through FlowCombiner, joining the words and
 * events sub-flows last. Invoke suspends until the chosen flow completes.
 */
package app.sync

import a6.n_2
import a6.t_2
import app.entity.FlowAdapter
import app.voice2.AecSettingsLambda
import app.satellite.AudioInputSettingsAction
import app.voice2.FlowCombiner
import app.satellite.PairSettingsTransform
import app.voice2.SatelliteController
import app.satellite.SettingsCombineStep
import app.satellite.TripleSettingsTransform
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.merge
import app.media.p_2

class SettingsLoadLambda(private val kind: Int, private val owner: SatelliteController) : suspend (FlowCollector<Any?>, Boolean) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, arg: Boolean) {
        val f: Flow<Any?> = if (arg) {
            when (kind) {
                0 -> {
                    // Forward the messages of all entities
                    val messages = p_2.D0(owner.entities).map { it.getStateFlow() }.merge()
                    // SyncLambda kind 0 casts each item to r2_2 and hands it to owner.onWakeSound.
                    t_2(messages, SyncLambda(0, owner), 2)
                }
                else -> {
                    // Combine all audio input settings into one flow
                    val aI = owner.audioInput
                    // The pcm level, AEC, AGC, VAD and ducking states form the base. Gain, volume,
                    // mute and output are then stacked onto it one FlowCombiner at a time, each
                    // with its own step arguments.
                    val base = FlowAdapter(arrayOf(aI.pcmLevelState, aI.aecEnabledState, aI.agcEnabledState, aI.vadEnabledState, aI.duckingState), AecSettingsLambda(null), 14)
                    val withGain = FlowCombiner(base, aI.gainState, SettingsCombineStep(3, 1, null))
                    val withVolume = FlowCombiner(withGain, aI.volumeState, AudioSettingsStep(3, 3, null))
                    val withMute = FlowCombiner(withVolume, aI.muteState, AudioSettingsStep(3, 4, null))
                    val withOutput = FlowCombiner(withMute, aI.outputState, AudioSettingsStep(3, 5, null))
                    // combine emits nothing until all three word and sound flows have emitted
                    // once. After that it emits again on every change to any of them.
                    val words = combine(aI.wakeWordState, aI.stopWordState, aI.wakeSoundState, TripleSettingsTransform(4, null))
                    val withWords = FlowCombiner(withOutput, words, AudioSettingsStep(3, 2, null))
                    val events = FlowCombiner(aI.levelEvents, aI.listeningState, PairSettingsTransform(3, null))
                    n_2.u(FlowCombiner(withWords, events, SettingsCombineStep(3, 0, null)), AudioInputSettingsAction(1, null, aI))
                }
            }
        } else emptyFlow()
        // For the empty flow this returns at once without emitting anything.
        collector.emitAll(f)
    }
}
