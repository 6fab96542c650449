/*
 * Stores field values for a SpendingOnboardingApplication in __fields, sets its __typename first,
 * and wraps those fields as a map on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class SpendingOnboardingApplicationBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<SpendingOnboardingApplicationMap>(customScalarAdapters) {
    /**
     * Non-null Boolean kept in __fields under the key tosAccepted.
     */
    var tosAccepted: Boolean by __fields

    init {
        __typename = "SpendingOnboardingApplication"
    }

    public override fun build(): SpendingOnboardingApplicationMap = SpendingOnboardingApplicationMap(__fields)
}
