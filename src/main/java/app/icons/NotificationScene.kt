package app.icons

import com.example.ava.settings.LocalSceneEntry

/**
 * A notification banner's content: a title, a message whose `{entity_id}` placeholders show the
 * entities' live states, an icon text, an image and how long it stays (0: the settings' duration).
 */
data class NotificationScene(
    val id: String = "",
    val title: String = "",
    val message: String = "",
    val icon: String = "",
    val imageUrl: String = "",
    val durationSeconds: Int = 0,
) {
    companion object {
        @JvmStatic
        fun fromLocal(entry: LocalSceneEntry): NotificationScene =
            NotificationScene(entry.id, entry.title, entry.message, entry.icon, entry.imageUrl, entry.durationSeconds)
    }
}
