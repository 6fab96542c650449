/*
 * Collects HistoricalSpendText fields in the inherited __fields map and wraps that map when build
 * is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class HistoricalSpendTextBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<HistoricalSpendTextMap>(customScalarAdapters) {
  init {
    // Presetting the typename means every built map carries it, even if the caller never sets it.
    this.__typename = "HistoricalSpendText"
  }

  /**
   * Stored in __fields under the key displayText.
   */
  var displayText: String? by this.__fields

  override fun build(): HistoricalSpendTextMap = HistoricalSpendTextMap(
      this.__fields)
}
