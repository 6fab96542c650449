/*
 * Lets callers send a card-view analytics event from the enum, passing its string identifier.
 */
package com.telmedor.benefits.catalog

import com.telmedor.money.service.analytics.generatedEvents.BenefitsCatalog

fun BenefitsCatalog.trackBenefitCardViewMobileByType(cardType: BenefitCardType) {
    trackBenefitCardViewMobile(cardType.cardType)
}
