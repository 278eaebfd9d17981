package app.ava.work

/** Connected; [haVersion] is the Home Assistant version. */
data class Connected(val haVersion: String) : AssistResult()
