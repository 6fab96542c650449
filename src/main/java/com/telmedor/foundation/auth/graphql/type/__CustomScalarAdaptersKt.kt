/*
 * Provides a custom scalar adapter set built with no adapters registered.
 */
@file:JvmName("__CustomScalarAdaptersKt")

package com.telmedor.foundation.auth.graphql.type

import com.apollographql.apollo.api.CustomScalarAdapters

val __CustomScalarAdapters: CustomScalarAdapters = CustomScalarAdapters.Builder()
  .build()
