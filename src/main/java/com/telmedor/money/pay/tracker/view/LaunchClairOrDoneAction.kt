/*
 * A no-argument action that first offers the Clair widget for incomplete onboarding, then ends the
 * flow unless onSetupLater intervenes.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.runtime.State

import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint

private class LaunchClairOrDoneAction(
    private val launchClairMaybe: (String?, ClairEntryPoint) -> Unit,
    private val clairWidgetUrl: State<String?>,
    private val onSetupLater: () -> Boolean,
    private val onDone: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        launchClairMaybe(clairWidgetUrl.value, ClairEntryPoint.GSA_ONBOARDING_INCOMPLETE)
        // launchClairMaybe has already run, even with a null URL; a true result from onSetupLater
        // suppresses onDone.
        if (!onSetupLater()) {
            onDone()
        }
    }
}
