package api

/**
 * The framework's second Retrofit service; none of its calls is used by this app.
 */
interface RequestApi
