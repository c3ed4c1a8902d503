// Stand-in for the app's API server, which can't be had here: serves data.json, keeps accounts in memory.
package stubs

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.*
import java.util.UUID

object Server {
    val data = Gson().fromJson(File("stubs/data.json").readText(), Map::class.java) as Map<String, Map<String, Any>>
    val accounts = mutableMapOf<String, MutableMap<String, String>>()
    val sessions = mutableSetOf<String>()
    val url = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).run {
        createContext("/") { ex ->
            val p = "${ex.requestURI.rawQuery}&${ex.requestBody.reader().readText()}".split("&").filter { "=" in it }
                .associate { it.split("=").map { x -> URLDecoder.decode(x, "UTF-8") }.let { (k, v) -> k to v } }
            val (_, name, id) = ex.requestURI.path.split("/") + ""
            val token = p["token"]
            val content = data[p["lang"]]?.get(name)
            val result = when (name) {
                "token" -> "${UUID.randomUUID()}".let { accounts[it] = mutableMapOf(); sessions += it; mapOf("token" to it) }
                "profile" -> accounts[token]?.takeIf { token in sessions }?.apply { putAll(p - "token") }
                "logout" -> mapOf("message" to "Logged out").takeIf { sessions.remove(token) }
                "delete" -> mapOf("message" to "Account deleted").takeIf { sessions.remove(token) && accounts.keys.remove(token) }
                else -> if (content !is List<*>) content else if (id != "") content.find { (it as Map<*, *>)["id"] == id }
                    else content.filter { item -> (p - "lang").values.all { "$item".contains(it, true) } }
            }
            ex.sendResponseHeaders(if (result != null) 200 else if (token != null) 401 else 404, 0)
            ex.responseBody.use { it.write(Gson().toJson(result).toByteArray()) }
        }
        start()
        "http://127.0.0.1:${address.port}/"
    }
}
