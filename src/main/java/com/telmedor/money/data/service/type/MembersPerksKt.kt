/*
 * Lets a builder scope make a MembersPerksMap by configuring a fresh builder with the block, then
 * building it.
 */
@file:JvmName("MembersPerksKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildMembersPerks(block: MembersPerksBuilder.() -> Unit): MembersPerksMap = MembersPerksBuilder(customScalarAdapters)
    .apply(block)
    .build()
