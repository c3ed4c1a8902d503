package api

import resource.Resource

/** Success with what the call returns, or Error with why it failed. */
suspend fun <T> safeCall(call: suspend () -> T): Resource<T> = try {
    Resource.Success(call())
} catch (e: Exception) {
    Resource.Error("${e.message}")
}
