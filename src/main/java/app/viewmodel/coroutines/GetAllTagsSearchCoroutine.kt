/*
 * Fetches tags for a language code, passing the options map through as query options, and posts
 * the safeCall result to tagsLiveData.
 */
package app.viewmodel.coroutines

import api.safeCall

class GetAllTagsSearchCoroutine (
    private val splashViewModel: SplashViewModel,
    private val langCode: String,
    private val options: Map<String, String>,
){

    suspend operator fun invoke() {

        val result = safeCall {
            splashViewModel.repository.getAllTags(langCode, options)
        }
        splashViewModel.tagsLiveData.postValue(result)
    }
}
