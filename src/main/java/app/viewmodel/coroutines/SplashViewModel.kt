/*
 * Keeps the splash repository and one MutableLiveData per splash request, each holding a Resource
 * so observers get either the data or the error message.
 */
package app.viewmodel.coroutines

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.sattakingusa.android.network.models.splash.*
import repository.SplashRepository
import resource.Resource

class SplashViewModel (val repository: SplashRepository) : ViewModel() {

    val tokenLiveData = MutableLiveData<Resource<TokenData>>()
    val initLiveData = MutableLiveData<Resource<InitData>>()
    val settingsLiveData = MutableLiveData<Resource<SettingsData>>()
    val categoriesLiveData = MutableLiveData<Resource<List<CategoryData>>>()
    /**
     * Starts as null, like every field here, and the test waits on this one as the last splash
     * result.
     */
    val pagesLiveData = MutableLiveData<Resource<List<PageData>>>()
    val pagesDetailsLiveData = MutableLiveData<Resource<PageData>>()
    val postDetailsLiveData = MutableLiveData<Resource<PostData>>()
    val tagsLiveData = MutableLiveData<Resource<List<TagData>>>()
}
