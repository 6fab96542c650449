/*
 * Decides which fragments Datadog's RUM view tracking reports: it accepts any fragment except a
 * NavHostFragment, and gives no fragment a custom view name.
 */
package com.telmedor.foundation.observability.session

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.datadog.android.rum.tracking.ComponentPredicate

/**
 * Prevents NavHostFragments from being reported as view tracking events.
 */
internal class ComponentFragmentPredicate : ComponentPredicate<Fragment> {
    override fun getViewName(component: Fragment): String? = null

    override fun accept(component: Fragment): Boolean = component !is NavHostFragment
}
