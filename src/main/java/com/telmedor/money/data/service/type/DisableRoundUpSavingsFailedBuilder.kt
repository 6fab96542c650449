/*
 * Collects DisableRoundUpSavingsFailed fields in the shared __fields map, and both delegates point
 * at that map. init sets __typename before the caller's block runs. build then wraps the map as a
 * DisableRoundUpSavingsFailedMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

@com.apollographql.apollo.api.DataBuilderDsl
class DisableRoundUpSavingsFailedBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<DisableRoundUpSavingsFailedMap>(customScalarAdapters) {
  private val messageDelegate: MutableMap<String, Any?> = __fields

  private val suggestionDelegate: MutableMap<String, Any?> = __fields

  var message: kotlin.String
    get() = messageDelegate.getValue("message") as kotlin.String
    set(`value`) {
        messageDelegate["message"] = `value`
    }

  /**
   * The type is nullable, but getValue still throws if suggestion was never assigned. Assigning
   * null stores an explicit null entry, which makes later reads succeed.
   */
  var suggestion: kotlin.String?
    get() = suggestionDelegate.getValue("suggestion") as kotlin.String?
    set(`value`) {
        suggestionDelegate["suggestion"] = `value`
    }

  init {
    __typename = "DisableRoundUpSavingsFailed"
  }

  override fun build(): DisableRoundUpSavingsFailedMap = DisableRoundUpSavingsFailedMap(__fields)
}
