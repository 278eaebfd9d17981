/*
 * Produces serializers on demand through a no-argument ClickAction. The constructor stores a
 * selector, and each invoke call returns the result of the serializer factory at that index. The
 * indices cover camera, home corner button, local LLM, scene, microphone, player, quick entity,
 * wake trigger, recording path and remote AI settings. DefaultSettingsProvider continues the same
 * scheme for further types.
 */
package com.example.ava.settings;

import app.ava.functions.ClickAction;

public final class DefaultSettingsFactory implements ClickAction {
    public final int value;

    public DefaultSettingsFactory(int i) {
        this.value = i;
    }

    // Creates the serializer selected by value.
    @Override // app.ava.functions.ClickAction
    public final Object invoke() {
        // Nothing is cached here, so whether repeated calls return the same instance depends on
        // the called factory. Any value outside 0 to 28 returns the RemoteAiKind serializer.
        switch (this.value) {
            case 0:
                return ExperimentalSettings.cameraPositionSerializer();
            case 1:
                return ExperimentalSettings.cameraModeSerializer();
            case 2:
                return ExperimentalSettings.cameraOrientationSerializer();
            case 3:
                return ExperimentalSettings.flipImageSerializer();
            case 4:
                return HomeCornerButton.createSerializer();
            case 5:
                return LocalLlmEngine.createSerializer();
            case 6:
                // Case 6 calls serializer2 rather than createSerializer, and case 26 calls
                // childSerializers2. The index-to-method mapping is not uniform, so each index
                // must be read from its own case.
                return LocalLlmPath.serializer2();
            case 7:
                return LocalLlmSettings.modelListSerializer();
            case 8:
                return LocalLlmSettings.engineSerializer();
            case 9:
                return LocalLlmSettings.pathSerializer();
            case 10:
                return LocalSceneEntry.childSerializer();
            case 11:
                return LocalScenesSettings.sceneListSerializer();
            case 12:
                // Indices 12 to 22 all read from MicrophoneSettings, and every caller that built a
                // factory with one of those numbers depends on this order.
                return MicrophoneSettings.wakeModeSerializer();
            case 13:
                return MicrophoneSettings.nsStrengthSerializer();
            case 14:
                return MicrophoneSettings.wakeWordListSerializer();
            case 15:
                return MicrophoneSettings.aecRoomSerializer();
            case 16:
                return MicrophoneSettings.voicePrintListSerializer();
            case 17:
                return MicrophoneSettings.quickWakeTriggerSerializer();
            case 18:
                return MicrophoneSettings.enrollmentModeSerializer();
            case 19:
                return MicrophoneSettings.aecStrengthSerializer();
            case 20:
                return MicrophoneSettings.sttEngineSerializer();
            case 21:
                return MicrophoneSettings.stopWordListSerializer();
            case 22:
                return MicrophoneSettings.ttsEngineSerializer();
            case 23:
                return PlayerSettings.shuffleModeSerializer();
            case 24:
                return PlayerSettings.repeatModeSerializer();
            case 25:
                return PlayerSettings.queueSerializer();
            case 26:
                return QuickEntitySettings.childSerializers2();
            case 27:
                return QuickWakeTrigger.createSerializer();
            case 28:
                return RecordingPath.createSerializer();
            default:
                return RemoteAiKind.createSerializer();
        }
    }
}
