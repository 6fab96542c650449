/*
 * Creates a builder, applies the caller's block and returns the finished external call-to-action
 * map.
 */
@file:JvmName("TodoExternalCallToActionKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildTodoExternalCallToAction(block: TodoExternalCallToActionBuilder.() -> Unit):
    TodoExternalCallToActionMap = TodoExternalCallToActionBuilder(customScalarAdapters)
    .apply(block)
    .build()
