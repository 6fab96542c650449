/*
 * Builds an EditNicknameInstantPayDebitCardSuccessMap inside a BuilderScope, configuring a builder
 * that shares the scope's scalar adapters through the caller's block.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildEditNicknameInstantPayDebitCardSuccess(block:
        EditNicknameInstantPayDebitCardSuccessBuilder.() -> Unit): EditNicknameInstantPayDebitCardSuccessMap {
    val builder = EditNicknameInstantPayDebitCardSuccessBuilder(customScalarAdapters)
    return builder.apply(block).build()
}
