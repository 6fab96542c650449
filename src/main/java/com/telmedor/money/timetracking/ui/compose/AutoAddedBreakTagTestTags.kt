/*
 * Holds the test tag that AutoAddedBreakTag sets on its root.
 */
package com.telmedor.money.timetracking.ui.compose

object AutoAddedBreakTagTestTags {
    const val ROOT = "autoAddedBreakTag"
}
