package com.telmedor.foundation.features.experiments

/**
 * Uses control/treatment, so matchedVariant yields null for "on" or "off".
 */
data object SingletonTestExperiment : Experiment("singleton_test_experiment") {
    override val variants: List<Variant> = listOf(Variant.Control, Variant.Treatment)
}
