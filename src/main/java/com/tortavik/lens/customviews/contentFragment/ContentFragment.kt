package com.tortavik.lens.customviews.contentFragment

import android.app.Application
import android.content.Context

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.tortavik.lens.helpers.AnimationTransition

import java.lang.ref.WeakReference

/**
 * Each class that extends this class should provide:
 * - left button if any
 * - center text
 * - right button if any
 */
abstract class ContentFragment : Fragment() {
    var application: Application? = null
        private set

    protected fun getHolder(): ContentFragmentHolder? {
        return if (mHolder != null) {
            mHolder!!.get()
        } else {
            null
        }
    }

    /**
     * Held weakly so the fragment does not keep the activity alive. getHolder returns null before
     * onAttach, or once the activity has been collected.
     */
    private var mHolder: WeakReference<ContentFragmentHolder>? = null


    /**
     * return current menu id if we use query menu
     */
    @IdRes
    open fun getCurrentMenuId(): Int {
        return NO_ID
    }

    @StringRes
    open fun getTitleStringId(): Int {
        return NO_ID
    }

    /**
     * returns the TabLayout of the holder; throws if there is no holder
     */
    open fun getTabLayout(): TabLayout {
        // Unlike the other holder calls, this one throws instead of doing nothing when there is no
        // holder.
        val holder = getHolder() ?: throw RuntimeException("Should have TabLayout")
        return holder.getTabLayout() ?: throw RuntimeException("Should have TabLayout")
    }

    /**
     * Will be called when user click on search button
     */
    open fun onSearch(searchString: String) {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosting this fragment in any other kind of activity fails as soon as it attaches.
        if (activity !is ContentFragmentHolder) {
            throw RuntimeException("Can be used only in ContentFragmentHolder")
        }

        mHolder = WeakReference(activity as ContentFragmentHolder)

        // This is the only place application is set, so it stays null until the fragment is
        // attached.
        application = (activity as ContentFragmentHolder).applicationFragment
    }

    fun startFragment(contentFragment: ContentFragment, animationTransition: AnimationTransition?) {
        // Like the other holder calls, this is silently skipped when the holder is null.
        getHolder()?.startFragment(contentFragment, animationTransition)
    }

    /**
     * same as startFragment but it does not allow to have two fragments in depth
     */
    fun startFragmentWithStacking(contentFragment: ContentFragment, animationTransition: AnimationTransition) {
        getHolder()?.startFragmentWithStacking(contentFragment, animationTransition)
    }

    /**
     * If fragment does not handle back click himself it asks from holder to handle that click
     */
    open fun back() {
        getHolder()?.back()
    }

    /**
     * call holder to display progress
     */
    open fun showProgress() {
        getHolder()?.showProgress()
    }

    open fun showProgress(title: String) {
        getHolder()?.showProgress(title)
    }

    open fun showProgress(titleId: Int) {
        getHolder()?.showProgress(titleId)
    }

    /**
     * call holder to hide progress
     */
    open fun hideProgress() {
        getHolder()?.hideProgress()
    }

    /**
     * Color if we use fab
     */
    open fun getFabColor(context: Context): Int {
        return context.resources.getColor(android.R.color.holo_red_dark)
    }

    /**
     * Icon if we use fab
     */
    open fun getFabIcon(): Int {
        return android.R.drawable.ic_dialog_info
    }

    /**
     * Return selected tab
     */
    open fun getTab(): Int {
        return 0
    }

    /**
     * list of tabs. Can be used when hasTabs() returns true
     */
    open fun getTabs(context: Context): Array<String>? {
        return null
    }

    /**
     * Each activity based on holder has always shows same Toolbar
     * if one fragment do not like that or has no toolbar then return false
     */
    open fun hasToolbar(): Boolean {
        return true
    }

    /**
     * Some Application do not have Collapsible Toolbars
     * So we can override this function to say to hide Icons on left button in Collapsible Toolbar
     */
    open fun isToolbarCollapsible(): Boolean {
        return false
    }

    /**
     * View has left button. True -> back icon is visible
     */
    open fun hasLeftMenu(): Boolean {
        return true
    }

    /**
     * Has button in right side
     */
    open fun hasCustomItem(): Boolean {
        return false
    }

    /**
     * Fragment has Fab
     */
    open fun hasFab(): Boolean {
        return false
    }

    /**
     * if we have tabs, but default implementation shows no tabs
     */
    open fun hasTabs(): Boolean {
        return false
    }

    /**
     * text that will be placed in center of toolbar
     */
    open fun getTitleString(): String? {
        return null
    }

    /**
     * Called after going back so the fragment can re-set its UI
     */
    open fun notifyUiUpdatedOnBack() {}

    /**
     * Called when Fab is clicked
     */
    open fun onFab() {}

    /**
     * Override this method if you want to handle clicked from item 2 - right side
     */
    open fun onCustomClicked() {}

    /**
     * Override this method if you want to handle back click
     * @param soft - it comes from soft button on left of keyboard. Otherwise is from toolbar of application
     * if method returns true it means that click is handled in fragment
     * otherwise fragment is finished and Holder is handling it
     */
    open fun onBack(soft: Boolean): Boolean {
        return false
    }

    /**
     * Called when switch changed
     */
    open fun onSwitchChanged(chacked: Boolean) {}

    /**
     * reloads data that can be reloaded
     * If we want to reload list view when we have search
     */
    open fun searchDone(reload: Boolean) {}

    /**
     * If we use tabs then this callback will be called
     */
    open fun onTab(position: Int) {}

    /**
     * we set true if we have ongoing operation on this page
     * Default implementation does nothing.
     */
    open fun notifyHasOngoing(has: Boolean) {}

    companion object {
        /**
         * Default return value of getCurrentMenuId and getTitleStringId when a fragment has no
         * menu or title.
         */
        val NO_ID = -1
    }
}
