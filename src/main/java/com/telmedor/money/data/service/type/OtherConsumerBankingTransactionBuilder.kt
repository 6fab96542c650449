/*
 * Collects the fields of a consumer banking transaction in the inherited __fields map and wraps
 * that map as OtherConsumerBankingTransactionMap. Plain properties read and write __fields
 * directly. Enum and custom scalar properties go through BuilderProperty with a response adapter.
 * Set the properties before calling build, because build wraps whatever __fields holds at that
 * point.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.telmedor.money.data.service.type.adapter.ConsumerBankingTransactionDisputableType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.TransactionStatusType_ResponseAdapter

@DataBuilderDsl
public class OtherConsumerBankingTransactionBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherConsumerBankingTransactionMap>(customScalarAdapters) {
  public var amount: Double by __fields

  public var availableDate: String? by __fields

  public var createdDate: String by __fields

  public var description: String by __fields

  /**
   * Enum values pass through the generated response adapter instead of being stored as they are.
   */
  public var disputable: ConsumerBankingTransactionDisputableType by
      BuilderProperty(ConsumerBankingTransactionDisputableType_ResponseAdapter)

  public var isCardTransaction: Boolean by __fields

  public var isCredit: Boolean by __fields

  public var masterId: String by __fields

  /**
   * The adapter is the one registered for the USDollars scalar, and nullable() allows null.
   */
  public var runningAccountBalance: Double? by
      BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable())

  public var settledDate: String? by __fields

  public var transactionId: String by __fields

  public var transactionStatus: TransactionStatusType by
      BuilderProperty(TransactionStatusType_ResponseAdapter)

  public var voidedDate: String? by __fields

  override fun build(): OtherConsumerBankingTransactionMap =
      OtherConsumerBankingTransactionMap(__fields)
}
