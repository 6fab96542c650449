/*
 * Holds the test tag for the savings overview screen root.
 */
package com.telmedor.money.savings.overview.view.screens

class SavingsOverviewScreenTestTags {
    companion object {
        const val SCREEN_ROOT = "savings_overview_screen_root"
    }
}
