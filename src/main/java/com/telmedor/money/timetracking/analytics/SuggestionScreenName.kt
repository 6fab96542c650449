/*
 * Fixed screen labels, each carrying the string reported for that screen.
 */
package com.telmedor.money.timetracking.analytics

enum class SuggestionScreenName(val value: String) {
    SHOW_PAY_PERIOD("ShowPayPeriod"),
    EDIT_HOURS_SCREEN("EditHoursScreen");
}
