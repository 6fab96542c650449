/*
 * Collects CompanySwitch field values, presets the typename, and wraps them in a CompanySwitchMap
 * when build is called.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class CompanySwitchBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<CompanySwitchMap>(customScalarAdapters) {
  init {
    __typename = "CompanySwitch"
  }

  /**
   * Reading id before it is set throws, because the field map has no such key yet.
   */
  var id: String
    by __fields

  override fun build(): CompanySwitchMap {
    return CompanySwitchMap(__fields = __fields)
  }
}
