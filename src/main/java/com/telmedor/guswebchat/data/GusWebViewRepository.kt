/*
 * Contract for fetching the chat page URL as a Result.
 */
package com.telmedor.guswebchat.data

interface GusWebViewRepository {
    suspend fun getMobileGusUrl(): Result<String>
}
