/*
 * Function object that returns the activity's default ViewModelProvider.Factory each time it is
 * invoked.
 */
package com.telmedor.money.pay.tracker.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
