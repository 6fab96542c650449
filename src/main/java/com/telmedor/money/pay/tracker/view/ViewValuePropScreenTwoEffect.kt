/*
 * Called first in the invoke of ValuePropScreenTwoContent, so the view event is tied to that
 * content entering composition, apart from the next-button tap.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.runtime.Composable

import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics

/** Emits analytics once Value Prop Step 2 screen appears. */
@Composable
fun ViewValuePropScreenTwoEffect(
    earnedWageAccessAnalytics: EarnedWageAccessAnalytics
) {
    LaunchedOnce { earnedWageAccessAnalytics.viewValuePropScreenTwo() }
}
