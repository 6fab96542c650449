/*
 * Builds a BankAccountVerificationResultMap from a configuration block within any builder scope,
 * reusing that scope's scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildBankAccountVerificationResult(block: BankAccountVerificationResultBuilder.() -> Unit):
    BankAccountVerificationResultMap = BankAccountVerificationResultBuilder(customScalarAdapters).apply(block).build()
