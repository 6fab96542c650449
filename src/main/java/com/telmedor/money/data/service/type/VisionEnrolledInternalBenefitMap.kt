/*
 * A built vision benefit: an EnrolledInternalBenefitMap whose map lookups all go to the given
 * fields.
 */
package com.telmedor.money.data.service.type

public class VisionEnrolledInternalBenefitMap(
  `__fields`: Map<String, Any?>,
) : EnrolledInternalBenefitMap, Map<String, Any?> by `__fields`
