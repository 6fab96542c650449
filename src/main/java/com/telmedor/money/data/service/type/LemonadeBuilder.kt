/*
 * Collects Lemonade fields into the inherited field map and, on build, wraps that same map as a
 * LemonadeMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class LemonadeBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<LemonadeMap>(customScalarAdapters) {
  private val idDelegate = __fields

  private val petDelegate = __fields

  private val rentersDelegate = __fields

  init {
    __typename = "Lemonade"
  }

  /**
   * Because this property is delegated to a map, the value is stored under the key "id", and
   * reading it before it is assigned throws because the key is absent.
   */
  var id: String by idDelegate

  var pet: LemonadePetMap? by petDelegate

  var renters: LemonadeRentersMap? by rentersDelegate

  override fun build(): LemonadeMap = LemonadeMap(
	  __fields = __fields
  )
}
