/*
 * Stores nullable raw variant strings by experiment key, with one clear operation.
 */
package com.telmedor.experimentlab

interface ExperimentLabCache {
    operator fun get(experimentKey: String): String?

    operator fun set(experimentKey: String, variant: String?)

    fun clear()
}
