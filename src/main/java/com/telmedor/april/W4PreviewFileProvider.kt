package com.telmedor.april

import androidx.core.content.FileProvider

/**
 * FileProvider for W4 preview files.
 */
class W4PreviewFileProvider: FileProvider() {
    companion object {
        /**
         * Begins with a dot, so it is a suffix. The full authority is formed by prefixing it, and
         * that result must match the authority the provider is registered under.
         */
        const val AUTHORITY = ".april.W4PreviewFileProvider"
    }
}
