/*
 * Serves as the entry point for the backup-method-in-progress update result. Its companion holds
 * the schema object type and creates builders tied to the caller's scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class MobilePushAuthUpdateTransactionBackupMethodInProgress {
  public companion object : BuilderFactory<MobilePushAuthUpdateTransactionBackupMethodInProgressBuilder>
      {
    /**
     * The name given here is the same string that the matching builder assigns to __typename.
     */
    public val type: ObjectType =
        ObjectType.Builder("MobilePushAuthUpdateTransactionBackupMethodInProgress").build()

    override
        /**
         * Returns a new builder on every call, so builds never share field state.
         */
        fun newBuilder(customScalarAdapters: CustomScalarAdapters): MobilePushAuthUpdateTransactionBackupMethodInProgressBuilder =
        MobilePushAuthUpdateTransactionBackupMethodInProgressBuilder(customScalarAdapters)
  }
}
