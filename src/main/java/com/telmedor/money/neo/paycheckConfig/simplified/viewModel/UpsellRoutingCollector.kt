package com.telmedor.money.neo.paycheckConfig.simplified.viewModel

import com.telmedor.foundation.features.WalletFeatureFlags
import kotlinx.coroutines.flow.FlowCollector

// Passes null through; otherwise the value only stays true while the upsell routing flag is active.
internal class UpsellRoutingCollector(private val collector: FlowCollector<Boolean?>) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // The flag is read again on every emission, so a flag change applies to later values.
        val isUpsellEntryPoint = value?.let { WalletFeatureFlags.FLAG_NEMO_ODP_V3_UPSELL_ROUTING.isActive() && it }
        collector.emit(isUpsellEntryPoint)
    }
}
