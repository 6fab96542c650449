package com.telmedor.manifest.model

import com.telmedor.manifest.api.Persona
import kotlinx.serialization.Serializable

/**
 * Serializable mapping of a persona to its default tab, sections and structure mappings.
 */
@Serializable
data class PersonaMapping(
    val persona: Persona,
    val defaultTab: String? = null,
    val sections: Map<String, SectionDefinition> = emptyMap(),
    val mappings: List<StructureMapping> = emptyList(),
)
