/*
 * Collects fields for the expired-transaction result in the inherited __fields store and turns
 * them into a map variant. The typename is fixed at construction, message is set by the caller,
 * and build wraps the collected entries.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class MobilePushAuthUpdateTransactionExpiredTransactionBuilder(
    customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<MobilePushAuthUpdateTransactionExpiredTransactionMap>(customScalarAdapters) {
    init {
        // Set in init so the built map carries its typename even when the caller's block never
        // assigns it.
        __typename = "MobilePushAuthUpdateTransactionExpiredTransaction"
    }

    /**
     * Backed by the __fields map under the key "message"; reading it before assignment throws,
     * because Kotlin map delegation needs the key to exist.
     */
    var message: String by __fields

    /**
     * The map delegates to the object passed here instead of copying entries itself.
     */
    override fun build(): MobilePushAuthUpdateTransactionExpiredTransactionMap =
        MobilePushAuthUpdateTransactionExpiredTransactionMap(__fields)
}
