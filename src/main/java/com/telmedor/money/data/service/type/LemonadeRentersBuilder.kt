/*
 * Collects LemonadeRenters field values in the inherited __fields map while a DSL block sets them,
 * then wraps that map as a LemonadeRentersMap when build is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.LemonadeEligibilityStatus_ResponseAdapter

@DataBuilderDsl
class LemonadeRentersBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<LemonadeRentersMap>(customScalarAdapters) {
  var id: String by __fields

  var partnerLink: String by __fields

  var priority: Int by __fields

  /**
   * status is stored through LemonadeEligibilityStatus_ResponseAdapter rather than directly in
   * __fields like the other fields.
   */
  var status: LemonadeEligibilityStatus by BuilderProperty(LemonadeEligibilityStatus_ResponseAdapter)

  init {
    // Set in init, so the type name is in place before any DSL block runs.
    __typename = "LemonadeRenters"
  }

  override fun build(): LemonadeRentersMap = LemonadeRentersMap(__fields)
}
