package com.telmedor.money.data.service.type

/**
 * Every map read delegates to the field map passed in.
 */
@Suppress("UNCHECKED_CAST")
class VoluntaryStdEnrolledInternalBenefitMap(
  __fields: Map<String, Any?>
) : EnrolledInternalBenefitMap,
    Map<String, Any?> by __fields
