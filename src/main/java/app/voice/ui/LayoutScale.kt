package app.voice.ui

/** The scale that an overlay card's sizes follow (1 is the base size). */
class LayoutScale(val scale: Float)
