/*
 * Accepts any file or directory whose name starts with the case-sensitive prefix "video".
 */
package app.compat

import java.io.File
import java.io.FileFilter

class VideoFileFilter : FileFilter {
    override fun accept(file: File): Boolean = file.name.startsWith("video")
}
