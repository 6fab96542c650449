/*
 * Lets callers build a LtdEnrolledInternalBenefitMap by configuring a new builder inside a lambda
 * and then building it.
 */
@file:JvmName("LtdEnrolledInternalBenefitKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildLtdEnrolledInternalBenefit(block: LtdEnrolledInternalBenefitBuilder.() -> Unit): LtdEnrolledInternalBenefitMap = LtdEnrolledInternalBenefitBuilder(customScalarAdapters).apply(block).build()
