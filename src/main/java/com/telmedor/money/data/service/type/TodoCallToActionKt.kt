/*
 * Builds a union call-to-action map when the caller supplies the concrete typename explicitly.
 */
@file:JvmName("TodoCallToActionKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildOtherTodoCallToAction(typename: String, block: OtherTodoCallToActionBuilder.() -> Unit):
    OtherTodoCallToActionMap = OtherTodoCallToActionBuilder(customScalarAdapters).apply {
      block()
      // Assigned after `block` runs, so the `typename` argument always wins over any value set
      // inside the block.
      __typename = typename
    }.build()
