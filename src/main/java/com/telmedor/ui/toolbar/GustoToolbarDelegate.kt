/*
 * Callbacks a GustoToolbar's delegate may implement for back, menu item and close presses; every
 * default returns false.
 */
package com.telmedor.ui.toolbar

interface GustoToolbarDelegate {

    fun toolbarDidPressBack(toolbar: GustoToolbar): Boolean {
        return false
    }

    fun toolbarDidPressMenuItemWithId(toolbar: GustoToolbar, id: Int): Boolean {
        return false
    }

    fun toolbarDidPressClose(toolbar: GustoToolbar): Boolean {
        return false
    }
}
