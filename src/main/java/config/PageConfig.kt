package config

object PageConfig {
    /** How a list page lays out its rows: [itemDecoration] is the layout drawn between rows, 0 for none. */
    class LayoutConfig {
        var itemDecoration: Int = 0
    }
}
