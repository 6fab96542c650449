package com.telmedor.foundation.features.experiments

/**
 * Declares only on and off; matchedVariant maps anything else to null.
 */
data object ErNativeGusExperiment : Experiment("er_native_gus_experiment") {
    override val variants: List<Variant> = Variant.onOffVariants
}
