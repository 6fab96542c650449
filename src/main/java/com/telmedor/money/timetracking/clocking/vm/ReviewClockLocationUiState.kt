/*
 * Three singleton states, Initial, Loading and Success; because the interface is sealed, a when
 * over them needs no else branch.
 */
package com.telmedor.money.timetracking.clocking.vm

internal sealed interface ReviewClockLocationUiState {
    data object Initial : ReviewClockLocationUiState
    data object Loading : ReviewClockLocationUiState
    data object Success : ReviewClockLocationUiState
}
