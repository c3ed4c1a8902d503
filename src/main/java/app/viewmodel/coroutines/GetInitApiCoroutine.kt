/*
 * Calls the init endpoint for one language code through the splash view model's repository and
 * posts the result to initLiveData.
 */
package app.viewmodel.coroutines

import api.safeCall

class GetInitApiCoroutine (
    private val splashViewModel: SplashViewModel,
    private val langCode: String,
){

    suspend operator fun invoke() {

        val result = safeCall {
            splashViewModel.repository.getInitApi(langCode)
        }
        splashViewModel.initLiveData.postValue(result)
    }
}
