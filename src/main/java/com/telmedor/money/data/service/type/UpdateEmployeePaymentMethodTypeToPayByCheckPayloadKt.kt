/*
 * Creates a pay-by-check payload builder from the scope's scalar adapters, runs the caller's block
 * on it, and returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildUpdateEmployeePaymentMethodTypeToPayByCheckPayload(
    block: UpdateEmployeePaymentMethodTypeToPayByCheckPayloadBuilder.() -> Unit
): UpdateEmployeePaymentMethodTypeToPayByCheckPayloadMap =
    UpdateEmployeePaymentMethodTypeToPayByCheckPayloadBuilder(customScalarAdapters).apply(block).build()
