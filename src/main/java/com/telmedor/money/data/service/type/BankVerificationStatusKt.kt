/*
 * Builds a BankVerificationStatusMap in one call: a new builder takes the scope's scalar adapters,
 * runs block, then builds.
 */
@file:JvmName("BankVerificationStatusKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildBankVerificationStatus(block: BankVerificationStatusBuilder.() -> Unit)
    : BankVerificationStatusMap =
    BankVerificationStatusBuilder(customScalarAdapters).apply(block).build()
