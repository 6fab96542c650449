/*
 * Collects ApprovedWorkLocation field values in the inherited __fields map, with each property
 * reading and writing the entry under its own name, then wraps that map as
 * ApprovedWorkLocationMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class ApprovedWorkLocationBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ApprovedWorkLocationMap>(customScalarAdapters) {
  public var address: AddressMap by __fields

  public var id: String by __fields

  public var latitude: Any? by __fields

  public var longitude: Any? by __fields

  public var name: String by __fields

  public var rangeInSqft: Int by __fields

  init {
    // Set in init, so the type name is already in place before any caller block runs.
    __typename = "ApprovedWorkLocation"
  }

  override fun build(): ApprovedWorkLocationMap = ApprovedWorkLocationMap(__fields)
}
