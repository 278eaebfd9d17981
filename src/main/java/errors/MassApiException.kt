package errors

/**
 * Error reply of the music server to one request: the server's error text (or its details).
 */
class MassApiException(message: String) : Exception(message)
