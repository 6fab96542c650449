/*
 * Models UI state as idle, loading, failed with an exception, or complete with data.
 */
package com.telmedor.foundation.model

sealed interface UiState<out T> {
	data object Idle : UiState<Nothing>
	data object Loading : UiState<Nothing>
	data class Error(val exception: Throwable) : UiState<Nothing>
	data class Complete<out T>(val data: T) : UiState<T>
}
