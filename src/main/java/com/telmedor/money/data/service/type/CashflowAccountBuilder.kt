/*
 * Fills in the fields of one CashflowAccount object and returns them as a CashflowAccountMap.
 * Plain properties read and write __fields directly. Scalar and enum properties go through
 * nullable response adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.telmedor.money.data.service.type.adapter.CashflowAccountBalanceBlocker_ResponseAdapter

import org.joda.time.DateTime

@DataBuilderDsl
class CashflowAccountBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CashflowAccountMap>(customScalarAdapters) {
  /**
   * Map-delegated and non-null, so reading it before it is set throws NoSuchElementException; the
   * same holds for id.
   */
  var accountType: String by __fields

  /**
   * Uses the adapter the scope registers for the Decimal scalar, so that adapter must be present
   * in customScalarAdapters.
   */
  var availableBalance: Double? by BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable())

  var balanceBlocker: CashflowAccountBalanceBlocker? by BuilderProperty(CashflowAccountBalanceBlocker_ResponseAdapter.nullable())

  var balanceLastCheckedAt: DateTime? by BuilderProperty(customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable())

  var bankName: String? by __fields

  var hiddenAccountNumber: String? by __fields

  var id: String by __fields

  /**
   * Sets the typename at construction, so every map this builder returns carries it.
   */
  init {
    __typename = "CashflowAccount"
  }

  override fun build(): CashflowAccountMap = CashflowAccountMap(__fields)
}
