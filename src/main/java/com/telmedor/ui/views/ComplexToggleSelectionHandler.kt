package com.telmedor.ui.views

/**
 * Interface for interacting with [ComplexToggleButton] selection.
 */
interface ComplexToggleSelectionHandler {
    /**
     * Called every time a button is assigned as the selection, even if it was already selected.
     */
    fun complexToggleButtonSelected(button: ComplexToggleButton)
    /**
     * Receives the button that was selected before the clear.
     */
    fun complexToggleSelectionCleared(button: ComplexToggleButton)
}
