/*
 * Holds one weather reading for a city and the unit labels for its measurements, as a value type
 * with generated equality and copy.
 */
package app.weather

data class WeatherData(
    val temperature: Int,
    val condition: String,
    val humidity: Int,
    val windSpeed: Float,
    val windDirection: String,
    val windDirectionEn: String,
    val visibility: Float,
    val pressure: Float,
    val aqi: Int,
    val pm25: Int,
    val city: String,
    val temperatureUnit: String,
    val pressureUnit: String,
    val windSpeedUnit: String,
    val visibilityUnit: String,
    val precipitationUnit: String
)
