/*
 * Builds one Retrofit client with a Gson converter, whose base URL is the api.url system property
 * or a local default. It gives each view model a repository made from that client. On creation it
 * launches the five splash coroutines in order on the IO dispatcher, passing the device language
 * to all but the token one.
 */
package app

import android.app.Activity
import android.os.Bundle
import app.viewmodel.coroutines.*
import kotlinx.coroutines.*
import retrofit2.*
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Locale

class MainActivity : Activity() {
    private val api = Retrofit.Builder().baseUrl(System.getProperty("api.url", "http://localhost:8080/"))
        .addConverterFactory(GsonConverterFactory.create()).build()
    val splashViewModel = SplashViewModel(api.create())
    val profileViewModel = ProfileViewModel(api.create())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val lang = Locale.getDefault().language
        CoroutineScope(Dispatchers.IO).launch {
            GetTokenCoroutine(splashViewModel)()
            GetInitApiCoroutine(splashViewModel, lang)()
            GetSettingsCoroutine(splashViewModel, lang)()
            GetAllCategoriesCoroutine(splashViewModel, lang)()
            GetAllPagesCoroutine(splashViewModel, lang)()
        }
    }
}
