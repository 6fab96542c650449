/*
 * Builds the creation-failed error: message and an optional suggestion go into one field map, and
 * build wraps that map unchanged in InstantPayDebitCardCreationFailedMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class InstantPayDebitCardCreationFailedBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<InstantPayDebitCardCreationFailedMap>(customScalarAdapters) {
  init {
    this.__typename = "InstantPayDebitCardCreationFailed"
  }

  public var message: String by this.__fields

  /**
   * Declared nullable, unlike message, so null may be assigned here.
   */
  public var suggestion: String? by this.__fields

  public override fun build(): InstantPayDebitCardCreationFailedMap =
      InstantPayDebitCardCreationFailedMap(this.__fields)
}
