/*
 * Builds a DebitCardRenewalEligibility object. Its properties read and write the inherited
 * __fields map by name, __typename is preset, and build wraps those fields in a map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class DebitCardRenewalEligibilityBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<DebitCardRenewalEligibilityMap>(customScalarAdapters) {
  /**
   * Reading this before it is assigned throws, because the key is absent from __fields.
   */
  public var eligible: Boolean by __fields

  public var ineligibleReason: DebitCardRenewalEligibilityIneligibleReasonMap? by
      __fields

  init {
    __typename = "DebitCardRenewalEligibility"
  }

  public override fun build(): DebitCardRenewalEligibilityMap = DebitCardRenewalEligibilityMap(__fields)
}
