/*
 * Pairs a view binding with a view model and requires an implementer to provide section setup and
 * update steps.
 */
package com.telmedor.android

import androidx.viewbinding.ViewBinding
import com.telmedor.android.vm.GustoViewModel

interface UpdateableSectionView<T : ViewBinding, V : GustoViewModel> {
    val viewBinding: T
    val viewModel: V

    fun setupSection()
    fun updateSection()
}
