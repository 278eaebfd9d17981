package app.actions

// Cases 3 and above of app.actions.SettingsActionLambda, moved here unchanged: they wait on
// app.lyrics.LyricsActions (open, close), which exists nowhere. Out of the build.

import app.lyrics.LyricsActions

            3 -> {
                LyricsActions.open(context, input as Int)
                Unit
            }
            else -> {
                LyricsActions.close(context, input as Int)
                Unit
            }
