/*
 * Gathers CompanySwitch field values into a delegated map and wraps them as a CompanySwitchMap on
 * build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class CompanySwitchBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CompanySwitchMap>(customScalarAdapters) {
  init {
    __typename = "CompanySwitch"
  }

  /**
   * Reading any of these properties before assigning it throws, because the map has no entry for
   * that key yet.
   */
  public var id: String by __fields

  public var tradeOrLegalName: String by __fields

  public var urlSlug: String by __fields

  override fun build(): CompanySwitchMap = CompanySwitchMap(__fields)
}
