/*
 * Builds an EditNicknameInstantPayDebitCardNotFoundMap inside a BuilderScope by running the
 * caller's block on a fresh builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildEditNicknameInstantPayDebitCardNotFound(block:
        EditNicknameInstantPayDebitCardNotFoundBuilder.() -> Unit): EditNicknameInstantPayDebitCardNotFoundMap {
    // The builder shares the scope's scalar adapters.
    val builder = EditNicknameInstantPayDebitCardNotFoundBuilder(customScalarAdapters)
    return builder.apply(block).build()
}
