package com.telmedor.manifest.model

import com.telmedor.manifest.api.WebRule
import kotlinx.serialization.Serializable

/**
 * Root model for the shared Information Architecture manifest (IA.json).
 *
 * Contains configuration shared across all personas:
 * URL routing rules (`webRules`), download MIME-type allow-list (`downloadMimeTypes`),
 * and all IA structure templates (`structures`).
 */
@Serializable
data class IaManifest(
    val version: String,
    val webRules: List<WebRule> = emptyList(),
    val downloadMimeTypes: List<String> = emptyList(),
    val structures: Map<String, IaStructure> = emptyMap(),
)
