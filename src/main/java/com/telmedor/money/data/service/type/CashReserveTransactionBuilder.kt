/*
 * Fills a CashReserveTransaction field map property by property, then wraps it as a
 * CashReserveTransactionMap. Plain properties are stored in __fields under their own names, while
 * the two enum properties go through response adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.TransactionStatusType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.TransactionType_ResponseAdapter

@DataBuilderDsl
class CashReserveTransactionBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CashReserveTransactionMap>(customScalarAdapters) {
  /**
   * Reading any map-backed property before it is set throws NoSuchElementException, even for the
   * nullable dates. Set such a property to null explicitly when it should be null.
   */
  public var amount: Double by __fields

  public var availableDate: String? by __fields

  public var createdDate: String by __fields

  public var description: String by __fields

  public var isCredit: Boolean by __fields

  public var settledDate: String? by __fields

  public var status: String by __fields

  public var transactionId: String by __fields

  public var transactionStatus: TransactionStatusType by
      BuilderProperty(TransactionStatusType_ResponseAdapter)

  public var transactionType: TransactionType by BuilderProperty(TransactionType_ResponseAdapter)

  public var voidedDate: String? by __fields

  /**
   * Presets __typename before any block runs, so the built map carries its type name.
   */
  init {
      __typename = "CashReserveTransaction"
  }

  public override fun build(): CashReserveTransactionMap = CashReserveTransactionMap(__fields)
}
