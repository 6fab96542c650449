package com.telmedor.manifest.loader

import com.telmedor.manifest.api.ContentDefinition
import com.telmedor.manifest.api.Persona
import com.telmedor.manifest.model.IaManifest
import com.telmedor.manifest.model.PersonaManifest
import com.telmedor.manifest.model.PersonaMapping
import javax.inject.Inject
import kotlinx.serialization.json.Json

/**
 * Loads raw manifest data from local resources and delegates assembly to [ManifestAssembler].
 *
 * The JSON [kotlinx.serialization.json.Json] instance uses [kotlinx.serialization.json.Json.ignoreUnknownKeys]
 * so that unknown fields in manifest files are skipped.
 */
class LocalManifestLoader @Inject constructor(
    private val assembler: ManifestAssembler,
) : ManifestLoader {

    private companion object {
        const val MANIFESTS_DIR = "manifests"
        const val CONTENT_DIR = "manifests/content"
        const val IA_FILE = "IA.json"
        const val MAPPING_SUFFIX = "-mapping.json"
        const val CONTENT_SUFFIX = "Content.json"

        /** Maps persona enum values to resource file names. */
        val personaFileNames = mapOf(
            Persona.CONTRACTOR to "contractor",
            Persona.EMPLOYEE to "employee",
            Persona.PAYROLL_ADMIN to "payroll_admin",
        )
    }

    private val json = Json {
        ignoreUnknownKeys = true
        // Strict parsing rejects non-standard JSON such as unquoted keys or strings.
        isLenient = false
    }

    override fun load(persona: Persona): PersonaManifest {
        // A persona with no file-name entry fails with IllegalStateException before any file is
        // read.
        val fileName = personaFileNames[persona]
            ?: error("No manifest file mapping for persona: $persona")

        val iaManifest = loadIaManifest()
        // For PAYROLL_ADMIN this reads "manifests/payroll_admin-mapping.json".
        val personaMapping = loadMapping("$MANIFESTS_DIR/$fileName$MAPPING_SUFFIX")

        // Load content registry entries referenced by this persona's block mappings
        val contentKeys = personaMapping.mappings.map { it.contentKey }.distinct()
        // Mutable copy so that content files named after structures can be added below.
        val contentRegistry = loadContentRegistry(contentKeys).toMutableMap()

        // Load any remaining structure files not already loaded via content registry
        val structureIds = personaMapping.mappings.map { it.structure }.distinct()
        // Structure files are optional: a missing file is skipped, but every content key must
        // resolve or loading throws. Ids already loaded as content keys are not decoded again.
        for (id in structureIds) {
            if (id !in contentRegistry) {
                loadContentOrNull(id)?.let { contentRegistry[id] = it }
            }
        }

        // The registry holds entries keyed by content keys and by structure ids.
        return assembler.assemble(iaManifest, personaMapping, contentRegistry)
    }

    // --- I/O helpers ---------------------------------------------------------------------

    private fun loadIaManifest(): IaManifest {
        val raw = readResource("$MANIFESTS_DIR/$IA_FILE")
        return json.decodeFromString(IaManifest.serializer(), raw)
    }

    /**
     * Loads and decodes content registry entries from `manifests/content/<id>Content.json`.
     * Throws if a file does not exist.
     */
    private fun loadContentRegistry(contentKeys: List<String>): Map<String, ContentDefinition> {
        val registry = mutableMapOf<String, ContentDefinition>()
        for (id in contentKeys) {
            // For id "pay" this reads "manifests/content/payContent.json".
            val path = "$CONTENT_DIR/${id}$CONTENT_SUFFIX"
            val raw = readResource(path)
            val definition = json.decodeFromString(ContentDefinition.serializer(), raw)
            registry[id] = definition
        }
        return registry
    }

    /**
     * Attempts to load the content file named after a structure.
     * Returns `null` if the file does not exist.
     */
    private fun loadContentOrNull(id: String): ContentDefinition? {
        // A missing class loader counts as an absent file here, not an error.
        val loader = LocalManifestLoader::class.java.classLoader ?: return null
        val path = "$CONTENT_DIR/${id}$CONTENT_SUFFIX"
        val stream = loader.getResourceAsStream(path) ?: return null
        val raw = stream.bufferedReader().use { it.readText() }
        return json.decodeFromString(ContentDefinition.serializer(), raw)
    }

    private fun loadMapping(resourcePath: String): PersonaMapping {
        val raw = readResource(resourcePath)
        return json.decodeFromString(PersonaMapping.serializer(), raw)
    }

    private fun readResource(resourcePath: String): String {
        val classLoader = LocalManifestLoader::class.java.classLoader
            ?: throw IllegalStateException("Manifest resource not found: $resourcePath")
        val stream = classLoader.getResourceAsStream(resourcePath)
            ?: throw IllegalStateException("Manifest resource not found: $resourcePath")
        // use closes the reader, and with it the stream, once the whole file is read.
        return stream.bufferedReader().use { it.readText() }
    }
}
