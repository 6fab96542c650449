@file:JvmName("TodoInAppCallToActionKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildTodoInAppCallToAction(block: TodoInAppCallToActionBuilder.() -> Unit):
    TodoInAppCallToActionMap {
  val builder = TodoInAppCallToActionBuilder(customScalarAdapters)
  // Block runs before build, so its assignments end up in the map.
  return builder.apply(block).build()
}
