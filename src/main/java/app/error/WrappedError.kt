package app.error

/** A response that could not be read; the exception that stopped it is the cause. */
class WrappedError(exception: Exception) : Exception(exception.message, exception)
