/*
 * Wraps builder fields as a read-only map typed as EnrolledInternalBenefitMap.
 */
package com.telmedor.money.data.service.type

public class DentalEnrolledInternalBenefitMap(
  __fields: Map<String, Any?>,
  
) : EnrolledInternalBenefitMap, Map<String, Any?> by __fields
