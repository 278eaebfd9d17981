package server

import com.google.protobuf.MessageLite

/** The server listens on its port: from now on it may be announced on the network. */
data object ServerListeningEvent

/** A client took the server's slot; [sessionId] tags its later events. */
data class SessionAttachedEvent(val sessionId: Long)

/** A message of the client of session [sessionId]. */
data class ClientMessageEvent(val sessionId: Long, val message: MessageLite)

/** The client of session [sessionId] is gone. */
data class SessionDetachedEvent(val sessionId: Long)

/** The server cannot run (for example its port is taken); the satellite shows the message. */
class ServerErrorException(message: String?, cause: Throwable? = null) : Exception(message, cause)
