/*
 * Base class for experiments keyed by value, each listing its allowed variants. The current
 * variant string comes from the shared FeatureFlagsService instance and is null when that instance
 * is null. matchedVariant narrows this string to one of the declared Variant objects.
 */
package com.telmedor.foundation.features.experiments

import com.telmedor.foundation.features.FeatureFlagsService

sealed class Experiment(val value: String) {
    abstract val variants: List<Variant>

    open val currentVariant: String?
        get() = FeatureFlagsService.getInstance()?.getActiveVariant(this)

    // Maps the raw variant value onto one of this experiment's declared variants.
    val matchedVariant: Variant?
        get() = currentVariant?.let { variantString -> variants.firstOrNull { it.value == variantString } }

    sealed class Variant(val value: String) {
        data object On : Variant("on")
        data object Off : Variant("off")
        data object Treatment : Variant("treatment")
        data object Control : Variant("control")

        companion object {
            val onOffVariants = listOf(On, Off)
        }
    }
}
