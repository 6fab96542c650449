/*
 * Stores message and suggestion for a destination-account-closed error in the shared field map and
 * turns that map into an EnableRoundUpSavingsDestinationAccountClosedMap on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class EnableRoundUpSavingsDestinationAccountClosedBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<EnableRoundUpSavingsDestinationAccountClosedMap>(customScalarAdapters) {
  private val messageDelegate: MutableMap<String, Any?> = __fields

  /**
   * Reading message or suggestion before it has been assigned throws, because the map delegate
   * finds no entry for that key.
   */
  var message: String by messageDelegate

  private val suggestionDelegate: MutableMap<String, Any?> = __fields

  var suggestion: String? by suggestionDelegate

  override fun build(): EnableRoundUpSavingsDestinationAccountClosedMap = 
      EnableRoundUpSavingsDestinationAccountClosedMap(__fields)

  init {
    this.`__typename` = "EnableRoundUpSavingsDestinationAccountClosed"
  }
}
