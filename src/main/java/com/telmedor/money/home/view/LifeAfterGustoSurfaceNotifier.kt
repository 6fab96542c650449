package com.telmedor.money.home.view

/**
 * Notifies the home VM that the Life After Gusto card is currently on screen.
 */
internal fun HomeScreenFragment.notifyLifeAfterGustoSurfaceShown() {
    // There is no guard here, so every call reaches the view model.
    viewModel.onLifeAfterGustoSurfaceShown()
}
