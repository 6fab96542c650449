package com.telmedor.money.banking.earnedWageAccess.valueProps.view.bottomSheet

/**
 * Event interface for Clair info bottom sheet screen.
 *
 * Defines actions that can be performed from the Clair info bottom sheet.
 */
interface ClairInfoBottomSheetEvents {
    /**
     * Called when the bottom sheet appears.
     */
    fun onAppear()
}
