package config

/**
 * Where the app's backend is: MyApplication sets scheme, host and port before the network clients are built.
 */
object PageAdapterFactory {
    var scheme: String = "https"
    var host: String = ""
    var port: Int = 443

    /** The JVM system property app.backend.url, when set, points every client at that URL instead. */
    val baseUrl: String
        get() = System.getProperty("app.backend.url") ?: "$scheme://$host:$port/"
}
