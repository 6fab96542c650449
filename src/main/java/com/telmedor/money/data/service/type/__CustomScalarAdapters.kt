/*
 * Holds a CustomScalarAdapters built with no scalar adapters registered on its builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters

val __CustomScalarAdapters: CustomScalarAdapters = CustomScalarAdapters.Builder()
    .build()
