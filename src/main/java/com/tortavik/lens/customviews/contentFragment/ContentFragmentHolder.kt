package com.tortavik.lens.customviews.contentFragment

import android.app.Application
import androidx.annotation.StringRes
import com.google.android.material.tabs.TabLayout
import com.tortavik.lens.helpers.AnimationTransition

/**
 * An activity that shows ContentFragments: it swaps them in, keeps a back stack, and shows
 * progress for them.
 */
interface ContentFragmentHolder {
    val applicationFragment: Application

    fun getTabLayout(): TabLayout?

    fun startFragment(contentFragment: ContentFragment, animationTransition: AnimationTransition?)

    fun startFragmentWithStacking(contentFragment: ContentFragment, animationTransition: AnimationTransition)

    fun back()

    fun showProgress()

    fun showProgress(title: String)

    fun showProgress(@StringRes titleId: Int)

    fun hideProgress()
}
