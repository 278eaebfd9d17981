@file:JvmName("SatellitePipeline")

package app.voice2

import com.example.ava.settings.ContinueMode
import com.example.ava.settings.LocalLlmSettingsStore
import com.example.ava.settings.localLlmSettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The satellite's state machine over [input], its callbacks on the controller as the first
 * commit's SatelliteLambda 18 hands them to its listen state: the role text, the pipeline error,
 * the turn's outcome and the reply filter through [PipelineHandler], the reply text (with the setup
 * tip) as SatelliteEventHandler's kind 7 does (it waits on owners not written), the device action (the
 * switch toast) through its kind 10, the streamed reply through the controller's PCM player; the
 * settings' continue mode sets its follow-up rules (FlagCollector). Callbacks that nothing of this satellite answers do nothing.
 */
fun newStateMachine(c: SatelliteController, input: VoiceSatelliteAudioInput, scope: CoroutineScope): VoiceSatelliteStateMachine {
    val machine = VoiceSatelliteStateMachine(
        scope, input, c.player, c.state,
        onStateChange = { c.onPhaseChanged() },
        onSpeechStart = {},
        onAssistantMessage = { role, text -> PipelineHandler(2, c).invoke(role, text) },
        onIdle = {},
        onPipelineText = {},
        onPcmStart = c::startPcmReply,
        onPcmDone = c::drainPcmReply,
        onUrlStart = c::onUrlStart,
        onPcmEnd = {},
        onFallback = c::stopPcmReply,
        onIntentMatch = SatelliteEventHandler(10, c),
        onFabState = {},
        onSttText = c::onSttText,
        onTtsText = c::textSink,
        onError = { code, message -> PipelineHandler(3, c).invoke(code, message) },
        onRunEnd = { _, _ -> },
        onStatusText = {},
        ttsUrlTracker = {},
        onUrlDone = {},
        onUrlEnd = c::onReplyFinished,
        pipelineHandler = ConfigInterceptTip(c),
        shouldRenew = { false },
        fabRenewCallback = {},
        onWakeDone = {},
        onSignOff = { _, _ -> },
    )
    machine.replyFilter = { reply, stage -> PipelineHandler(6, c).invoke(reply, stage) as IntentDecision }
    // The continue mode of the settings picks the follow-up rules: go on unless the reply ends the
    // conversation, only after a question, or as the smart continue decides (FlagCollector 2 to 4).
    val mode = ContinueMode.flow(c.settings.getFlow(), LocalLlmSettingsStore(c.context.localLlmSettingsStore).getFlow())
    for ((kind, modeOn) in listOf(2 to ContinueMode.EXIT_KEYWORD, 3 to ContinueMode.QUESTION_MARK, 4 to ContinueMode.SMART)) {
        @Suppress("UNCHECKED_CAST")
        scope.launch { mode.map { it == modeOn }.collect(FlagCollector(machine, kind) as FlowCollector<Boolean>) }
    }
    return machine
}
