package com.example.ava.services

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/** First tick after 10 s, then one every 20 s up to tick 5, then one every 60 s. */
internal suspend fun FlowCollector<Int>.nsdReannounceTicks() {
    var tick = 0
    delay(10_000L)
    emit(tick++)
    while (true) {
        // Ticks 1 to 5 come 20 s apart; tick 6 onward come 60 s apart.
        delay(if (tick < 6) 20_000L else 60_000L)
        emit(tick++)
    }
}
