/*
 * Wraps ExperimentLab.clearCache in an internal suspending extension, callable only from
 * coroutines.
 */
package com.telmedor.money

import com.telmedor.experimentlab.ExperimentLab

internal suspend fun ExperimentLab.clearExperimentLabCache() {
    this.clearCache()
}
