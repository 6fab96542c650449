/*
 * Builds an eligibility map by running the block on a fresh builder that shares the scope's scalar
 * adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildDebitCardRenewalEligibility(block: DebitCardRenewalEligibilityBuilder.() -> Unit): DebitCardRenewalEligibilityMap =
    DebitCardRenewalEligibilityBuilder(this.customScalarAdapters).apply(block).build()
