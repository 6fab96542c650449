/*
 * Turns pay-tracker View and Tap events into cross-sell view and tap calls on
 * EarnedWageAccessAnalyticsImpl. It chooses each call from the event's ewaUpsellStatus rather than
 * its section type. Unlike the tab trackers, it reports taps as well as views. An upsell status
 * that is null, or is neither UnEnrolled nor Enrolled, sends nothing.
 */
package com.telmedor.money.banking.analytics

import com.telmedor.money.banking.domain.entities.ewa.EarnedWageAccessUpsellStatus
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalyticsImpl

class PayTrackerODPAnalytics(private val earnedWageAccessAnalytics: EarnedWageAccessAnalyticsImpl) :
    Analytics {
    override fun track(e: Event) {
        when (e) {
            is View -> e.apply {
                // Inside apply, ewaUpsellStatus and props are the event's own fields. The is check
                // smart-casts the status, so its UnEnrolled flags can be read directly.
                when (ewaUpsellStatus) {
                    is EarnedWageAccessUpsellStatus.UnEnrolled -> {
                        // The with-spending call is chosen only when withSpending is true and
                        // startODPExternalAccount is false. For example, true and true sends the
                        // without-spending view.
                        if (ewaUpsellStatus.withSpending && !ewaUpsellStatus.startODPExternalAccount) {
                            earnedWageAccessAnalytics.viewPaytrackerOnDemandPayXSellUnenrolledWithSpending()
                        } else earnedWageAccessAnalytics.viewPaytrackerOnDemandPayXSellUnenrolledWithoutSpending()
                    }

                    is EarnedWageAccessUpsellStatus.Enrolled -> {
                        // Any Enrolled status sends its props as a map, which is empty when props
                        // is null.
                        earnedWageAccessAnalytics.viewPaytrackerOnDemandPayXSellEnrolled(getODPEnrolledPropsMap(props))
                    }

                    else -> {}
                }
            }

            is Tap -> e.apply {
                // Taps mirror the view mapping, sending the tap counterpart of each view call.
                when (ewaUpsellStatus) {
                    is EarnedWageAccessUpsellStatus.Enrolled -> {
                        earnedWageAccessAnalytics.tapPaytrackerOnDemandPayXSellEnrolled(getODPEnrolledPropsMap(props))
                    }

                    is EarnedWageAccessUpsellStatus.UnEnrolled -> {
                        // Same with-spending rule as the view branch, so a view and a tap for one
                        // status land in matching buckets.
                        if (ewaUpsellStatus.withSpending && !ewaUpsellStatus.startODPExternalAccount) {
                            earnedWageAccessAnalytics.tapPaytrackerOnDemandPayXSellUnenrolledWithSpending()
                        } else earnedWageAccessAnalytics.tapPaytrackerOnDemandPayXSellUnenrolledWithoutSpending()
                    }

                    else -> {}
                }
            }
        }
    }
}
