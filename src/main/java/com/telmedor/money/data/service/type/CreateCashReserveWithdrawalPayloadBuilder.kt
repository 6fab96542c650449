/*
 * Assembles a cash reserve withdrawal payload: each property is stored in the inherited field map
 * under its own name, and build wraps that map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class CreateCashReserveWithdrawalPayloadBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<CreateCashReserveWithdrawalPayloadMap>(customScalarAdapters) {
  private val errorsDelegate = __fields
  private val successDelegate = __fields

  var errors: List<ConsumerBankingErrorMap?>? by errorsDelegate

  var success: Boolean by successDelegate

  /**
   * Runs at construction, so every built map carries the typename.
   */
  init {
    __typename = "CreateCashReserveWithdrawalPayload"
  }

  override fun build(): CreateCashReserveWithdrawalPayloadMap =
      CreateCashReserveWithdrawalPayloadMap(__fields)
}
