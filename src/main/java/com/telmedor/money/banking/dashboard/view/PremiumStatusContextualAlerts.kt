/*
 * Shows at most one premium-status banner on the dashboard, sliding in from below and out the same
 * way. Whether the area is visible comes from two local flags, while which banner appears comes
 * from the nullable qualifying data. Tapping a banner forwards the click and then hides the area
 * locally.
 */
package com.telmedor.money.banking.dashboard.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.money.banking.premium.view.ChurnedStatusAlert
import com.telmedor.money.banking.premium.view.component.GracePeriodWarning
import org.joda.time.LocalDate

@Composable
internal fun PremiumStatusContextualAlerts(
    potentialChurnDate: LocalDate?,
    showGracePeriodWarning: Boolean,
    showChurnAlert: Boolean,
    premiumQualifyingAmount: Double?,
    premiumQualifyingWindow: Int?,
    onShowGracePeriodWarning: () -> Unit,
    onClickGracePeriodWarning: () -> Unit,
    onDismissGracePeriodWarning: () -> Unit,
    onShowChurnedAlert: () -> Unit,
    onClickPremiumChurnAlert: () -> Unit,
    onDismissPremiumChurnAlert: () -> Unit,
) {
    // Keyed on the caller's flag, so a new value from the caller resets the local copy. A click
    // sets it false, and it stays false until the caller passes a different value.
    var isGracePeriodWarningShowing by remember(showGracePeriodWarning) { mutableStateOf(showGracePeriodWarning) }
    var isChurnAlertShowing by remember(showChurnAlert) { mutableStateOf(showChurnAlert) }
    // Visible while either flag is true, regardless of which flag matches the banner chosen below.
    // For example, showChurnAlert true with a non-null churn date still shows the grace period
    // warning.
    AnimatedVisibility(
        visible = isGracePeriodWarningShowing || isChurnAlertShowing,
        enter = slideInVertically { it },
        exit = slideOutVertically { it }
    ) {
        val contentModifier = Modifier.padding(vertical = smallPadding(), horizontal = mediumPadding())
        when {
            // All three values are present, so the grace period warning is chosen. It needs the
            // churn date, which the churned alert does not take.
            premiumQualifyingAmount != null && premiumQualifyingWindow != null && potentialChurnDate != null -> {
                LaunchedOnce {
                    onShowGracePeriodWarning()
                }
                // Dismiss only forwards the callback and leaves the local flag unchanged, unlike
                // onClick, which also clears it.
                GracePeriodWarning(
                    modifier = contentModifier,
                    churnDate = potentialChurnDate,
                    qualifyingDepositAmount = premiumQualifyingAmount,
                    qualifyDepositWindow = premiumQualifyingWindow,
                    onClick = {
                        onClickGracePeriodWarning()
                        isGracePeriodWarningShowing = false
                    },
                    onDismiss = onDismissGracePeriodWarning
                )
            }

            // Reached only when the churn date is null. If either the amount or the window is
            // null, no banner is drawn inside the container.
            premiumQualifyingAmount != null && premiumQualifyingWindow != null -> {
                LaunchedOnce {
                    onShowChurnedAlert()
                }
                ChurnedStatusAlert(
                    modifier = contentModifier,
                    qualifyingDepositAmount = premiumQualifyingAmount,
                    qualifyDepositWindow = premiumQualifyingWindow,
                    onClick = {
                        onClickPremiumChurnAlert()
                        isChurnAlertShowing = false
                    },
                    onDismiss = onDismissPremiumChurnAlert
                )
            }
        }
    }
}
