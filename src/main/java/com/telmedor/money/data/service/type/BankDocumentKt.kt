/*
 * Builds a BankDocumentMap from a configuration block, using the enclosing scope's scalar
 * adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildBankDocument(block: BankDocumentBuilder.() -> Unit): BankDocumentMap =
    BankDocumentBuilder(customScalarAdapters).apply(block).build()
