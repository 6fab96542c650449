/*
 * Returns the fragment it was built with, as a function producing that fragment.
 */
package com.telmedor.money.debitCard.view.fragment

import androidx.fragment.app.Fragment

class ViewModelsFragment1(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
