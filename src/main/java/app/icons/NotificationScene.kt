package app.icons

/**
 * One notification scene the banner overlay presents: its id, title, message, icon, image and
 * how long it stays up (0: the notification settings decide).
 */
data class NotificationScene(
    val id: String = "",
    val title: String = "",
    val message: String = "",
    val icon: String = "",
    val imageUrl: String = "",
    val durationSeconds: Int = 0,
)
