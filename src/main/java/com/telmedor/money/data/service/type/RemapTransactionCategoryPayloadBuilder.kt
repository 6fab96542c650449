/*
 * Collects errors, success and transactionCategory into one map keyed by property name, with the
 * typename preset at construction. build then wraps that map as
 * RemapTransactionCategoryPayloadMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class RemapTransactionCategoryPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<RemapTransactionCategoryPayloadMap>(customScalarAdapters) {
  init {
    __typename = "RemapTransactionCategoryPayload"
  }

  private val errorsDelegate: MutableMap<String, Any?> = __fields
  /**
   * All three properties are nullable, so null can be stored explicitly. Reading one that was
   * never assigned still throws, because its key is missing.
   */
  public var errors: List<ConsumerBankingErrorMap>? by errorsDelegate

  private val successDelegate: MutableMap<String, Any?> = __fields
  /**
   * Assigning null is not the same as leaving the property unset: after success = null, the key
   * exists and reads back as null.
   */
  public var success: Boolean? by successDelegate

  private val transactionCategoryDelegate: MutableMap<String, Any?> = __fields
  public var transactionCategory: TransactionCategoryMap? by transactionCategoryDelegate

  public override fun build(): RemapTransactionCategoryPayloadMap =
      RemapTransactionCategoryPayloadMap(__fields = __fields)
}
