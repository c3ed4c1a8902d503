/*
 * Requests a token by running a GetTokenRequest over the splash view model's repository, then
 * posts the safeCall result to tokenLiveData.
 */
package app.viewmodel.coroutines

import api.safeCall
import repository.GetTokenRequest

class GetTokenCoroutine (
    private val splashViewModel: SplashViewModel,
){

    suspend operator fun invoke() {

        val result = safeCall {
            GetTokenRequest(splashViewModel.repository).invoke()
        }
        splashViewModel.tokenLiveData.postValue(result)
    }
}
