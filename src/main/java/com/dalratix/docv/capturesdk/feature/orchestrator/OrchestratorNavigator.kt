package com.dalratix.docv.capturesdk.feature.orchestrator

import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultLauncher
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui.OrchestratorActivity

/** Opens what a module screen leads to outside the flow: the system's document picker. */
internal class OrchestratorNavigator(
    private val activity: OrchestratorActivity,
    private val openDocumentLauncher: ActivityResultLauncher<Array<String>>,
) {
    /**
     * Opens the picker for the given file types: MIME types stay as they are, extensions ("pdf")
     * become their MIME type; with none (or none known) every file can be picked.
     */
    fun openDocumentPicker(fileTypes: List<String>) {
        val mimeTypes = fileTypes.mapNotNull { type ->
            if (type.contains('/')) type
            else MimeTypeMap.getSingleton().getMimeTypeFromExtension(type.trim().lowercase().removePrefix("."))
        }.distinct()
        openDocumentLauncher.launch(mimeTypes.ifEmpty { listOf(ANY_FILE) }.toTypedArray())
    }

    private companion object {
        const val ANY_FILE = "*/*"
    }
}
