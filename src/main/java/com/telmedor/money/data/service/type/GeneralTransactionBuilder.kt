/*
 * Collects GeneralTransaction fields into a map and builds a GeneralTransactionMap from that map.
 * Most properties store their raw values in the inherited __fields map. The disputable,
 * transactionStatus and runningAccountBalance properties go through response adapters instead, and
 * runningAccountBalance uses the adapter registered for the USDollars scalar, made nullable. The
 * init block sets __typename so that built maps carry their concrete type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.ConsumerBankingTransactionDisputableType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.TransactionStatusType_ResponseAdapter

@DataBuilderDsl
class GeneralTransactionBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<GeneralTransactionMap>(customScalarAdapters) {
  var amount: Double by __fields

  var availableDate: String? by __fields

  var category: TransactionCategoryMap? by __fields

  var createdDate: String by __fields

  var description: String by __fields

  var disputable: ConsumerBankingTransactionDisputableType by
      BuilderProperty(ConsumerBankingTransactionDisputableType_ResponseAdapter)

  var isCardTransaction: Boolean by __fields

  var isCredit: Boolean by __fields

  var masterId: String by __fields

  /**
   * The adapter is looked up once, when the builder is constructed, so the adapters passed in
   * decide how this Double is written.
   */
  var runningAccountBalance: Double? by
      BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable())

  var settledDate: String? by __fields

  var transactionId: String by __fields

  var transactionStatus: TransactionStatusType by
      BuilderProperty(TransactionStatusType_ResponseAdapter)

  var voidedDate: String? by __fields

  init {
    /*
     * Initializes the builder with the value of the __typename
     */
    __typename = "GeneralTransaction"
  }

  override fun build(): GeneralTransactionMap = GeneralTransactionMap(__fields)
}
