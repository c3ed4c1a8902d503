/*
 * Fetches settings for one language code from the splash view model's repository and posts the
 * safeCall result to settingsLiveData.
 */
package app.viewmodel.coroutines

import api.safeCall

class GetSettingsCoroutine (
    private val splashViewModel: SplashViewModel,
    private val langCode: String,
){

    suspend operator fun invoke() {

        val result = safeCall {
            splashViewModel.repository.getSettings(langCode)
        }
        splashViewModel.settingsLiveData.postValue(result)
    }
}
