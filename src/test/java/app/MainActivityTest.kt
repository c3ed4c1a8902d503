/*
 * Runs the activity under Robolectric against the local test server and waits until the splash
 * requests have filled their LiveData. It then runs the detail, profile, logout and delete
 * coroutines and checks both the LiveData results and the server's sessions and accounts.
 */
package app

import android.os.Looper.getMainLooper
import app.viewmodel.coroutines.*
import kotlinx.coroutines.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resource.Resource
import stubs.Server

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var app: MainActivity
    /**
     * Throws ClassCastException if the token call ended in Error rather than Success.
     */
    private val token get() = (app.splashViewModel.tokenLiveData.value as Resource.Success).data.token
    private var done = false

    @Before
    fun start() {
        // Set before the activity is built, since MainActivity reads api.url while initialising
        // its fields.
        System.setProperty("api.url", Server.url)
        app = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Polls at most 999 times, waiting 5 ms and idling the main looper each time, until
        // pagesLiveData, the last splash result, is set.
        repeat(999) { if (app.splashViewModel.pagesLiveData.value == null) runJob { delay(5) } }
    }

    private fun runJob(job: suspend () -> Unit) {
        runBlocking { job() }
        // Runs work queued on the main looper, so LiveData updates posted there land before the
        // asserts.
        shadowOf(getMainLooper()).idle()
    }

    /**
     * The fr qualifier makes the device language fr, so the French server data is expected.
     */
    @Test
    @Config(qualifiers = "fr")
    fun startLoadsTheSplashDataForTheDeviceLanguage() = with(app.splashViewModel) {
        assertTrue(token in Server.sessions)
        val held = listOf(initLiveData, settingsLiveData, categoriesLiveData, pagesLiveData).map { (it.value as Resource.Success).data }
        assertEquals("[InitData(version=2), SettingsData(siteName=Infos), [CategoryData(id=1, name=Monde)], []]", "$held")
    }

    @Test
    fun detailsAndTagSearch() = with(app.splashViewModel) {
        runJob {
            GetPagesDetailsCoroutine(this, "1", "en")()
            GetPostDetailsCoroutine(this, "1", "en")()
            GetAllTagsSearchCoroutine(this, "en", mapOf("search" to "gol"))()
        }
        val held = listOf(pagesDetailsLiveData, postDetailsLiveData, tagsLiveData).map { (it.value as Resource.Success).data }
        assertEquals("[PageData(id=1, title=About), PostData(id=1, title=Hi), [TagData(id=1, name=golf)]]", "$held")
        // Post 9 does not exist, so the server answers 404 and the HTTP exception's message
        // becomes the Error text.
        runJob { GetPostDetailsCoroutine(this, "9", "en")() }
        assertEquals(Resource.Error("HTTP 404 Not Found"), postDetailsLiveData.value)
    }

    @Test
    fun profileUpdateAndLogout() = with(app.profileViewModel) {
        runJob { UpdateProfileDataCoroutine(this, hashMapOf("token" to token), "Ada", "Lovelace")() }
        assertEquals("Success(data=ProfileData(firstName=Ada, lastName=Lovelace))", "${profileUpdateLiveData.value}")
        // An unknown token has no session, so the server answers 401 and the callback must not
        // run.
        runJob { LogoutCoroutine(this, "unknown") { done = true }() }
        assertTrue(!done && logoutLiveData.value is Resource.Error)
        runJob { LogoutCoroutine(this, token) { done = true }() }
        // Logout ends the session but keeps the account.
        assertTrue(done && logoutLiveData.value is Resource.Success && token !in Server.sessions && token in Server.accounts)
    }

    @Test
    fun deleteAccountRemovesTheAccount() = with(app.profileViewModel) {
        runJob { DeleteAccountCoroutine(this, token) { done = true }() }
        assertTrue(done && deleteAccountLiveData.value is Resource.Success && token !in Server.accounts)
    }
}
