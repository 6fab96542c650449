/*
 * Makes a builder with the scope's scalar adapters, runs the block to set fields, then returns the
 * built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildOnboardCustomerForCashAccountsPayload(block:
    OnboardCustomerForCashAccountsPayloadBuilder.() -> Unit):
    OnboardCustomerForCashAccountsPayloadMap = OnboardCustomerForCashAccountsPayloadBuilder(customScalarAdapters).apply(block).build()
