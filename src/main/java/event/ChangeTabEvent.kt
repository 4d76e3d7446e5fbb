package event

/** Switches the bottom tab to [tabIndex]; a [type] other than -1 then selects that category there. */
data class ChangeTabEvent(val tabIndex: Int, val type: Int = -1)
