/*
 * Declares a use case that turns a sub-level navigation destination into a flow of wallet deeplink
 * resolutions.
 */
package com.telmedor.money.banking.domain.useCase.deeplink

import com.telmedor.android.navigation.model.SubLevelNavDestination
import com.telmedor.money.banking.domain.entities.deeplink.WalletDeeplinkResolution
import kotlinx.coroutines.flow.Flow

interface WalletDeeplinkResolverUseCase {
    operator fun invoke(destination: SubLevelNavDestination): Flow<WalletDeeplinkResolution>
}
