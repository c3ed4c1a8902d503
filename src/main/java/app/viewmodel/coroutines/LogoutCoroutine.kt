/*
 * Logs out by invoking an AccountRepository built from the view model's repository and token,
 * wrapped in safeCall.
 */
package app.viewmodel.coroutines

import api.safeCall
import repository.AccountRepository
import resource.Resource

class LogoutCoroutine(
    private val viewModel: ProfileViewModel,
    private val tokenString: String,
    private val onLogoutSuccess: () -> Unit
) {

    suspend operator fun invoke() {

        val result = safeCall {
            AccountRepository(viewModel.repository, tokenString).invoke()
        }

        // The callback runs only on Resource.Success, and before the result is posted, so
        // observers see it afterwards.
        if (result is Resource.Success) {
            onLogoutSuccess()
        }

        viewModel.logoutLiveData.postValue(result)
    }
}
