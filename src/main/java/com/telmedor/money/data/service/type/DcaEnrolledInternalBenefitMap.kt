/*
 * A read-only map over the collected fields, also typed as EnrolledInternalBenefitMap.
 */
package com.telmedor.money.data.service.type

public class DcaEnrolledInternalBenefitMap(
    __fields: Map<String, Any?>,
) : EnrolledInternalBenefitMap, Map<String, Any?> by __fields
