/*
 * Sealed map type, so its implementations must sit in this module and package.
 */
package com.telmedor.money.data.service.type

sealed interface AggregatedTodosInterfaceMap : kotlin.collections.Map<kotlin.String, Any?>
