package app.voice2

import android.content.Context

/** The session that a recovery or launch action resumes on: the context it runs in. */
class SessionResume(@JvmField val context: Context)
