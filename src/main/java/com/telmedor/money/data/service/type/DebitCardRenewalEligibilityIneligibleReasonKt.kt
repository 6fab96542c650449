/*
 * Builds an ineligible-reason map in a BuilderScope: a fresh builder using the scope's adapters
 * runs block, then build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildDebitCardRenewalEligibilityIneligibleReason(block:
    DebitCardRenewalEligibilityIneligibleReasonBuilder.() -> Unit):
    DebitCardRenewalEligibilityIneligibleReasonMap =
    DebitCardRenewalEligibilityIneligibleReasonBuilder(customScalarAdapters).apply(block).build()
