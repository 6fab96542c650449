package com.telmedor.manifest.nav.vm

/**
 * Abstraction for selecting a tab by its ID.
 */
interface TabSelector {
    /**
     * Selects the tab identified by [tabId].
     */
    fun selectTab(tabId: String)
}
