/*
 * Chooses the placement-id set for the running environment. The production set is used only when
 * the injected environment's network key equals "production", and the non-production set is used
 * for any other key.
 */
package com.telmedor.embeddedMessages

import android.content.Context
import com.telmedor.environment.di.injectApplicationEnvironmentProvider
import javax.inject.Singleton

@Singleton
class EmbeddedMessagePlacementIds {
    /**
     * Both id sets are constants built once in the companion, so getIds returns the same shared
     * instances on every call.
     */
    companion object {
        private val embeddedMessagesIdsProd =
            EmbeddedMessagePlacementIdsData(
                1524, // homeEmbeddedMessagePlacementId
                1669, // payStubDetailEmbeddedMessagePlacementId
                1667, // timeDashEmbeddedMessagePlacementId
                1668, // payDashEmbeddedMessagePlacementId
                1683, // walletDashEmbeddedMessagePlacementId
            )

        private val embeddedMessagesIdsNonProd =
            EmbeddedMessagePlacementIdsData(
                1523, // homeEmbeddedMessagePlacementId
                1671, // payStubDetailEmbeddedMessagePlacementId
                1662, // timeDashEmbeddedMessagePlacementId
                1670, // payDashEmbeddedMessagePlacementId
                1682, // walletDashEmbeddedMessagePlacementId
            )

        /**
         * The match is an exact string compare, so any other key, including a different casing,
         * falls back to the non-production ids.
         */
        fun getIds(context: Context): EmbeddedMessagePlacementIdsData =
            when (context.injectApplicationEnvironmentProvider().currentEnvironment().networkConfig.environmentKey) {
                "production" -> embeddedMessagesIdsProd
                else -> embeddedMessagesIdsNonProd
            }
    }
}
