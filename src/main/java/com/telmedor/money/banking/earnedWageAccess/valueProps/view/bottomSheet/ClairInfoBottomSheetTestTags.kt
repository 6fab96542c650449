/*
 * Holds the test tag string that marks the sheet's root column.
 */
package com.telmedor.money.banking.earnedWageAccess.valueProps.view.bottomSheet

object ClairInfoBottomSheetTestTags {
    const val ROOT = "clair_info_bottom_sheet_root"
}
