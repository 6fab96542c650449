/*
 * Collects one insight card's field values into the inherited __fields map through property
 * delegates, then wraps them in the card's map type. Property assignments write entries, init
 * presets the type name, and build hands the collected map to the result.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.InsightCardCategory_ResponseAdapter

@DataBuilderDsl
class IncreaseApyByIncreasingDirectDepositInsightCardBuilder
@PublishedApi
internal constructor(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<IncreaseApyByIncreasingDirectDepositInsightCardMap>(customScalarAdapters) {

    var `canDismiss`: Boolean? by __fields

    // Category is stored in its serialized form through the response adapter
    var `category`: InsightCardCategory by BuilderProperty(InsightCardCategory_ResponseAdapter)

    var `cta`: String? by __fields

    var `href`: String? by __fields

    var `hrefExternal`: Boolean by __fields

    var `hrefOpensNewTab`: Boolean by __fields

    var `id`: String by __fields

    var `message`: String? by __fields

    var `title`: String? by __fields

    init {
        // Set before the caller's block runs, so the built map carries this type name unless the
        // block overwrites it.
        `__typename` = "IncreaseApyByIncreasingDirectDepositInsightCard"
    }

    // Passes the builder's own __fields to the map, so the result holds whatever was assigned
    // beforehand.
    override fun build(): IncreaseApyByIncreasingDirectDepositInsightCardMap {
        return IncreaseApyByIncreasingDirectDepositInsightCardMap(__fields)
    }
}
