/*
 * Saves profile changes by passing the params map and both names to the profile repository.
 */
package app.viewmodel.coroutines

import api.safeCall

class UpdateProfileDataCoroutine (
    private val profileViewModel: ProfileViewModel,
    private val params: HashMap<String, String>,
    private val firstName : String,
    private val lastName : String
){
    suspend operator fun invoke() {

        val result = safeCall {
            // The result of this call, wrapped by safeCall, goes to profileUpdateLiveData through
            // postValue.
            profileViewModel.repository.storeProfileData(params,firstName,lastName)
        }
        profileViewModel.profileUpdateLiveData.postValue(result)
    }
}
