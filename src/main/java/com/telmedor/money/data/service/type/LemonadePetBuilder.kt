/*
 * Collects LemonadePet field values in the inherited field map, then wraps that map as a
 * LemonadePetMap on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.LemonadeEligibilityStatus_ResponseAdapter

@DataBuilderDsl
class LemonadePetBuilder(
    customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<LemonadePetMap>(customScalarAdapters) {
  init {
    // Set in init so the type name is in place before any caller code assigns fields.
    __typename = "LemonadePet"
  }

  /**
   * These properties are delegated to the field map, so reading one before it is assigned throws
   * because its key is absent.
   */
  var discount: LemonadeDiscountMap? by __fields

  var id: String by __fields

  var isDiscountEligible: Boolean by __fields

  var partnerLink: String by __fields

  var priority: Int by __fields

  // Stored through the response adapter rather than as a raw map value
  var status: LemonadeEligibilityStatus by BuilderProperty(LemonadeEligibilityStatus_ResponseAdapter)

  /**
   * Call only after the needed properties are assigned.
   */
  override fun build(): LemonadePetMap = LemonadePetMap(__fields)
}
