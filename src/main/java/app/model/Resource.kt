/*
 * Factories type each state as Resource<T>, so Loading, Error and Stale fit any T without a cast;
 * Success and Error compare by content, while Loading and Stale are single objects.
 */
package app.model

/**
 * A state of loaded data. Stale means nothing current is held, so a new request is due; it is the
 * idle state that a flow starts with.
 */
sealed class Resource<out T> {
	data class Success<out T>(val data: T) : Resource<T>()
	object Loading : Resource<Nothing>()
	data class Error(val error: Throwable) : Resource<Nothing>()
	object Stale : Resource<Nothing>()
	
	companion object {
		fun <T> idle(): Resource<T> = Stale
		fun <T> loading(): Resource<T> = Loading
		fun <T> success(data: T): Resource<T> = Success(data)
		fun <T> error(throwable: Throwable): Resource<T> = Error(throwable)
	}
}
