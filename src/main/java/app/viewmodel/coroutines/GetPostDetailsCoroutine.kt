/*
 * Loads one post's details by id and language code through the splash view model's repository and
 * posts the result to postDetailsLiveData.
 */
package app.viewmodel.coroutines

import api.safeCall

class GetPostDetailsCoroutine (
    private val splashViewModel: SplashViewModel,
    private val postId: String,
    private val langCode: String,
){

    suspend operator fun invoke() {

        val result = safeCall {
            splashViewModel.repository.getPostDetails(postId, langCode)
        }
        splashViewModel.postDetailsLiveData.postValue(result)
    }
}
