/*
 * Lets code inside a builder scope create a Federal1099Filing map, passing the scope's scalar
 * adapters on to the new builder.
 */
@file:JvmName("Federal1099FilingKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildFederal1099Filing(block: Federal1099FilingBuilder.() -> Unit): Federal1099FilingMap =
    Federal1099FilingBuilder(this.customScalarAdapters).apply(block).build()
