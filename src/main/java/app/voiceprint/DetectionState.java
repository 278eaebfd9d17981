package app.voiceprint;

/** What the voiceprint check made of an utterance: a speaker identified, or audio too poor to tell. */
public abstract class DetectionState {
}
