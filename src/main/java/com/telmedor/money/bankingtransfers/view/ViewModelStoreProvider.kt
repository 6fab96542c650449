/*
 * Wraps an activity as a () -> ViewModelStore function.
 */
package com.telmedor.money.bankingtransfers.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** Default [ViewModelStore] provider. */
internal class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    /**
     * Each call reads the activity's own view model store.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
