/*
 * Lets BuilderScope code create the builder with the scope's scalar adapters, run a configuring
 * block on it and get the built map back.
 */
@file:JvmName("DcaEnrolledInternalBenefitKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildDcaEnrolledInternalBenefit(block: DcaEnrolledInternalBenefitBuilder.() -> Unit):
        DcaEnrolledInternalBenefitMap {
    return DcaEnrolledInternalBenefitBuilder(customScalarAdapters).apply(block).build()
}
