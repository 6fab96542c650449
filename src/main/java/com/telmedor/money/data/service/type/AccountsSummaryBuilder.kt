/*
 * Collects AccountsSummary fields into the builder's field map, then wraps them in
 * AccountsSummaryMap. Each property reads from and writes to that map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable

@DataBuilderDsl
class AccountsSummaryBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<AccountsSummaryMap>(customScalarAdapters) {
  /**
   * Values pass through the Decimal scalar adapter, and null is allowed.
   */
  var plaidTotalAvailableBalance: Double? by BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(
      Decimal.type).nullable())

  /**
   * A plain map delegate, so reading a field that was never set throws NoSuchElementException.
   */
  var preview: List<CashflowAccountMap> by __fields

  var totalCount: Int by __fields

  var totalDisconnectedCount: Int by __fields

  init {
    // Set before the user block runs, so the block may override it.
    this.__typename = "AccountsSummary"
  }

  override fun build(): AccountsSummaryMap = AccountsSummaryMap(__fields)
}
