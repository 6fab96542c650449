/*
 * Collects the fields of an EmployeeHoursItem in a builder block, tags the object with its
 * typename, and wraps the fields in an EmployeeHoursItemMap when build is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.HoursPayType_ResponseAdapter

@DataBuilderDsl
class EmployeeHoursItemBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<EmployeeHoursItemMap>(customScalarAdapters) {
  /**
   * The amount is converted through the adapter registered for the Decimal scalar, so it depends
   * on what customScalarAdapters holds.
   */
  var amount: Double by BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(Decimal.type))

  var type: HoursPayType by BuilderProperty(HoursPayType_ResponseAdapter)

  init {
    __typename = "EmployeeHoursItem"
  }

  override fun build(): EmployeeHoursItemMap = EmployeeHoursItemMap(__fields = __fields)
}
