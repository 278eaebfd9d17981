package com.example.ava.services

/** Swaps the clock overlay for the weather overlay. */
internal suspend fun switchToWeather(service: DreamClockService) {
    // The clock is hidden before the weather overlay is asked to show.
    DreamClockService.hide(service)
    WeatherOverlayService.show(service)
}
