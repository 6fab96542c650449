/*
 * Reads on or off directly from the raw variant string without consulting the declared list, which
 * only validateVariant checks. Any other value returns the default.
 */
@file:JvmName("ExperimentKt")

package com.telmedor.foundation.features.experiments

fun Experiment.isOnOffOrDefault(defaultValue: Boolean = false): Boolean {
    val variant = currentVariant
    return when {
        variant == Experiment.Variant.On.value -> true
        variant == Experiment.Variant.Off.value -> false
        else -> defaultValue
    }
}

fun Experiment.validateVariant(variant: Experiment.Variant): Boolean = variants.contains(variant)
