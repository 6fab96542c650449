/*
 * Collects message and suggestion into the inherited field map, then wraps that map as a
 * ReissueDebitCardNotInRenewalPeriodMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "unused")
@DataBuilderDsl
public class ReissueDebitCardNotInRenewalPeriodBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<ReissueDebitCardNotInRenewalPeriodMap>(customScalarAdapters) {
  init {
    // The typename is set at construction, so every builder begins with it already in place.
    __typename = "ReissueDebitCardNotInRenewalPeriod"
  }

  /**
   * Delegated to the field map, so reading this before assigning it fails because the key is
   * absent.
   */
  public var message: String by __fields

  public var suggestion: String? by __fields

  public override fun build(): ReissueDebitCardNotInRenewalPeriodMap =
      ReissueDebitCardNotInRenewalPeriodMap(__fields)
}
