/*
 * Builds a destination-account-not-found error: message and suggestion are written into the
 * inherited field map, and build wraps that map in an
 * EnableRoundUpSavingsDestinationAccountNotFoundMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class EnableRoundUpSavingsDestinationAccountNotFoundBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<EnableRoundUpSavingsDestinationAccountNotFoundMap>(customScalarAdapters) {
  private val messageDelegate: MutableMap<String, Any?> = __fields

  var message: String by messageDelegate

  private val suggestionDelegate: MutableMap<String, Any?> = __fields

  var suggestion: String? by suggestionDelegate

  override fun build(): EnableRoundUpSavingsDestinationAccountNotFoundMap = 
      EnableRoundUpSavingsDestinationAccountNotFoundMap(__fields)

  init {
    // Runs at construction, before any caller block, so the type name is set unless the block
    // overwrites it.
    this.`__typename` = "EnableRoundUpSavingsDestinationAccountNotFound"
  }
}
