/*
 * Assembles a GenerateExpenseReceiptUrlNotFound response object. Each property writes into the
 * inherited __fields map, and build wraps that map as the typed result.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class GenerateExpenseReceiptUrlNotFoundBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<GenerateExpenseReceiptUrlNotFoundMap>(customScalarAdapters) {
  private val keyDelegate: MutableMap<String, Any?> = __fields

  private val messageDelegate: MutableMap<String, Any?> = __fields

  init {
    __typename = "GenerateExpenseReceiptUrlNotFound"
  }

  /**
   * Stored under the map key "key". Reading it before it is assigned throws, because map
   * delegation needs the entry to exist.
   */
  var key: String by keyDelegate

  var message: String by messageDelegate

  override fun build(): GenerateExpenseReceiptUrlNotFoundMap =
      GenerateExpenseReceiptUrlNotFoundMap(__fields)
}
