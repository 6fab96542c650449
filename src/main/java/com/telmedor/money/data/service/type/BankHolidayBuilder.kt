/*
 * Collects BankHoliday field values in the inherited __fields map and wraps them in a
 * BankHolidayMap when build is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class BankHolidayBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<BankHolidayMap>(customScalarAdapters) {
  /**
   * Stored through the adapter for ISO8601Date.type, unlike name, which goes straight into
   * __fields under the key name.
   */
  var actualDate: String by BuilderProperty(customScalarAdapters.responseAdapterFor(ISO8601Date.type))

  var name: String by __fields

  var observedDate: String by BuilderProperty(customScalarAdapters.responseAdapterFor(ISO8601Date.type))

  init {
    this.__typename = "BankHoliday"
  }

  override fun build(): BankHolidayMap = BankHolidayMap(__fields)}
