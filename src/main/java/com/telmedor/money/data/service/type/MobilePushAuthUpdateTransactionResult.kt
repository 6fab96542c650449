/*
 * Describes the union of five possible outcomes of a push-auth transaction update, for use with
 * Apollo data builders. The companion object holds the union's schema type. As a builder factory,
 * it hands out a generic member builder, because a union has no fields of its own to build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class MobilePushAuthUpdateTransactionResult {
  companion object : BuilderFactory<OtherMobilePushAuthUpdateTransactionResultBuilder> {
    /**
     * Lists the member object types by referring to each member's own schema type.
     */
    val type: UnionType =
        UnionType("MobilePushAuthUpdateTransactionResult", MobilePushAuthUpdateTransactionAlreadyHandled.type, MobilePushAuthUpdateTransactionBackupMethodInProgress.type, MobilePushAuthUpdateTransactionExpiredTransaction.type, MobilePushAuthUpdateTransactionFailure.type, MobilePushAuthUpdateTransactionSuccess.type)

    /**
     * The builder returned here has no concrete member typename of its own. The extension in the
     * result builder file assigns the typename after configuration.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherMobilePushAuthUpdateTransactionResultBuilder = OtherMobilePushAuthUpdateTransactionResultBuilder(customScalarAdapters)
  }
}
