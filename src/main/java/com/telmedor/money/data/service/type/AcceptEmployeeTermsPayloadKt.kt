/*
 * Builds the payload map in one call inside a BuilderScope: the scope's scalar adapters go to a
 * fresh builder, the block runs on it, and its result is built.
 */
@file:JvmName("AcceptEmployeeTermsPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildAcceptEmployeeTermsPayload(block: AcceptEmployeeTermsPayloadBuilder.() -> Unit): AcceptEmployeeTermsPayloadMap = AcceptEmployeeTermsPayloadBuilder(customScalarAdapters).apply(block).build()
