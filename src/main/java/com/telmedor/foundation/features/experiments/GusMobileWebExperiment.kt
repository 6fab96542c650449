package com.telmedor.foundation.features.experiments

/**
 * Declares only on and off; matchedVariant maps anything else to null.
 */
data object GusMobileWebExperiment : Experiment("ee_mobile_web_gus_experiment") {
    override val variants: List<Variant> = Variant.onOffVariants
}
