package com.telmedor.money.timetracking.onboarding.model

/**
 * A time zone offered in the onboarding picker: its [id] and the [label] shown for it. The
 * picker's list shows toString, so that is the label.
 */
data class TimeZoneWithID(val id: String, val label: String) {
    override fun toString(): String = label
}
