/*
 * Builds a DismissTodoError map in a builder scope by applying the block to a fresh builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildDismissTodoError(block: DismissTodoErrorBuilder.() -> Unit):
    DismissTodoErrorMap = DismissTodoErrorBuilder(customScalarAdapters).apply(block).build()
