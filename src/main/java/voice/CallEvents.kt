package voice

import app.voice.InboundSession
import kotlinx.coroutines.flow.MutableStateFlow

/** The intercom call that rings on this device, until it is answered, declined or the caller gives up; null for none. */
object CallEvents {
    val incoming = MutableStateFlow<InboundSession?>(null)
}
