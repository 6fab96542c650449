/*
 * Builds the field map for one PercentPaycheckSplit object: the typename is preset when the
 * builder is made, the caller sets percent, and build wraps the collected fields.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import java.math.BigDecimal

@DataBuilderDsl
class PercentPaycheckSplitBuilder(
    customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<PercentPaycheckSplitMap>(customScalarAdapters) {
    /**
     * Goes through the adapter registered for the Percentage scalar rather than being stored as a
     * plain field.
     */
    var percent: BigDecimal by BuilderProperty(customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type))

    init {
        __typename = "PercentPaycheckSplit"
    }

    override fun build(): PercentPaycheckSplitMap = PercentPaycheckSplitMap(__fields = __fields)
}
