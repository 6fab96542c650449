package com.telmedor.manifest.loader

import com.telmedor.manifest.api.Persona
import com.telmedor.manifest.model.PersonaManifest

/**
 * Loads persona manifests and assembles them into a fully-typed [PersonaManifest].
 */
interface ManifestLoader {

    /** Loads the manifest for the given [persona]. */
    fun load(persona: Persona): PersonaManifest
}
