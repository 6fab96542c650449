package com.telmedor.guschat.view.input

import com.telmedor.guschat.view.SelectedFile

/**
 * Internal wrapper to proxy the [key] lambda to a lambda with [Int] parameter, passed to Lazy
 * layout APIs.
 */
class SelectedFilesRowKey(
    private val key: (SelectedFile) -> Any,
    private val items: List<SelectedFile>,
) : (Int) -> Any {
    /**
     * The index must lie within items, or items[index] throws.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
