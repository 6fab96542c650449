/*
 * Registers the GraphQL object type CommuterEnrolledInternalBenefit as an implementation of the
 * EnrolledInternalBenefit interface. Its companion is the BuilderFactory that creates
 * CommuterEnrolledInternalBenefitBuilder instances with the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CommuterEnrolledInternalBenefit {
    companion object : BuilderFactory<CommuterEnrolledInternalBenefitBuilder> {
        val type: ObjectType = ObjectType.Builder("CommuterEnrolledInternalBenefit").interfaces(listOf(EnrolledInternalBenefit.type)).build()

        override fun newBuilder(customScalarAdapters: CustomScalarAdapters): CommuterEnrolledInternalBenefitBuilder =
            CommuterEnrolledInternalBenefitBuilder(customScalarAdapters)
    }
}
