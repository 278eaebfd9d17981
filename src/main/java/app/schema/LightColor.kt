package app.schema

/** A light colour a tool call asks for: by name ([ColorName]), as RGB ([RgbColor]) or in kelvin ([KelvinType]). */
abstract class LightColor
