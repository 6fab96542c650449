/*
 * Builds TransactionFilters data: each typed property reads and writes the shared __fields map,
 * and build wraps that map as a TransactionFiltersMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class TransactionFiltersBuilder(
    customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<TransactionFiltersMap>(customScalarAdapters) {
    var category: List<CategoryNamesMap> by __fields

    var monthYearValues: List<MonthYearValuesMap> by __fields

    init {
        // Set at construction, so built maps carry the typename even if the caller never assigns
        // it.
        __typename = "TransactionFilters"
    }

    override fun build() = TransactionFiltersMap(__fields)
}
