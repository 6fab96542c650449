/*
 * Gathers a link token's fields into the inherited field map and wraps them in a
 * PlaidLinkTokenMap, with the typename preset in init.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import org.joda.time.DateTime

@DataBuilderDsl
class PlaidLinkTokenBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<PlaidLinkTokenMap>(customScalarAdapters) {
  public var token: String by __fields

  /**
   * The date adapter for the ISO8601DateTime scalar is looked up in the adapters passed to the
   * constructor.
   */
  public var expiration: DateTime by
      BuilderProperty(customScalarAdapters.responseAdapterFor(ISO8601DateTime.type))

  init {
    __typename = "PlaidLinkToken"
  }

  override fun build(): PlaidLinkTokenMap = PlaidLinkTokenMap(__fields)
}
