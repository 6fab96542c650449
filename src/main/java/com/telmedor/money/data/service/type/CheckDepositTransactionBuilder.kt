/*
 * Collects a check-deposit transaction's fields into the inherited __fields map, keyed by property
 * name, and wraps that map as a CheckDepositTransactionMap on build. Plain properties store the
 * value as set. The enum and money properties pass it through a response adapter, so the map holds
 * the adapter's serialized form.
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
class CheckDepositTransactionBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CheckDepositTransactionMap>(customScalarAdapters) {
  var amount: Double by __fields

  var availableDate: String? by __fields

  var checkImages: List<CheckImageMap> by __fields

  var checkNumber: Int by __fields

  var createdDate: String by __fields

  var description: String by __fields

  /**
   * The enum's response adapter runs on each set and get, so the enum object itself is not what
   * sits in the map.
   */
  var disputable: ConsumerBankingTransactionDisputableType by
      BuilderProperty(ConsumerBankingTransactionDisputableType_ResponseAdapter)

  var isCardTransaction: Boolean by __fields

  var isCredit: Boolean by __fields

  var masterId: String by __fields

  var payerAccountNumberLast4: String by __fields

  var payerInstitutionDescription: String by __fields

  var payerRoutingNumber: String by __fields

  /**
   * Uses whatever adapter customScalarAdapters registers for the USDollars scalar; nullable() lets
   * null through without calling that adapter.
   */
  var runningAccountBalance: Double? by
      BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable())

  var settledDate: String? by __fields

  var transactionId: String by __fields

  var transactionStatus: TransactionStatusType by
      BuilderProperty(TransactionStatusType_ResponseAdapter)

  var voidedDate: String? by __fields

  init {
    __typename = "CheckDepositTransaction"
  }

  /**
   * Wraps the same map rather than a copy, so setters called after build still show in the result.
   */
  override fun build(): CheckDepositTransactionMap = CheckDepositTransactionMap(__fields)
}
