/*
 * Fetches every category for one language code from the splash view model's repository and posts
 * the result to categoriesLiveData.
 */
package app.viewmodel.coroutines

import api.safeCall

class GetAllCategoriesCoroutine (
    private val splashViewModel: SplashViewModel,
    private val langCode: String,
){

    suspend operator fun invoke() {

        val result = safeCall {
            splashViewModel.repository.getAllCategories(langCode)
        }
        splashViewModel.categoriesLiveData.postValue(result)
    }
}
