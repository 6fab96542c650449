/*
 * Builds a TransactionItem member of the given typename with the generic builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildOtherTransactionItem(typename: String,
    block: OtherTransactionItemBuilder.() -> Unit): OtherTransactionItemMap {
    val builder = OtherTransactionItemBuilder(customScalarAdapters)
    builder.block()
    // Assigned after the block runs, so the typename argument overrides any __typename set inside
    // the block.
    builder.__typename = typename
    return builder.build()
}
