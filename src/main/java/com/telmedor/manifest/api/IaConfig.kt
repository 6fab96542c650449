/*
 * Serializable holder for a single structureRef string, with no default or validation.
 */
package com.telmedor.manifest.api

import kotlinx.serialization.Serializable

@Serializable
data class IaConfig(val structureRef: String)
