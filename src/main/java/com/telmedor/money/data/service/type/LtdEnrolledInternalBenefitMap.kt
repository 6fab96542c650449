/*
 * Typed read-only view over a field map, usable wherever an EnrolledInternalBenefitMap is
 * expected.
 */
package com.telmedor.money.data.service.type

class LtdEnrolledInternalBenefitMap(
  private val `__fields`: Map<String, Any?>
) : EnrolledInternalBenefitMap, Map<String, Any?> by `__fields`
