package app.browser

/** The user scripts (Tampermonkey) the browser injects; the sidebar names it with the browser engine. */
object TampermonkeyScripts
