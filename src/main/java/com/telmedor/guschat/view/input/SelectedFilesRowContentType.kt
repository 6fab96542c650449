package com.telmedor.guschat.view.input

import com.telmedor.guschat.view.SelectedFile

/**
 * Internal wrapper to proxy [SelectedFilesRow] [contentType] lambda to a lambda with [Int] parameter.
 */
class SelectedFilesRowContentType(
    private val contentType: (SelectedFile) -> Any?,
    private val items: List<SelectedFile>,
) : (Int) -> Any? {
    /**
     * The result may be null; the index must lie within items.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
