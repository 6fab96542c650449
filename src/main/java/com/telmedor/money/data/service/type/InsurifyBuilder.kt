/*
 * Builds an Insurify object as a map: property writes land in the inherited __fields map, and
 * build wraps that map in an InsurifyMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.InsurifyEligibilityStatus_ResponseAdapter

@DataBuilderDsl
class InsurifyBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<InsurifyMap>(customScalarAdapters) {
  init {
    // Set first so the built map carries a typename unless the block overrides it.
    __typename = "Insurify"
  }

  var id: String by __fields

  var partnerLink: String by __fields

  var priority: Int by __fields

  var status: InsurifyEligibilityStatus by BuilderProperty(InsurifyEligibilityStatus_ResponseAdapter)

  var subtitle: String by __fields

  var title: String by __fields

  override fun build(): InsurifyMap = InsurifyMap(__fields)
}
