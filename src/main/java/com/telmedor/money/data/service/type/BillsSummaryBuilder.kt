/*
 * Fills the inherited __fields map through delegated properties and wraps that map in a
 * BillsSummaryMap on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class BillsSummaryBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<BillsSummaryMap>(customScalarAdapters) {
  init {
    __typename = "BillsSummary"
  }

  /**
   * Reading one of these before assigning it throws, because Kotlin map delegation needs the key
   * to be present.
   */
  var preview: List<BillMap> by __fields

  var totalAmountCents: Int by __fields

  var totalCount: Int by __fields

  override fun build(): BillsSummaryMap = BillsSummaryMap(__fields)
}
