/*
 * Lets a builder scope make the payload in one call: a builder gets the scope's adapters, the
 * block fills it, then build returns the map.
 */
@file:JvmName("CreateCompanyMemberPaymentMethodPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.DataBuilderDsl

inline fun BuilderScope.buildCreateCompanyMemberPaymentMethodPayload(block:
    CreateCompanyMemberPaymentMethodPayloadBuilder.() -> Unit):
    CreateCompanyMemberPaymentMethodPayloadMap {
  val builder = CreateCompanyMemberPaymentMethodPayloadBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
