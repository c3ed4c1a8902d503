/*
 * Retrofit interfaces for the API: the splash reads are GETs with a lang query except the token
 * POST, while profile, logout and delete are form-encoded POSTs. Two small classes bind a
 * repository, and a token, so that a call is made by invoking the object.
 */
package repository

import app.sattakingusa.android.network.models.login.LogoutData
import app.sattakingusa.android.network.models.splash.*
import app.sattakingusa.android.network.models.userProfile.ProfileData
import retrofit2.http.*

interface SplashRepository {
    @POST("token") suspend fun getToken(): TokenData
    @GET("init") suspend fun getInitApi(@Query("lang") lang: String): InitData
    @GET("settings") suspend fun getSettings(@Query("lang") lang: String): SettingsData
    @GET("categories") suspend fun getAllCategories(@Query("lang") lang: String): List<CategoryData>
    @GET("pages") suspend fun getAllPages(@Query("lang") lang: String): List<PageData>
    // {id} becomes the id argument, so id "1" with lang "en" requests pages/1?lang=en.
    @GET("pages/{id}") suspend fun getPagesDetails(@Path("id") id: String, @Query("lang") lang: String): PageData
    @GET("posts/{id}") suspend fun getPostDetails(@Path("id") id: String, @Query("lang") lang: String): PostData
    // Each map entry becomes another query parameter, so mapOf("search" to "gol") with "en"
    // requests tags?lang=en&search=gol.
    @GET("tags") suspend fun getAllTags(@Query("lang") lang: String, @QueryMap options: Map<String, String>): List<TagData>
}

class GetTokenRequest(private val repository: SplashRepository) {
    suspend operator fun invoke() = repository.getToken()
}

interface ProfileRepository {
    /**
     * params and the two named fields all go into one form body, and the test sends the token
     * through params.
     */
    @FormUrlEncoded @POST("profile") suspend fun storeProfileData(
        @FieldMap params: HashMap<String, String>, @Field("firstName") firstName: String, @Field("lastName") lastName: String
    ): ProfileData
    @FormUrlEncoded @POST("logout") suspend fun logout(@Field("token") token: String): LogoutData
    @FormUrlEncoded @POST("delete") suspend fun deleteAccount(@Field("token") token: String): LogoutData
}

/** One session's account calls: invoke() logs out. */
class AccountRepository(private val repository: ProfileRepository, private val token: String) {
    suspend operator fun invoke() = repository.logout(token)
    suspend fun deleteAccount() = repository.deleteAccount(token)
}
