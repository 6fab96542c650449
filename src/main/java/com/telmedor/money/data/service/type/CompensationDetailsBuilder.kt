/*
 * Builds CompensationDetails data by storing each property in the inherited field map, then wraps
 * that same map on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class CompensationDetailsBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CompensationDetailsMap>(customScalarAdapters) {
  public var currentCompensation: String? by __fields

  public var employeeType: String? by __fields

  /**
   * Non-null id: reading it before it is set throws, because the map delegate has no entry for the
   * key.
   */
  public var id: String by __fields

  init {
    // Set at construction so built maps carry the type name without callers assigning it.
    __typename = "CompensationDetails"
  }

  /**
   * Wraps the live field map rather than a copy, so writes after build also show through the
   * result.
   */
  override fun build(): CompensationDetailsMap = CompensationDetailsMap(__fields)
}
