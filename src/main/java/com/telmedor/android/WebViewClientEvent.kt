/*
 * Lists two web view client events: a page finishing and a visited-history update.
 */
package com.telmedor.android

enum class WebViewClientEvent {
    PAGE_FINISHED,
    UPDATE_VISITED_HISTORY,
}
