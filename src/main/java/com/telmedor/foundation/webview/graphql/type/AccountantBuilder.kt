/*
 * Builds AccountantMap values from fields set through the ObjectBuilder base, stamping the
 * Accountant typename when the builder is created.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class AccountantBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<AccountantMap>(customScalarAdapters) {
    /**
     * Set in init, before any caller block runs, so a block may still overwrite it.
     */
    init {
        __typename = "Accountant"
    }

    public override fun build(): AccountantMap = AccountantMap(
        __fields = __fields
    )
}
