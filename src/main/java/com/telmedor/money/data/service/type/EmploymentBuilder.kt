/*
 * Gathers Employment fields into the builder's field map, tags the type name on creation, and
 * wraps that map as an EmploymentMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class EmploymentBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<EmploymentMap>(customScalarAdapters) {
  /**
   * hiredAt goes through the Date scalar's response adapter, while id is stored directly in the
   * field map.
   */
  public var hiredAt: String by BuilderProperty(customScalarAdapters.responseAdapterFor(Date.type))

  public var id: String by __fields

  init {
    __typename = "Employment"
  }

  override fun build(): EmploymentMap = EmploymentMap(
    __fields,
  )
}
