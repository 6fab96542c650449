/*
 * Creates a phone number payload builder from the scope's adapters, applies the block, and returns
 * the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildUpdateEmployeePhoneNumberPayload(
    block: UpdateEmployeePhoneNumberPayloadBuilder.() -> Unit
): UpdateEmployeePhoneNumberPayloadMap =
    UpdateEmployeePhoneNumberPayloadBuilder(customScalarAdapters).apply(block).build()
