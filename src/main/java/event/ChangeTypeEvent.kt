package event

/** Selects category [type] on the platform page. */
data class ChangeTypeEvent(val type: Int)
