// Stand-in for the app's backend (the API host MyApplication sets): a small HTTP server on 127.0.0.1 that serves the
// calls of AhzyApi and MyApi from its data file backend-data.json, in the envelope {"code","msg","data"}.
package backend

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class BackendServer {
    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val data: MutableMap<String, Any?> = Collections.synchronizedMap(LinkedHashMap(
        BackendServer::class.java.getResourceAsStream("/backend/backend-data.json")!!
            .use { @Suppress("UNCHECKED_CAST") (read(it.readBytes().decodeToString()) as Map<String, Any?>) }
    ))
    private val errors = ConcurrentHashMap<String, Pair<Int, String>>()
    private var server: HttpServer? = null

    /** Path (with its query, if any) of every request received, in order. */
    val requests: MutableList<String> = CopyOnWriteArrayList()

    /** Bodies of the feedback posted. */
    val feedbacks: MutableList<Any?> = CopyOnWriteArrayList()

    val url: String
        get() = "http://127.0.0.1:${server!!.address.port}/"

    /** Port 0 takes any free port. */
    @JvmOverloads
    fun start(port: Int = 0): BackendServer {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { handle(it) }
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Sets the data a path answers with (a coupon list given here answers every type). */
    fun put(path: String, dataJson: String) {
        errors.remove(path)
        data[path] = read(dataJson)
    }

    /** Makes a path answer with an error code and message. */
    fun putError(path: String, code: Int, msg: String) {
        errors[path] = code to msg
    }

    private fun handle(exchange: HttpExchange) = exchange.use {
        val path = it.requestURI.path.trimStart('/')
        val query = it.requestURI.rawQuery
        requests.add(if (query == null) path else "$path?$query")
        val body = it.requestBody.readBytes().decodeToString()
        val (status, envelope) = answer(it.requestMethod, path, params(query), body)
        val bytes = json.toJson(envelope).toByteArray()
        it.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
        it.sendResponseHeaders(status, bytes.size.toLong())
        it.responseBody.write(bytes)
    }

    private fun answer(method: String, path: String, params: Map<String, String>, body: String): Pair<Int, Map<String, Any?>> {
        val expected = ROUTES[path] ?: return 404 to envelope(404, "no such call: $path", null)
        if (method != expected) return 405 to envelope(405, "$method not allowed", null)
        errors[path]?.let { (code, msg) -> return 200 to envelope(code, msg, null) }
        val result = when (path) {
            "api/config" -> (data[path] as Map<*, *>).mapValues { (_, v) -> v as? String ?: json.toJson(v) }
            "api/coupon/list" -> data[path] ?: couponsOf(params["type"]?.toIntOrNull() ?: 0)
            "api/feedback" -> {
                feedbacks.add(read(body))
                null
            }
            else -> data[path]
        }
        return 200 to envelope(0, null, result)
    }

    /** The data file's coupons of one category type; type 0 (全部) gets them all. */
    private fun couponsOf(type: Int): List<Any?> = (data["coupons"] as List<*>)
        .map { it as Map<*, *> }
        .filter { type == 0 || (it["type"] as Number).toInt() == type }
        .map { it - "type" }

    private fun envelope(code: Int, msg: String?, result: Any?) = mapOf("code" to code, "msg" to msg, "data" to result)

    private fun params(query: String?): Map<String, String> = query.orEmpty().split('&').filter { '=' in it }
        .associate { p -> p.substringBefore('=') to URLDecoder.decode(p.substringAfter('='), "UTF-8") }

    /** Parses JSON, keeping whole numbers whole (Moshi reads every number as a Double). */
    private fun read(text: String): Any? = whole(if (text.isBlank()) null else json.fromJson(text))

    private fun whole(value: Any?): Any? = when (value) {
        is Double -> if (value == Math.rint(value) && Math.abs(value) < 1e15) value.toLong() else value
        is Map<*, *> -> value.mapValues { whole(it.value) }
        is List<*> -> value.map { whole(it) }
        else -> value
    }

    companion object {
        private val ROUTES = mapOf(
            "api/config" to "GET", "api/ad/options" to "GET", "api/user/info" to "GET", "api/vip/goods" to "GET",
            "api/audit/ad/material" to "GET", "api/feedback" to "POST", "api/coupon/list" to "GET"
        )

        /** Runs the backend alone: `BackendServer [port]` (default 18080). */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer().start(args.firstOrNull()?.toInt() ?: 18080)
            println("backend stand-in at ${server.url}")
        }
    }
}
