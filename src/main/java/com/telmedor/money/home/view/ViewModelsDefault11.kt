/*
 * Returns, as a no-argument function, the fragment given at construction.
 */
package com.telmedor.money.home.view

import androidx.fragment.app.Fragment

@Suppress("KotlinConstantConditions")
class ViewModelsDefault11(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke() = fragment
}
