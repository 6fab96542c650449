/*
 * Logs a tap on the learn-more control, then replaces the content of the scaffold's bottom drawer
 * with a ClairInfoBottomSheet. As a () -> Unit, an instance can be passed directly as a click
 * handler.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.bottomSheet.ClairInfoBottomSheet
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.bottomSheet.ClairInfoBottomSheetEvents

class LearnMoreAboutClairAction(
    private val analytics: EarnedWageAccessAnalytics,
    private val scaffoldViewModel: GustoScaffoldViewModel,
) : () -> Unit {
    override fun invoke() {
        analytics.tapLearnMoreAboutClair()
        scaffoldViewModel.updateBottomDrawer { drawerState ->
            drawerState.copyWithContent {
                ClairInfoBottomSheet(
                    eventTracking = object : ClairInfoBottomSheetEvents {
                        override fun onAppear() {
                            // This runs whenever the sheet reports that it appeared, so the view
                            // event is logged separately from the tap event above.
                            analytics.viewClairInfoBottomSheet()
                        }
                    },
                )
            }
        }
    }
}
