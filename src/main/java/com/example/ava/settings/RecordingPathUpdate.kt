/*
 * Returns a copy with recordingPath replaced by the given path.
 */
package com.example.ava.settings

internal fun MicrophoneSettings.recordingPathUpdate(path: RecordingPath): MicrophoneSettings =
    copy(recordingPath = path)
