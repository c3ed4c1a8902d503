/*
 * Fetches all pages for one language code from the splash view model's repository and posts the
 * safeCall result to pagesLiveData.
 */
package app.viewmodel.coroutines

import api.safeCall

class GetAllPagesCoroutine (
    private val splashViewModel: SplashViewModel,
    private val langCode: String,
){

    suspend operator fun invoke() {

        val result = safeCall {
            splashViewModel.repository.getAllPages(langCode)
        }
        splashViewModel.pagesLiveData.postValue(result)
    }
}
