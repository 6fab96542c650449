/*
 * Read-only view over built fields that satisfies EnrolledInternalBenefitMap.
 */
package com.telmedor.money.data.service.type

class CommuterEnrolledInternalBenefitMap(
    `__fields`: Map<String, Any?>
) : EnrolledInternalBenefitMap, Map<String, Any?> by `__fields`
