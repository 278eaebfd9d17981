package app.voice2

import com.example.esphomeproto.api.VoiceAssistantEventResponse

/** Reads the name/value data entries of a voice pipeline event. */
object VoiceEventData {
    /** The value of the first entry named [name], or null when the event has none. */
    @JvmStatic
    fun findData(event: VoiceAssistantEventResponse, name: String): String? =
        event.dataList.firstOrNull { it.name == name }?.value
}
