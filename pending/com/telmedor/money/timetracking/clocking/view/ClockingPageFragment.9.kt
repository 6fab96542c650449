package com.telmedor.money.timetracking.clocking.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.databinding.FragmentClockingPageBinding
import com.telmedor.money.timetracking.domain.models.BreakUI
import com.telmedor.money.timetracking.domain.models.PolicyRule
import com.telmedor.money.timetracking.ui.compose.BreakSection
import com.telmedor.money.timetracking.ui.compose.DrawerBreakTooShort
import com.telmedor.money.timetracking.ui.compose.DrawerEndBreakEarlyReason
import com.telmedor.money.timetracking.ui.compose.DrawerNoBreakEarlyClockIn
import com.telmedor.ui.views.GustoDrawer
import com.telmedor.ui.views.GustoDrawerEvent
import org.joda.time.DateTime
import org.joda.time.Minutes

class ClockingPageFragment : Fragment() {

    private lateinit var viewBinding: FragmentClockingPageBinding

    private fun endShortBreak(
        breakUuid: String,
        currentTime: DateTime,
        drawer: GustoDrawer,
        openEndBreakEarlyReasonDrawer: Boolean,
    ) {
        val clockInSection = viewBinding.clockInSection
        // Without a tracker ID nothing happens, and the drawer stays open.
        val trackerId = getViewModel().trackerSettings.value?.trackerID
        if (trackerId != null) {
            // The fourth argument is true on this short-break path. The direct path in
            // updateClockingSectionContent passes false.
            getViewModel().endBreak(trackerId, breakUuid, currentTime, true)
            drawer.dismiss()

            // The company policy is matched by the assigned policy's UUID. If nothing matches, the
            // break still ends but no reason drawer appears.
            val breakPolicy = getViewModel().trackerSettings.value
                ?.companyBreakPolicies
                ?.find { policy ->
                    policy.uuid == getViewModel().assignedBreakPolicy.value?.breakPolicyUuid
                }
            // The reason drawer opens only when a premium applies, the policy has no jurisdiction,
            // and the caller asked for it. All three must hold.
            if (breakPolicy?.hasBreakPremium == true &&
                (breakPolicy.jurisdiction == null) &&
                openEndBreakEarlyReasonDrawer
            ) {
                GustoDrawer.showDrawer(
                    requireActivity(),
                    R.layout.drawer_end_break_early_reason,
                ) { reasonDrawer, event ->
                    when (event) {
                        GustoDrawerEvent.DRAWER_SHOWING -> {
                            reasonDrawer.contentView.findViewById<ComposeView>(R.id.drawerEndBreakEarlyReasonComposeContent)
                                .setContent {
                                    // Keyed on the break and drawer so recomposition keeps the
                                    // same callback.
                                    val onReason: (Boolean) -> Unit = remember(breakUuid, reasonDrawer) {
                                        { premiumPaid: Boolean ->
                                            getViewModel().updateBreakVoluntarilyInvalid(breakUuid, premiumPaid)
                                            reasonDrawer.dismiss()
                                        }
                                    }
                                    DrawerEndBreakEarlyReason(
                                        endBreak = onReason,
                                    )
                                }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    @Composable
    private fun updateClockingSectionContent(
        rule: PolicyRule,
        breakUI: BreakUI,
        fragment: ClockingPageFragment,
        minimumDurationToPreventEarlyClockIn: Int,
    ) {
        // endTime is read again on every recomposition, not fixed when the break started.
        return BreakSection(
            rule = rule,
            startTime = breakUI.startTime,
            endTime = DateTime.now(),
            endBreak = { currentTime, hasReachedShortBreakMinimumDuration, openEndBreakEarlyReasonDrawer ->
                if (hasReachedShortBreakMinimumDuration) {
                    // This flag opens a drawer first. Only the else branch ends the break
                    // directly.
                    GustoDrawer.showDrawer(fragment.requireActivity(), R.layout.drawer_break_too_short) { drawer, event ->
                        when (event) {
                            GustoDrawerEvent.DRAWER_SHOWING -> {
                                drawer.contentView.findViewById<ComposeView>(R.id.drawerBreakTooShortComposeContent)
                                    .setContent {
                                        // Minutes still owed on the rule. For example, a 30-minute
                                        // rule with 12 minutes elapsed gives 18. Elapsed time past
                                        // the rule clamps to 0 rather than going negative.
                                        val remainingMinutes = (rule.breakDurationMins -
                                            Minutes.minutesBetween(breakUI.startTime, currentTime)
                                                .minutes).coerceAtLeast(0)
                                        // A null preventEarlyBreakClockIn counts as false. With 18
                                        // minutes remaining and a minimum of 5, the difference is
                                        // 13 and blocks ending the break. At 5 or fewer remaining,
                                        // the short-break drawer is offered instead.
                                        if (rule.preventEarlyBreakClockIn == true &&
                                            remainingMinutes - minimumDurationToPreventEarlyClockIn > 0
                                        ) {
                                            DrawerNoBreakEarlyClockIn(
                                                breakDuration = remainingMinutes,
                                                breakType = rule.type,
                                                exitDrawer = remember(drawer) { { drawer.dismiss() } },
                                            )
                                        } else {
                                            // This drawer ends the break at the same currentTime
                                            // the check used.
                                            DrawerBreakTooShort(
                                                breakDurationInMins = rule.breakDurationMins,
                                                exitDrawer = remember(drawer) { { drawer.dismiss() } },
                                                takeShortBreak = remember(
                                                    fragment,
                                                    breakUI,
                                                    currentTime,
                                                    drawer,
                                                    openEndBreakEarlyReasonDrawer,
                                                ) {
                                                    {
                                                        fragment.endShortBreak(
                                                            breakUI.uuid,
                                                            currentTime,
                                                            drawer,
                                                            openEndBreakEarlyReasonDrawer,
                                                        )
                                                    }
                                                },
                                            )
                                        }
                                    }
                            }
                            else -> {

                            }
                        }
                    }
                } else {
                    // With no tracker settings, the break is silently left running.
                    val trackerId = fragment.getViewModel().trackerSettings.value?.trackerID
                    if (trackerId != null) {
                        fragment.getViewModel().endBreak(trackerId, breakUI.uuid, currentTime, false)
                    }
                }
            },
        )
    }
}
