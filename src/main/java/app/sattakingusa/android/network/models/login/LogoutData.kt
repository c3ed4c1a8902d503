/*
 * Body of the logout and delete responses: the server's message.
 */
package app.sattakingusa.android.network.models.login

data class LogoutData(val message: String)
