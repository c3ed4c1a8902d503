/*
 * Body of the profile response: the stored first and last name.
 */
package app.sattakingusa.android.network.models.userProfile

data class ProfileData(val firstName: String, val lastName: String)
