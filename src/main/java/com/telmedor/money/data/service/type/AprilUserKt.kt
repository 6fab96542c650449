/*
 * Applies the block to a new builder that uses the scope's adapters, then builds.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildAprilUser(block: AprilUserBuilder.() -> Unit): AprilUserMap =
    AprilUserBuilder(customScalarAdapters).apply(block).build()
