/*
 * Returns the activity's view model store on each call, scoping view models looked up through it
 * to the activity.
 */
package com.telmedor.money.pay.tracker.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0

class ViewModelStoreProvider2(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
