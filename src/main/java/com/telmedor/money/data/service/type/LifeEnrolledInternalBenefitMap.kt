/*
 * A map-backed LifeEnrolledInternalBenefit result that also counts as an
 * EnrolledInternalBenefitMap.
 */
package com.telmedor.money.data.service.type

class LifeEnrolledInternalBenefitMap(
  __fields: Map<String, Any?>,
) : EnrolledInternalBenefitMap, Map<String, Any?> by __fields
