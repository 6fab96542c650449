/*
 * Subclasses FileProvider unchanged, adding only a default authority suffix.
 */
package com.telmedor.android.tools

import androidx.core.content.FileProvider

class GustoFileProvider : FileProvider() {
    companion object {
        const val DEFAULT_AUTHORITY = ".tools.BankDocument"
    }
}
