/*
 * Collects the fields of an EnableRoundUpSavingsDebitAccountClosed object in a mutable map and
 * wraps that map in an EnableRoundUpSavingsDebitAccountClosedMap when build is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class EnableRoundUpSavingsDebitAccountClosedBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<EnableRoundUpSavingsDebitAccountClosedMap>(customScalarAdapters) {
  /**
   * Both delegates point to the same field map, so each property is stored under its own name as
   * the key.
   */
  private val messageDelegate: MutableMap<String, Any?> = __fields

  var message: String by messageDelegate

  private val suggestionDelegate: MutableMap<String, Any?> = __fields

  var suggestion: String? by suggestionDelegate

  override fun build(): EnableRoundUpSavingsDebitAccountClosedMap = 
      EnableRoundUpSavingsDebitAccountClosedMap(__fields)

  init {
    this.`__typename` = "EnableRoundUpSavingsDebitAccountClosed"
  }
}
