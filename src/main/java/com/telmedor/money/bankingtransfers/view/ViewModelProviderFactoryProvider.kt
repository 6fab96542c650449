/*
 * Wraps an activity as a () -> ViewModelProvider.Factory function.
 */
package com.telmedor.money.bankingtransfers.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** Default [ViewModelProvider.Factory] provider. */
internal class ViewModelProviderFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    /**
     * Each call reads the activity's default factory afresh; nothing is cached here.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
