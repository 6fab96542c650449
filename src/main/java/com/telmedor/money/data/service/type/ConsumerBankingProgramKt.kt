/*
 * Creates a program builder with the scope's scalar adapters, applies block, and returns the
 * resulting map.
 */
@file:JvmName("ConsumerBankingProgramKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildConsumerBankingProgram(block:
    ConsumerBankingProgramBuilder.() -> Unit): ConsumerBankingProgramMap =
    ConsumerBankingProgramBuilder(customScalarAdapters).apply(block).build()
