package app.error

/** A request that failed while the device had no network. */
class NetworkException(message: String?, cause: Throwable?) : Exception(message, cause)
