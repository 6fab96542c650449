/*
 * Gives a DSL entry point that makes a builder from the scope's adapters, applies the block, then
 * returns the result of build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline
    fun BuilderScope.buildGenerateEmployeeDirectDepositAuthorizationFormUrlPayload(block: GenerateEmployeeDirectDepositAuthorizationFormUrlPayloadBuilder.() -> Unit): GenerateEmployeeDirectDepositAuthorizationFormUrlPayloadMap =
    GenerateEmployeeDirectDepositAuthorizationFormUrlPayloadBuilder(customScalarAdapters).apply(block).build()
