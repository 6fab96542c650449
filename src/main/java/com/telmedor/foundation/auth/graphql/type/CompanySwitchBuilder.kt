/*
 * Stores CompanySwitch field values in __fields under each property's name and wraps them in a
 * CompanySwitchMap when built.
 */
package com.telmedor.foundation.auth.graphql.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class CompanySwitchBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CompanySwitchMap>(customScalarAdapters) {
  public var id: String by __fields

  public var tradeOrLegalName: String by __fields

  public var urlSlug: String by __fields

  /**
   * Set at construction, so every built map carries this typename.
   */
  init {
      __typename = "CompanySwitch"
  }

  public override fun build(): CompanySwitchMap = CompanySwitchMap(__fields)
}
