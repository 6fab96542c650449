/*
 * Collects a MonthYearValues object's fields into the shared __fields map through delegated
 * properties, then wraps that map in a MonthYearValuesMap on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class MonthYearValuesBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<MonthYearValuesMap>(customScalarAdapters) {
  /**
   * displayName and month write straight into __fields under their property names, so reading one
   * that was never set fails with the map delegate's missing-key error.
   */
  private val displayNameDelegate: MutableMap<String, Any?> = __fields

  private val monthDelegate: MutableMap<String, Any?> = __fields

  /**
   * year goes through the FourDigitYear scalar adapter instead of being stored raw.
   */
  private val yearDelegate: BuilderProperty<Int> =
      BuilderProperty<Int>(customScalarAdapters.responseAdapterFor<Int>(FourDigitYear.type))

  init {
    __typename = "MonthYearValues"
  }

  var displayName: String by displayNameDelegate

  var month: Int by monthDelegate

  var year: Int by yearDelegate

  /**
   * Fields that were never assigned are simply absent from the result.
   */
  override fun build(): MonthYearValuesMap = MonthYearValuesMap(__fields = __fields)
}
