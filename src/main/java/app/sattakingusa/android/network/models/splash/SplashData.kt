/*
 * Gson fills these from the splash responses by matching field names to JSON keys, and list
 * endpoints return a List of them.
 */
package app.sattakingusa.android.network.models.splash

data class TokenData(val token: String)
data class InitData(val version: String)
data class SettingsData(val siteName: String)
data class CategoryData(val id: String, val name: String)
data class PageData(val id: String, val title: String)
data class PostData(val id: String, val title: String)
data class TagData(val id: String, val name: String)
