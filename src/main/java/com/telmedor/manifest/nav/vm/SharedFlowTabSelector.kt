package com.telmedor.manifest.nav.vm

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Default implementation of [TabSelector] that emits selections into a [MutableSharedFlow].
 *
 * Zero replay with a single-element buffer lets [selectTab] emit without suspending;
 * selections made while no collector is attached are dropped.
 */
@Singleton
class SharedFlowTabSelector @Inject constructor() : TabSelector {

    private val _tabSelections = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 1,
    )

    /** Flow of selected tab IDs. */
    val tabSelections: SharedFlow<String> = _tabSelections.asSharedFlow()

    override fun selectTab(tabId: String) {
        // The false result of tryEmit is ignored. While the one-slot buffer still holds a value a
        // slow collector hasn't taken, a new selection is silently lost.
        _tabSelections.tryEmit(tabId)
    }
}
