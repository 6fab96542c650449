/*
 * Gives a DSL entry point that makes a builder from the scope's adapters, runs the block on it,
 * then calls build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline
    fun BuilderScope.buildGenerateEmployeeDirectDepositAuthorizationFormPayload(block: GenerateEmployeeDirectDepositAuthorizationFormPayloadBuilder.() -> Unit): GenerateEmployeeDirectDepositAuthorizationFormPayloadMap =
    GenerateEmployeeDirectDepositAuthorizationFormPayloadBuilder(customScalarAdapters).apply(block).build()
