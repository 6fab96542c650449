package com.telmedor.foundation.features.experiments

/**
 * Declares only on and off; matchedVariant maps anything else to null.
 */
data object WalletRefreshUpdatesExperiment : Experiment("android_wallet_refresh_updates") {
    override val variants: List<Variant> = Variant.onOffVariants
}
