/*
 * DSL entry point that runs block on a NoteBuilder using the scope's adapters and returns the
 * NoteMap.
 */
@file:JvmName("NoteKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildNote(block: NoteBuilder.() -> Unit): NoteMap = NoteBuilder(customScalarAdapters).apply(block).build()
