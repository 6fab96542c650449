/*
 * Builds a TransactionCategoryMap in a builder scope by running the block on a new builder.
 */
@file:JvmName("TransactionCategoryKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildTransactionCategory(block: TransactionCategoryBuilder.() -> Unit):
    TransactionCategoryMap = TransactionCategoryBuilder(customScalarAdapters)
    .apply(block).build()
