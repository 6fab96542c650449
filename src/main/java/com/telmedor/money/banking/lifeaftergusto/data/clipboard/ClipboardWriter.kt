package com.telmedor.money.banking.lifeaftergusto.data.clipboard

/**
 * Copies a plain-text string to the system clipboard.
 */
interface ClipboardWriter {
    /**
     * Returns nothing, so callers cannot tell whether the copy happened.
     */
    fun copy(text: String)
}
