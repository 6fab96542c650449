/*
 * Holds the test-tag strings that RoundUpExampleDrawer attaches to its root and to each text, so
 * tests look up exactly the same values.
 */
package com.telmedor.money.banking.roundUpSavings.view.shared

internal object RoundUpExampleDrawerTestTags {
    internal const val DRAWER_ROOT = "round_up_example_drawer_root"
    internal const val HEADER = "round_up_example_drawer_header"
    internal const val SUBTITLE = "round_up_example_drawer_subtitle"
    internal const val EXAMPLE_HEADER = "round_up_example_drawer_example_header"
    internal const val EXAMPLE_MESSAGE = "round_up_example_drawer_example_message"
}
