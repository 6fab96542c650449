/*
 * Builder storing earnedWageAccess and premium under their property names in the inherited field
 * map, with __typename preset; build wraps that map as a CustomerOfferingsMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class CustomerOfferingsBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<CustomerOfferingsMap>(customScalarAdapters) {
  var earnedWageAccess: EarnedWageAccessMap by this.__fields

  var premium: PremiumMap by this.__fields

  init {
    __typename = "CustomerOfferings"
  }

  override fun build(): CustomerOfferingsMap = CustomerOfferingsMap(this.__fields)
}
