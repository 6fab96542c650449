/*
 * Collects NonWorkLocation fields into the builder's field map through delegated properties, then
 * wraps that map in a NonWorkLocationMap on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl()
public class NonWorkLocationBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<NonWorkLocationMap>(customScalarAdapters) {
  init {
    // Set in init, so the type name is in the map before any caller block runs.
    __typename = "NonWorkLocation"
  }

  public var latitude: Any by __fields

  public var longitude: Any by __fields

  public var id: String by __fields

  public var address: AddressMap? by __fields

  public override fun build(): NonWorkLocationMap {
    // The built map reads whatever the block stored in the builder's fields.
    val map = NonWorkLocationMap(__fields = this.__fields)
    return map
  }
}
