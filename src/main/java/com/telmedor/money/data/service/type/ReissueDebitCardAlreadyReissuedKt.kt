/*
 * Lets code in a builder scope build the error map in one call, reusing the scope's custom scalar
 * adapters for the new builder.
 */
@file:JvmName("ReissueDebitCardAlreadyReissuedKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildReissueDebitCardAlreadyReissued(block: ReissueDebitCardAlreadyReissuedBuilder.() -> Unit):
    ReissueDebitCardAlreadyReissuedMap = ReissueDebitCardAlreadyReissuedBuilder(customScalarAdapters).apply(block).build()
