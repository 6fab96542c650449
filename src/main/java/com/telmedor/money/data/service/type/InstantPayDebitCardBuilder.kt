/*
 * Collects InstantPayDebitCard fields into one shared field map through delegated properties, then
 * hands that same map to InstantPayDebitCardMap when build is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class InstantPayDebitCardBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<InstantPayDebitCardMap>(customScalarAdapters) {
  init {
    // Set when the builder is constructed, so the caller's block does not need to set the
    // typename.
    this.__typename = "InstantPayDebitCard"
  }

  public var cardNumberLast4: String by this.__fields

  /**
   * Unlike the plain string fields, this one goes through the ISO8601Date scalar adapter instead
   * of being stored as given.
   */
  public var expirationDate: String by BuilderProperty(customScalarAdapters.responseAdapterFor(ISO8601Date.type)
      )

  public var id: String by this.__fields

  public var institutionName: String by this.__fields

  public var nickname: String by this.__fields

  public override fun build(): InstantPayDebitCardMap = InstantPayDebitCardMap(this.__fields)
}
