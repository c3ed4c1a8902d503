/*
 * Because T is declared out, Error, a Resource<Nothing>, can stand for any Resource<T>.
 */
package resource

sealed class Resource<out T> {
    data class Success<T>(val data: T) : Resource<T>()
    data class Error(val message: String) : Resource<Nothing>()
}
