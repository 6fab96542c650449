/*
 * Describes the GenerateExpenseReceiptUrlPayload union, whose members are the not-found and
 * success object types.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class GenerateExpenseReceiptUrlPayload {
  /**
   * The union's factory returns the generic Other builder, because a union has no fields of its
   * own; the concrete typename is set separately.
   */
  companion object : BuilderFactory<OtherGenerateExpenseReceiptUrlPayloadBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): OtherGenerateExpenseReceiptUrlPayloadBuilder
        = OtherGenerateExpenseReceiptUrlPayloadBuilder(customScalarAdapters)

    val type: UnionType = UnionType("GenerateExpenseReceiptUrlPayload", GenerateExpenseReceiptUrlNotFound.Companion.type, GenerateExpenseReceiptUrlSuccess.Companion.type)
  }
}
