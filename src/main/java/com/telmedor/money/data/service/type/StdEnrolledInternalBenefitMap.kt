/*
 * Field map usable wherever an EnrolledInternalBenefitMap is expected, reading through to the
 * wrapped map.
 */
package com.telmedor.money.data.service.type

class StdEnrolledInternalBenefitMap(__fields: kotlin.collections.Map<kotlin.String, kotlin.Any?>) : EnrolledInternalBenefitMap, Map<String, Any?> by __fields
