package app.raldaria

/** What a clock alert is: an alarm (rings) or a reminder; stored as "alarm" / "reminder". */
enum class RaldaRiaType {
    ALARM,
    REMINDER,
}
