/*
 * Exposes the schema description of the Accountant object type and, through its companion, a
 * factory for AccountantBuilder instances.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class Accountant {
    public companion object : BuilderFactory<AccountantBuilder> {
        public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): AccountantBuilder = AccountantBuilder(customScalarAdapters)

        public val type: ObjectType = ObjectType.Builder("Accountant")
        .build()
    }
}
