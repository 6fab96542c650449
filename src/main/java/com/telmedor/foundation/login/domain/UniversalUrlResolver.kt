package com.telmedor.foundation.login.domain

/**
 * Resolves a universal/deep link URL by following HTTP redirections.
 *
 * Universal links often redirect to another URL. This resolver follows those redirections
 * until it reaches a final destination or can no longer continue.
 */
interface UniversalUrlResolver {

    /**
     * Follows redirections starting from [initialUrl] and invokes [onRedirection]
     * for each URL encountered (including the initial URL).
     *
     * @param initialUrl The universal link URL to start from.
     * @param maxRedirections Maximum number of redirections to follow before giving up.
     * @param onRedirection Callback invoked with each URL in the redirection chain.
     *   Return `true` to stop following and use the current URL as the final result.
     *   Return `false` to continue to the next redirection.
     * @return The URL for which [onRedirection] returned `true`.
     */
    suspend fun followRedirections(
        initialUrl: String,
        maxRedirections: Int = MAX_REDIRECTIONS,
        onRedirection: suspend (url: String) -> Boolean
    ): String

    companion object {
        /**
         * With the default of 8, onRedirection sees the initial URL and at most 7 redirect
         * targets. An eighth redirect ends the chain with an exception.
         */
        private const val MAX_REDIRECTIONS = 8
    }
}
