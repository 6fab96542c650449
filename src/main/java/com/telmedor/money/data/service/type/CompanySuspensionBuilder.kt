/*
 * Collects CompanySuspension fields in a shared map through delegated properties and wraps that
 * map in a CompanySuspensionMap on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class CompanySuspensionBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<CompanySuspensionMap>(customScalarAdapters) {
  /**
   * Stored under the property's own name in the field map, so the built map exposes it under that
   * key.
   */
  var allowUnsuspension: Boolean by __fields

  var id: String? by __fields

  init {
    __typename = "CompanySuspension"
  }

  override fun build(): CompanySuspensionMap = CompanySuspensionMap(__fields = __fields)
}
