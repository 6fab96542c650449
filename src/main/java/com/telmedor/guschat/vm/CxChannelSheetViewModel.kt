package com.telmedor.guschat.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telmedor.cxsupport.foundation.CxChannelOptions
import com.telmedor.cxsupport.foundation.GetCxChannelOptionsUseCase
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.guschat.catalog.GusCatalog

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the channel-selection bottom sheet.
 *
 * Fetches available support channels via [GetCxChannelOptionsUseCase] and
 * exposes [CxChannelSheetUiState] for Loading / Ready rendering. The catalog
 * fires [com.telmedor.guschat.catalog.GusCatalog.viewGusCxChannelSheetGusGus] once
 * per ViewModel instance, and
 * [com.telmedor.guschat.catalog.GusCatalog.tapButtonGusCxChannelCardGusGus]
 * on each channel selection.
 *
 * On getCxChannelOptions() failure the sheet presents the fallback of email-only.
 */
class CxChannelSheetViewModel @Inject constructor(
    private val getCxChannelOptionsUseCase: GetCxChannelOptionsUseCase,
    private val gusCatalog: GusCatalog,
) : ViewModel() {
    private val _uiState = MutableStateFlow<CxChannelSheetUiState>(CxChannelSheetUiState.Loading)
    val uiState: StateFlow<CxChannelSheetUiState> = _uiState.asStateFlow()

    /**
     * Empty until setConversationId runs. The load reads it when the result arrives, not at
     * launch.
     */
    private var conversationId: String = ""

    // Track whether viewGusCxChannelSheetGusGus has been fired for this sheet open.
    private var shownEventEmitted: Boolean = false

    fun setConversationId(conversationId: String) {
        this.conversationId = conversationId
        // Only the first call starts a load. Later calls just replace the id, so a retry must call
        // loadChannels directly.
        if (loadJob == null) {
            loadChannels()
        }
    }

    private var loadJob: Job? = null

    /**
     * Loads the available channel list. Each new request cancels any in-flight
     * load before launching a new one.
     */
    fun loadChannels() {
        // Cancel the previous load so its late result cannot overwrite this one's state.
        loadJob?.cancel()
        _uiState.update { CxChannelSheetUiState.Loading }
        loadJob =
            viewModelScope.launch {
                val result = getCxChannelOptionsUseCase()
                val options =
                    result.getOrElse { failure ->
                        // EMAIL_ONLY is the degraded floor when options can't be loaded.
                        Log.ddInfoLog(
                            tag = "CxChannelSheetViewModel",
                            name = "cx_channel_options_failure_email_floor",
                            attributes =
                                mapOf(
                                    "conversation_id" to conversationId,
                                    "failure_class" to (failure::class.simpleName ?: "Unknown"),
                                ),
                        )
                        CxChannelOptions.EMAIL_ONLY
                    }
                // Failures reach Ready too, so the sheet never stays on Loading after a completed
                // fetch.
                _uiState.update { CxChannelSheetUiState.Ready(options) }
                // Reported once per ViewModel. Retries do not re-report, even if they return more
                // channels than the first load.
                if (!shownEventEmitted) {
                    shownEventEmitted = true
                    gusCatalog.viewGusCxChannelSheetGusGus(
                        conversation_id = conversationId,
                        channels_visible = options.channels.map { it.kind.name },
                    )
                }
            }
    }

    /**
     * Called when a channel card is tapped. Fires
     * `tapButtonGusCxChannelCardGusGus` with the selected channel kind.
     */
    fun onChannelSelected(selection: CxChannelSelection) {
        // Every tap is reported, including repeated taps on the same card.
        gusCatalog.tapButtonGusCxChannelCardGusGus(
            conversation_id = conversationId,
            channel_kind = selection.analyticsKind(),
        )
    }
}
