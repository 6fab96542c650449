/*
 * Configures a fresh WorkEmailBuilder with block and returns its WorkEmailMap.
 */
package com.telmedor.money.data.service.type

inline fun com.apollographql.apollo.api.BuilderScope.buildWorkEmail(block: WorkEmailBuilder.() ->
    Unit): WorkEmailMap = WorkEmailBuilder(customScalarAdapters).apply(block).build()
