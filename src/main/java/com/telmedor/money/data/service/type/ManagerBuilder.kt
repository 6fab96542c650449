/*
 * Builder that stores its three string properties under their own names in the inherited field
 * map, beside a preset __typename. Build wraps that map as a ManagerMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_VARIABLE", "unused")
@DataBuilderDsl
class ManagerBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<ManagerMap>(customScalarAdapters)
    {
  init {
    __typename = "Manager"
  }

  /**
   * Stored in the field map with no default, so reading this before assigning it throws.
   */
  var fullName: String by __fields

  var id: String by __fields

  var preferredFullName: String by __fields

  override fun build(): ManagerMap = ManagerMap(__fields = __fields)
}
