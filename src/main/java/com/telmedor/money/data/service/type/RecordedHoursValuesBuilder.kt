/*
 * Collects RecordedHoursValues fields in the inherited __fields map through delegated properties,
 * then wraps that map in build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class RecordedHoursValuesBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<RecordedHoursValuesMap>(customScalarAdapters) {
  /**
   * Stored in __fields under the key amountInSeconds by map delegation.
   */
  var amountInSeconds: Int? by __fields

  init {
    // Set at construction, so each built map carries the type name.
    __typename = "RecordedHoursValues"
  }

  override fun build(): RecordedHoursValuesMap = RecordedHoursValuesMap(__fields)
}
