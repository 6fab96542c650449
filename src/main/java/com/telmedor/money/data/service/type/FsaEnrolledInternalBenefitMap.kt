/*
 * The built FsaEnrolledInternalBenefit fields, read as an EnrolledInternalBenefitMap through
 * delegated Map members.
 */
package com.telmedor.money.data.service.type

class FsaEnrolledInternalBenefitMap(
  private val __fields: Map<String, Any?>
) : EnrolledInternalBenefitMap, Map<kotlin.String, Any?> by __fields
