/*
 * Collects ReferralReward fields in the inherited __fields map through delegated properties, then
 * wraps that map in build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class ReferralRewardBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ReferralRewardMap>(customScalarAdapters) {
  /**
   * Each property below reads and writes the __fields entry whose key matches its own name.
   */
  var refereeDollarAmount: Int? by __fields

  var referrerDollarAmount: Int? by __fields

  var referrerTerms: String? by __fields

  var totalRefereeDollarAmount: Int? by __fields

  var totalReferrerDollarAmount: Int? by __fields

  init {
    // Set in init, so each built map includes the type name.
    __typename = "ReferralReward"
  }

  override fun build(): ReferralRewardMap = ReferralRewardMap(__fields)
}
