/*
 * Builds an ineligible-reason object. message and suggestion are stored by name in __fields,
 * __typename is set at construction, and build wraps the map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class DebitCardRenewalEligibilityIneligibleReasonBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<DebitCardRenewalEligibilityIneligibleReasonMap>(customScalarAdapters) {
  public var message: String by __fields

  /**
   * This property is nullable, yet reading it while unset still throws, because the key is missing
   * from the map.
   */
  public var suggestion: String? by __fields

  init {
    __typename = "DebitCardRenewalEligibilityIneligibleReason"
  }

  public override fun build(): DebitCardRenewalEligibilityIneligibleReasonMap =
      DebitCardRenewalEligibilityIneligibleReasonMap(__fields)
}
