/*
 * Tap event carrying three nullable inputs. PayTrackerODPAnalytics reads ewaUpsellStatus and
 * props, while both tab trackers ignore taps.
 */
package com.telmedor.money.banking.analytics

import com.telmedor.money.banking.domain.entities.ewa.EarnedWageAccessUpsellStatus
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.OnDemandPaySectionType

data class Tap(
    val props: ODPEnrolledProps?,
    val odpSectionType: OnDemandPaySectionType?,
    val ewaUpsellStatus: EarnedWageAccessUpsellStatus?
) : Event
