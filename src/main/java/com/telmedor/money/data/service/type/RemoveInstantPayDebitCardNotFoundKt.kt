/*
 * Fixes the JVM class name for this file's top-level builder function.
 */
@file:JvmName("RemoveInstantPayDebitCardNotFoundKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Creates a builder from the scope's adapters, runs the block on it, then builds; fields the block
 * leaves unset stay absent.
 */
public inline fun BuilderScope.buildRemoveInstantPayDebitCardNotFound(block:
		RemoveInstantPayDebitCardNotFoundBuilder.() -> Unit):
		RemoveInstantPayDebitCardNotFoundMap = RemoveInstantPayDebitCardNotFoundBuilder(customScalarAdapters).apply{
	block()
}.build()
