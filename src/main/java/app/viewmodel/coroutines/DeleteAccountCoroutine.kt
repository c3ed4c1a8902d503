/*
 * Deletes the user's account through an AccountRepository built from the view model's repository
 * and token, wrapped in safeCall, and runs the callback only on Resource.Success.
 */
package app.viewmodel.coroutines

import api.safeCall
import repository.AccountRepository
import resource.Resource

class DeleteAccountCoroutine(
    private val viewModel: ProfileViewModel,
    private val tokenString: String,
    private val onAccountDeleted: () -> Unit
) {

    suspend operator fun invoke() {

        val result = safeCall {
            AccountRepository(viewModel.repository, tokenString)
                .deleteAccount()
        }

        if (result is Resource.Success) {
            onAccountDeleted()
        }

        // Posted whatever the outcome, and only after the callback has run.
        viewModel.deleteAccountLiveData.postValue(result)
    }
}
