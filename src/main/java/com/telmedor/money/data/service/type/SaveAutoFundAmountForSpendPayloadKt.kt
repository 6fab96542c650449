/*
 * Builds a SaveAutoFundAmountForSpendPayloadMap inside a BuilderScope by applying block to a new
 * builder that uses the scope's custom scalar adapters.
 */
@file:JvmName("SaveAutoFundAmountForSpendPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildSaveAutoFundAmountForSpendPayload(block:
    SaveAutoFundAmountForSpendPayloadBuilder.() -> Unit): SaveAutoFundAmountForSpendPayloadMap {
        return SaveAutoFundAmountForSpendPayloadBuilder(customScalarAdapters).apply(block).build()
    }
