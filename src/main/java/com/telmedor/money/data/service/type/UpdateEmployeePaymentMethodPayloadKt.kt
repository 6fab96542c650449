/*
 * Runs the block on a new builder made with the scope's scalar adapters and returns the built
 * payload map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildUpdateEmployeePaymentMethodPayload(block:
    UpdateEmployeePaymentMethodPayloadBuilder.() -> Unit): UpdateEmployeePaymentMethodPayloadMap =
    UpdateEmployeePaymentMethodPayloadBuilder(customScalarAdapters).apply(block).build()
