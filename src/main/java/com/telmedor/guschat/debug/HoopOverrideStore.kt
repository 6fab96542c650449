package com.telmedor.guschat.debug

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * In-memory holder for the currently selected [HoopOverride]; `None` means no override.
 *
 * Process-scoped by `@Singleton` — it resets on process restart.
 */
@Singleton
class HoopOverrideStore @Inject constructor() {
    /**
     * Starts as None, so collectors see "no override" before any set call.
     */
    private val _state = MutableStateFlow<HoopOverride>(HoopOverride.None)
    val state: StateFlow<HoopOverride> = _state.asStateFlow()

    /**
     * Snapshot for non-suspending callers; observe state to react to changes.
     */
    val current: HoopOverride
        get() = _state.value

    fun set(override: HoopOverride) {
        _state.value = override
    }

    fun clear() {
        _state.value = HoopOverride.None
    }
}
