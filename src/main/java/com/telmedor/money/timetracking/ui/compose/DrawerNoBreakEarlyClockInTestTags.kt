/*
 * Holds the test tag string set on the drawer's body label.
 */
package com.telmedor.money.timetracking.ui.compose

internal object DrawerNoBreakEarlyClockInTestTags {
    const val NO_BREAK_EARLY_CLOCK_IN_BODY_LABEL = "noBreakEarlyClockInBodyLabel"
}
