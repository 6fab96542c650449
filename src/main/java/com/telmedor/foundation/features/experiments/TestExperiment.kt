/*
 * An experiment whose variant string and variant list come from the constructor instead of
 * FeatureFlagsService.
 */
package com.telmedor.foundation.features.experiments

data class TestExperiment(
    val rawTestVariant: String?,
    val testVariants: List<Variant>,
) : Experiment("test_on_off_experiment") {
    override val variants: List<Variant>
        get() = testVariants

    override val currentVariant: String? = rawTestVariant
}
