/*
 * Returns, as a no-argument function, the fragment it was built with.
 */
package com.telmedor.money.home.view

import androidx.fragment.app.Fragment

@Suppress("KotlinConstantConditions")
class ViewModelsDefault16(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke() = fragment
}
