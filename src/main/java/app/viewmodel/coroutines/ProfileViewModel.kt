/*
 * Holds the profile repository and one LiveData per profile operation, and the coroutine classes
 * read the repository and post their Resource results into these fields.
 */
package app.viewmodel.coroutines

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.sattakingusa.android.network.models.login.LogoutData
import app.sattakingusa.android.network.models.userProfile.ProfileData
import repository.ProfileRepository
import resource.Resource

class ProfileViewModel (val repository: ProfileRepository) : ViewModel() {

    val profileLiveData = MutableLiveData<Resource<ProfileData>>()
    val profileUpdateLiveData = MutableLiveData<Resource<ProfileData>>()
    val logoutLiveData = MutableLiveData<Resource<LogoutData>>()
    /**
     * Account deletion reports the same LogoutData type that logout uses.
     */
    val deleteAccountLiveData = MutableLiveData<Resource<LogoutData>>()

    /**
     * Carries the same ProfileData type as profileLiveData and profileUpdateLiveData.
     */
    val profileDetailsLiveData = MutableLiveData<Resource<ProfileData>>()
}
