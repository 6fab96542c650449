/*
 * A no-argument callback that replaces the scaffold's bottom drawer content with the Clair info
 * sheet and logs an analytics view when that sheet reports it has appeared.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.bottomSheet.ClairInfoBottomSheet
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.bottomSheet.ClairInfoBottomSheetEvents

class ClairInfoDrawerOpener(
    private val scaffoldViewModel: GustoScaffoldViewModel,
    private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
) : () -> Unit {
    override fun invoke() {
        scaffoldViewModel.updateBottomDrawer {
            it.copyWithContent {
                ClairInfoBottomSheet(
                    object : ClairInfoBottomSheetEvents {
                        // The analytics event fires from the sheet's appear event rather than from
                        // invoke, so it is logged on display and not on request.
                        override fun onAppear() {
                            earnedWageAccessAnalytics.viewClairInfoBottomSheet()
                        }
                    },
                )
            }
        }
    }
}
