/*
 * Creates a builder with the scope's scalar adapters, applies the block to it and returns the
 * built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildAddEncryptedInstantPayDebitCardSuccess(block: AddEncryptedInstantPayDebitCardSuccessBuilder.() -> Unit):
    AddEncryptedInstantPayDebitCardSuccessMap =
    AddEncryptedInstantPayDebitCardSuccessBuilder(this.customScalarAdapters).apply(block).build()
