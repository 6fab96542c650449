package com.telmedor.manifest.api

/**
 * Callers must handle a null result for any key that has no mapping.
 */
interface TitleKeyResolver {
    /** Resolves the given title key, or returns null if it can't be resolved. */
    fun resolve(titleKey: String): Int?
}
