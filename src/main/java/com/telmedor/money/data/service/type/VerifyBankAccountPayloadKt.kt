/*
 * Creates a payload builder with the scope's scalar adapters, runs the block on it, then builds
 * the map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildVerifyBankAccountPayload(
  block: VerifyBankAccountPayloadBuilder.() -> Unit
): VerifyBankAccountPayloadMap =
  VerifyBankAccountPayloadBuilder(customScalarAdapters).apply(block).build()
