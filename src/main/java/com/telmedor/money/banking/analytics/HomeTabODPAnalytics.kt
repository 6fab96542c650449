/*
 * Turns home-tab View events into on-demand pay cross-sell page-view calls on the wage-access
 * catalog, choosing the call from the event's odpSectionType. Tap events are accepted but send
 * nothing.
 */
package com.telmedor.money.banking.analytics

import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.OnDemandPaySectionType
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalyticsCatalog

class HomeTabODPAnalytics(private val earnedWageAccessAnalytics: EarnedWageAccessAnalyticsCatalog) :
    Analytics {
    override fun track(e: Event) {
        when (e) {
            is View -> e.apply {
                // A null section type, or any type other than UnEnrolled or Enrolled, falls to
                // else and sends nothing.
                when (odpSectionType) {
                    is OnDemandPaySectionType.UnEnrolled -> {
                        // The with-spending view fires only when withSpending is true and
                        // supportExternalAccount is false. For example, true and true falls
                        // through to the without-spending call.
                        if (odpSectionType.withSpending && !odpSectionType.supportExternalAccount) {
                            earnedWageAccessAnalytics.viewPageHomeTabOnDemandPayXSellUnenrolledWithSpendingHomeTabEarnedWageAccess()
                        } else earnedWageAccessAnalytics.viewPageHomeTabOnDemandPayXSellUnenrolledWithoutSpendingHomeTabEarnedWageAccess()
                    }

                    // Enrolled is matched by equality, not by an is check. Its props are flattened
                    // by getODPEnrolledPropsMap, and a null props still sends an empty map.
                    OnDemandPaySectionType.Enrolled -> {
                        earnedWageAccessAnalytics.viewPageHomeTabOnDemandPayXSellEnrolledHomeTabEarnedWageAccess(
                            getODPEnrolledPropsMap(props)
                        )
                    }

                    else -> {}
                }
            }

            is Tap -> {}
        }
    }
}
