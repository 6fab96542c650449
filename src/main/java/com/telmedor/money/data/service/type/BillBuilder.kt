/*
 * Stores Bill fields in the inherited field map, each keyed by its property name, sets the Bill
 * typename at construction, and wraps the map in a BillMap on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable

@DataBuilderDsl
public class BillBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<BillMap>(customScalarAdapters) {
  public var amountCents: Int by __fields

  /**
   * Unlike the plain fields, dueDate goes through the adapter registered for ISO8601Date, made
   * nullable so null may be assigned.
   */
  public var dueDate: String? by
      BuilderProperty(customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable())

  public var id: String by __fields

  public var status: String by __fields

  public var vendorName: String by __fields

  public override fun build(): BillMap = BillMap(__fields)

  init {
    __typename = "Bill"
  }

}
