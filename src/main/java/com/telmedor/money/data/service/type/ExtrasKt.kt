/*
 * Applies block to a new ExtrasBuilder that uses the scope's adapters and returns the resulting
 * ExtrasMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildExtras(block: ExtrasBuilder.() -> Unit): ExtrasMap =
    ExtrasBuilder(customScalarAdapters).apply(block).build()
