/*
 * A read-only field map that also counts as an EnrolledInternalBenefitMap.
 */
package com.telmedor.money.data.service.type

class MedicalEnrolledInternalBenefitMap(
  __fields: Map<String, Any?>
) : EnrolledInternalBenefitMap, Map<String, Any?> by __fields
