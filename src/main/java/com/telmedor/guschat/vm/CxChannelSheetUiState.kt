package com.telmedor.guschat.vm

import com.telmedor.cxsupport.foundation.CxChannelOptions

/**
 * UI state for the channel-selection bottom sheet.
 *
 * The sheet observes this to render loading / ready-state views while
 * [CxChannelSheetViewModel.loadChannels] resolves the channel list.
 */
sealed interface CxChannelSheetUiState {
    /**
     * Initial state. loadChannels() also returns to it before every fetch.
     */
    data object Loading : CxChannelSheetUiState

    /**
     * Failed fetches still end here, holding EMAIL_ONLY options.
     */
    data class Ready(
        val options: CxChannelOptions,
    ) : CxChannelSheetUiState
}
