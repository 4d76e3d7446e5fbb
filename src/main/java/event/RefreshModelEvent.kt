/*
 * Event payload that carries one model string, compared by value.
 */
package event

data class RefreshModelEvent(val model: String)
