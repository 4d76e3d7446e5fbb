package adconfig

/** Asks for the ad options of the app's ad positions. */
class AdOptionRequest
