/*
 * Collects Extras fields in the inherited __fields map, starting with the Extras typename, and
 * build() wraps that map as an ExtrasMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class ExtrasBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<ExtrasMap>(customScalarAdapters) {
  init {
    __typename = "Extras"
  }

  /**
   * Although these four properties are nullable, reading one that was never set still throws,
   * because map delegation needs the key present.
   */
  var favoriteAnimal: String? by __fields

  var favoriteFood: String? by __fields

  var favoriteMovie: String? by __fields

  var introductionMessage: String? by __fields

  override fun build(): ExtrasMap = ExtrasMap(__fields)
}
