/*
 * Wraps fields as an EnrolledInternalBenefitMap, delegating Map calls to __fields.
 */
package com.telmedor.money.data.service.type

public class OtherEnrolledInternalBenefitMap(
  __fields: Map<String, Any?>,
) : EnrolledInternalBenefitMap, Map<String, Any?> by __fields
