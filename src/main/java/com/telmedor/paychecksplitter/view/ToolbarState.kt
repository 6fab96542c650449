/*
 * Two fixed toolbar modes, edit and save, each bundling a title string resource, a menu item id, a
 * button style and a flag for whether to attach the delegate; updateToolbar turns the current mode
 * into the toolbar's menu and delegate.
 */
package com.telmedor.paychecksplitter.view

import com.telmedor.paychecksplitter.R
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.toolbar.GustoToolbarDelegate
import com.telmedor.ui.toolbar.GustoToolbarMenuButtonStyle
import com.telmedor.ui.toolbar.GustoToolbarMenuOption

sealed class ToolbarState(
    val title: Int,
    val id: Int,
    val style: GustoToolbarMenuButtonStyle,
    val setDelegate: Boolean,
) {
    data object EditMenu : ToolbarState(
        title = R.string.common_edit,
        id = R.id.paycheck_split_edit,
        style = GustoToolbarMenuButtonStyle.LINK,
        setDelegate = false,
    )

    data object SaveMenu : ToolbarState(
        title = R.string.common_save,
        id = R.id.paycheck_split_save,
        style = GustoToolbarMenuButtonStyle.BUTTON,
        setDelegate = true,
    )

    /**
     * A null toolbar makes this a no-op; otherwise the whole menu list is replaced with a single
     * option, not appended to.
     */
    fun updateToolbar(toolbar: GustoToolbar?, delegate: GustoToolbarDelegate) {
        toolbar?.apply {
            // Qualified so the toolbar's own members don't shadow this state's values
            toolbarMenu = listOf(
                GustoToolbarMenuOption(
                    title = resources.getString(this@ToolbarState.title),
                    id = this@ToolbarState.id,
                    style = this@ToolbarState.style,
                ),
            )
            // takeIf yields null when setDelegate is false, so applying EditMenu after SaveMenu
            // clears the delegate that SaveMenu attached.
            this.delegate = delegate.takeIf { this@ToolbarState.setDelegate }
        }
    }
}
