/*
 * Creates a receipt builder with the scope's adapters, applies the block, and returns the built
 * map.
 */
package com.telmedor.money.data.service.type

inline fun com.apollographql.apollo.api.BuilderScope.`buildOneTimeReimbursementReceipt`(block: OneTimeReimbursementReceiptBuilder.() -> kotlin.Unit)
    : OneTimeReimbursementReceiptMap = OneTimeReimbursementReceiptBuilder(this.customScalarAdapters)
    .apply(block).build()
