package app.weather

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.roundToInt

/**
 * The weather of the Home Assistant weather entity: the latest snapshot built from its state and
 * attributes, the last published one, and the listeners (overlays) told of every change.
 */
object WeatherCache {
    @Volatile
    var current: WeatherData? = null

    @Volatile
    var published: WeatherData? = null

    @Volatile
    var lastUpdated: Long = 0L

    val listeners: MutableList<(WeatherData) -> Unit> = CopyOnWriteArrayList()

    private val DIRECTIONS = listOf("N", "NE", "E", "SE", "S", "SW", "W", "NW")

    /**
     * A snapshot from the entity's raw values: numbers that are missing or unreadable read as 0,
     * the wind bearing in degrees becomes a compass direction.
     */
    fun build(
        condition: String,
        temperature: String?,
        humidity: String?,
        windSpeed: String?,
        windBearing: String?,
        city: String?,
        aqi: String?,
        pm25: String?,
        visibility: String?,
        pressure: String?,
        temperatureUnit: String?,
        pressureUnit: String?,
        windSpeedUnit: String?,
        visibilityUnit: String?,
        precipitationUnit: String?,
    ): WeatherData {
        val direction = windDirection(windBearing)
        return WeatherData(
            temperature = temperature?.toFloatOrNull()?.roundToInt() ?: 0,
            condition = condition,
            humidity = humidity?.toFloatOrNull()?.roundToInt() ?: 0,
            windSpeed = windSpeed?.toFloatOrNull() ?: 0f,
            windDirection = direction,
            windDirectionEn = direction,
            visibility = visibility?.toFloatOrNull() ?: 0f,
            pressure = pressure?.toFloatOrNull() ?: 0f,
            aqi = aqi?.toFloatOrNull()?.roundToInt() ?: 0,
            pm25 = pm25?.toFloatOrNull()?.roundToInt() ?: 0,
            city = city.orEmpty(),
            temperatureUnit = temperatureUnit.orEmpty(),
            pressureUnit = pressureUnit.orEmpty(),
            windSpeedUnit = windSpeedUnit.orEmpty(),
            visibilityUnit = visibilityUnit.orEmpty(),
            precipitationUnit = precipitationUnit.orEmpty(),
        )
    }

    /** A bearing in degrees as one of eight compass points; a direction given as text stays. */
    private fun windDirection(bearing: String?): String {
        val degrees = bearing?.toFloatOrNull() ?: return bearing.orEmpty()
        val index = (((degrees % 360f) + 360f) % 360f / 45f).roundToInt() % 8
        return DIRECTIONS[index]
    }
}
