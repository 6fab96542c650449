package com.telmedor.android.navigation

/**
 * Content that can move on to a next fragment and is told about newly shown fragments.
 */
internal interface SwitchableContent {
    /**
     * The return is nullable, and switchRole defaults to false here and in nextFragment.
     */
    fun nextFragmentId(switchRole: Boolean = false): Int?
    fun onNewFragment(navDestination: Int)
    fun nextFragment(switchRole: Boolean = false)
}
