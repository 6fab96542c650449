/*
 * Gathers this object's fields into __fields, and build() wraps them as an
 * EmployeeTurboTaxImportMap. The dollar amount and the upsell category pass through response
 * adapters, while the two strings are stored directly.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.telmedor.money.data.service.type.adapter.TurboTaxImportUpsellCategory_ResponseAdapter

@DataBuilderDsl
class EmployeeTurboTaxImportBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<EmployeeTurboTaxImportMap>(customScalarAdapters) {
  /**
   * Nullable dollar amount converted with the adapter registered for USDollars.
   */
  public var latestW2Box1: Double? by
      BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable())

  /**
   * Non-null enum stored through its response adapter, with no nullable() wrapper.
   */
  public var upsellCategory: TurboTaxImportUpsellCategory by
      BuilderProperty(TurboTaxImportUpsellCategory_ResponseAdapter)

  init {
    __typename = "EmployeeTurboTaxImport"
  }

  /**
   * Reading either string before it has been set throws NoSuchElementException because of the map
   * delegation.
   */
  public var genericAffiliateLink: String by __fields

  public var id: String by __fields

  override fun build(): EmployeeTurboTaxImportMap = EmployeeTurboTaxImportMap(__fields)
}
