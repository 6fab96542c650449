/*
 * Stores BenefitsPlan fields in the inherited field map, each keyed by its property name, and
 * wraps that map in a BenefitsPlanMap on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class BenefitsPlanBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<BenefitsPlanMap>(customScalarAdapters) {
  public var documentLink: String by __fields

  public override fun build(): BenefitsPlanMap = BenefitsPlanMap(__fields)

  init {
    // Set at construction so each built map carries the typename without the caller assigning it.
    __typename = "BenefitsPlan"
  }

}
