/*
 * Holds the root test tag for EditHoursAutoBreaksAlert.
 */
package com.telmedor.money.timetracking.ui.compose

internal object EditHoursAutoBreaksAlertTestTags {
    const val ROOT = "editHoursAutoBreaksAlert"
}
