/*
 * Gathers CountyInformation fields into a map through delegated properties, then wraps that map in
 * a CountyInformationMap on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class CountyInformationBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<CountyInformationMap>(customScalarAdapters) {
  init {
    // Runs at construction, before the caller assigns any field.
    __typename = "CountyInformation"
  }

  var `city`: String by __fields

  /**
   * Holds nested county maps, such as those from buildCountyDetail, and any element of the list
   * may be null.
   */
  var `counties`: List<CountyDetailMap?> by __fields

  var `id`: String by __fields

  var `zipcode`: String by __fields

  override fun build(): CountyInformationMap = CountyInformationMap(__fields)
}
