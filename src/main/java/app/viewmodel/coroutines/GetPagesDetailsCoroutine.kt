/*
 * Loads one page's details by id and language code from the splash view model's repository and
 * posts the safeCall result to pagesDetailsLiveData.
 */
package app.viewmodel.coroutines

import api.safeCall

class GetPagesDetailsCoroutine (
    private val splashViewModel: SplashViewModel,
    private val pagesId: String,
    private val langCode: String,
){

    suspend operator fun invoke() {

        val result = safeCall {
            splashViewModel.repository.getPagesDetails(pagesId, langCode)
        }
        splashViewModel.pagesDetailsLiveData.postValue(result)
    }
}
