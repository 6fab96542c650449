/*
 * Collects PayPeriod values in __fields and wraps them in a PayPeriodMap; the four date fields all
 * go through the ISO8601Date scalar adapter, and id is stored as is.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable

@DataBuilderDsl
class PayPeriodBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<PayPeriodMap>(customScalarAdapters) {
  var checkDate: String by BuilderProperty(customScalarAdapters.responseAdapterFor(ISO8601Date.type))

  var endDate: String by BuilderProperty(customScalarAdapters.responseAdapterFor(ISO8601Date.type))

  var id: String by __fields

  /**
   * The only nullable field: nullable() wraps the date adapter so null can be stored.
   */
  var runPayrollBy: String? by BuilderProperty(customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable())

  var startDate: String by BuilderProperty(customScalarAdapters.responseAdapterFor(ISO8601Date.type))

  init {
    // Set at construction so every built map carries the type name.
    __typename = "PayPeriod"
  }

  override fun build(): PayPeriodMap = PayPeriodMap(
    __fields
  )
}
