/*
 * Describes the RemoveInstantPayDebitCardSuccess object type and supplies builders for it through
 * the companion factory.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class RemoveInstantPayDebitCardSuccess {
    companion object :
            BuilderFactory<RemoveInstantPayDebitCardSuccessBuilder> {
        /**
         * Unlike the not-found type, this declares no interfaces, so it is not a user error.
         */
        public val type: ObjectType = ObjectType.Builder(name =
                "RemoveInstantPayDebitCardSuccess").build()

        /**
         * Returns a new builder bound to the given adapters.
         */
        public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
                RemoveInstantPayDebitCardSuccessBuilder = RemoveInstantPayDebitCardSuccessBuilder(customScalarAdapters)
    }
}
