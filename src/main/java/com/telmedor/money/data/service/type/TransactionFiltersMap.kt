/*
 * Read-only map view of built TransactionFilters fields that passes every lookup to the wrapped
 * map.
 */
package com.telmedor.money.data.service.type

class TransactionFiltersMap(
    private val __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
