package com.telmedor.guschat.view.input

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.telmedor.guschat.view.SelectedFile

/**
 * Internal wrapper to proxy [SelectedFilesRow] [itemContent] lambda to a lambda with [Int] parameter.
 */
class SelectedFilesRowItemContent(
    private val items: List<SelectedFile>,
    private val onRemoveFile: (SelectedFile) -> Unit,
) {
    @Composable
    fun LazyItemScope.invoke(index: Int) {
        val item = items[index]
        // Keyed on both callback and item, so the bubble keeps one lambda across recompositions
        // until either changes.
        val onRemove = remember(onRemoveFile, item) { { onRemoveFile(item) } }
        FileAttachmentBubble(file = item, onRemove = onRemove)
    }
}
