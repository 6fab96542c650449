/*
 * Hosts the analytics test screen and wires its toolbar. Assigning the toolbar in onCreate makes
 * it the action bar and routes its back, close and menu callbacks here.
 */
package com.telmedor.developer.view.analytics

import android.os.Bundle
import com.telmedor.developer.R
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.toolbar.GustoToolbarDelegate
import com.telmedor.ui.toolbar.GustoToolbarProvider
import com.telmedor.ui.toolbar.ToolbarStyle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AnalyticsTestActivity : Hilt_AnalyticsTestActivity(R.layout.activity_analytics_test),
    GustoToolbarProvider,
    GustoToolbarDelegate {

    override var gustoToolbar: GustoToolbar? = null
        set(value) {
            field = value
            setSupportActionBar(value)
            value?.delegate = this
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gustoToolbar = findViewById(R.id.toolbar)
        gustoToolbar?.apply {
            applyStyle(ToolbarStyle.WHITE)
            setTitle(getString(R.string.profile_developer_options_analytics_test))
            showBack(true)
        }
    }

    /**
     * Back and close both finish the activity and return true to mark the press as handled.
     */
    override fun toolbarDidPressBack(toolbar: GustoToolbar): Boolean {
        finish()
        return true
    }

    override fun toolbarDidPressClose(toolbar: GustoToolbar): Boolean {
        finish()
        return true
    }

    /**
     * Returning false leaves every menu item unhandled by this screen.
     */
    override fun toolbarDidPressMenuItemWithId(toolbar: GustoToolbar, itemId: Int): Boolean {
        return false
    }
}
