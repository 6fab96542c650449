/*
 * Launches the Clair SDK through ClairHelper, but only when the launchClairOnComplete flag given
 * at construction is true. The activity is taken from the navController's context and must be a
 * ComponentActivity. If no activity is found or the widget URL is null or blank, a
 * BankingSloFailure is reported through Log at ERROR severity and nothing is launched.
 */
package com.telmedor.money.pay.tracker.view

import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController
import com.dallenex.clairwebview.ClairOnboardingType
import com.telmedor.android.extensions.getActivity
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.domain.errors.BankingSloFailure
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.earnedWageAccess.utility.ClairHelper

internal class SpendingOnboardingClairLaunch(
    private val launchClairOnComplete: Boolean,
    private val navController: NavHostController,
    private val tag: String,
) : (String?, ClairEntryPoint) -> Unit {
    override fun invoke(
        clairWidgetUrl: String?,
        clairEntryPoint: ClairEntryPoint,
    ) {
        // When the flag is false the call does nothing, not even logging.
        if (launchClairOnComplete) {
            val activity = navController.context.getActivity() as? ComponentActivity
            // Both conditions are checked together, so a single log entry shows which one failed:
            // debugInfo records the activity's string form (null when absent) and the raw URL.
            if (clairWidgetUrl.isNullOrBlank() || activity == null) {
                Log.notifyException(
                    BankingSloFailure(
                        message = "Failed to launch Clair SDK",
                        debugInfo =
                            mapOf(
                                "activity" to activity?.toString(),
                                "clairWidgetUrl" to clairWidgetUrl,
                            ),
                    ),
                    Log.Severity.ERROR,
                    null,
                )
                return
            }
            // The onboarding type is always odp_only. The isNullOrBlank check smart-casts
            // clairWidgetUrl to non-null here.
            ClairHelper.launchClair(
                embeddedWidgetUrl = clairWidgetUrl,
                onboardingType =
                    ClairOnboardingType.odp_only,
                entryPoint = clairEntryPoint,
                activity = activity,
            )
        }
    }
}
