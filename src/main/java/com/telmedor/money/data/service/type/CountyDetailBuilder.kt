/*
 * Gathers CountyDetail fields into a map through delegated properties, then wraps that map in a
 * CountyDetailMap when build is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class CountyDetailBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<CountyDetailMap>(customScalarAdapters) {
  init {
    // Runs at construction, so the type name is set before the caller assigns any field.
    __typename = "CountyDetail"
  }

  /**
   * Each of these properties reads and writes the entry of the same name in __fields.
   */
  var `fips`: String by __fields

  var `id`: String by __fields

  var `name`: String by __fields

  var `region`: String by __fields

  var `state`: String by __fields

  override fun build(): CountyDetailMap = CountyDetailMap(__fields)
}
