/*
 * Collects a featured field's description, label and type, with the type name preset, and wraps
 * them as a featured-field map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.EmployeePayTrackerFeaturedFieldType_ResponseAdapter

@DataBuilderDsl
public class EmployeePayTrackerFeaturedFieldBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<EmployeePayTrackerFeaturedFieldMap>(customScalarAdapters) {
  public var description: String by __fields

  public var label: String by __fields

  /**
   * Unlike the two strings, this goes through BuilderProperty with the type's response adapter
   * rather than being stored as is.
   */
  public var type: EmployeePayTrackerFeaturedFieldType by BuilderProperty(EmployeePayTrackerFeaturedFieldType_ResponseAdapter)

  init {
    __typename = "EmployeePayTrackerFeaturedField"
  }

  override fun build(): EmployeePayTrackerFeaturedFieldMap =
      EmployeePayTrackerFeaturedFieldMap(__fields)
}
