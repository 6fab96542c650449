/*
 * Callable that, when invoked, puts the Clair info bottom sheet into the scaffold's bottom drawer.
 * The sheet reports its appearance through an event callback, which logs an analytics view.
 */
package com.telmedor.money.debitCard.view.fragment

import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.bottomSheet.ClairInfoBottomSheet
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.bottomSheet.ClairInfoBottomSheetEvents

private class ClairInfoDrawerAction(
    private val scaffoldViewModel: GustoScaffoldViewModel,
    private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
) : () -> Unit {
    override fun invoke() {
        // The updater gets the current drawer state and returns the state to use, built from it
        // with copyWithContent.
        scaffoldViewModel.updateBottomDrawer { drawerState ->
            drawerState.copyWithContent(
                content = {
                    ClairInfoBottomSheet(object : ClairInfoBottomSheetEvents {
                        override fun onAppear() {
                            // Logged from the sheet's onAppear callback, so the event follows when
                            // the sheet calls it, not when invoke runs.
                            earnedWageAccessAnalytics.viewClairInfoBottomSheet()
                        }
                    })
                }
            )
        }
    }
}
