/*
 * Collects the fields of one EmployeePayItemDetail into the builder's field map and wraps that map
 * as an EmployeePayItemDetailMap on build. Scalar and enum properties go through response
 * adapters, while the rest are stored in the map as given, under their property names.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.EmployeePayItemDetailType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.EmployeePayItemDetailVariant_ResponseAdapter

@DataBuilderDsl
public class EmployeePayItemDetailBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<EmployeePayItemDetailMap>(customScalarAdapters) {
  /**
   * Uses the USDollars adapter taken from the scalar adapters passed to the constructor.
   */
  public var amount: Double by
      BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type))

  public var date: String by
      BuilderProperty(customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type))

  public var id: String by __fields

  public var item: EmployeePayItemMap? by __fields

  public var title: String by __fields

  public var type: EmployeePayItemDetailType by
      BuilderProperty(EmployeePayItemDetailType_ResponseAdapter)

  public var variant: EmployeePayItemDetailVariant by
      BuilderProperty(EmployeePayItemDetailVariant_ResponseAdapter)

  init {
    // Set at construction, so the built map carries the type name even when the caller never sets
    // it.
    __typename = "EmployeePayItemDetail"
  }

  override
      fun build(): EmployeePayItemDetailMap = EmployeePayItemDetailMap(__fields = __fields)
}
