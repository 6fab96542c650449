/*
 * Collects payload fields in the inherited field map, then turns them into a read-only map once
 * the caller has filled them in.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

/**
 * Builder for the CreateCashReserveGoalAccountPayload object type,
 * which only carries error objects.
 */
@DataBuilderDsl
class CreateCashReserveGoalAccountPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CreateCashReserveGoalAccountPayloadMap>(customScalarAdapters) {
  var errors: List<BankingBridgeErrorMap>? by __fields

  init {
    // Set during construction, before any caller block runs, so the builder starts tagged with
    // this type name.
    __typename = "CreateCashReserveGoalAccountPayload"
  }

  override fun build(): CreateCashReserveGoalAccountPayloadMap = CreateCashReserveGoalAccountPayloadMap(__fields = __fields)
}
