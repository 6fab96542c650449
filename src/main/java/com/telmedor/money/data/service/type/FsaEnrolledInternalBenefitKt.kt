/*
 * Entry point for the builder DSL: creates a builder with the scope's scalar adapters, runs the
 * caller's block on it, then builds the map.
 */
@file:JvmName("FsaEnrolledInternalBenefitKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildFsaEnrolledInternalBenefit(block: FsaEnrolledInternalBenefitBuilder.() -> Unit):
    FsaEnrolledInternalBenefitMap = FsaEnrolledInternalBenefitBuilder(customScalarAdapters).apply(block).build()
