package com.telmedor.guschat.view

/**
 * Four notification kinds. ERROR is the default status in NotifyUiState.
 */
enum class NotifyUiStatus {
    SUCCESS,
    INFO,
    LOADING,
    ERROR
}
