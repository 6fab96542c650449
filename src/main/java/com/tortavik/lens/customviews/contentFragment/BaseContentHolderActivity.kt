package com.tortavik.lens.customviews.contentFragment

import androidx.appcompat.app.AppCompatActivity
import com.tortavik.lens.R
import com.tortavik.lens.helpers.AnimationTransition

/**
 * Base of the activities that show ContentFragments in the view [fragmentHolderViewId]. A
 * fragment started with stacking can be left with back(); any other replaces the current one.
 */
abstract class BaseContentHolderActivity : AppCompatActivity(), ContentFragmentHolder {
    /** The id of the view the fragments are shown in (the lens's content view unless overridden). */
    open val fragmentHolderViewId: Int = R.id.tortavik_lens_lyt_content

    /** The result the activity finishes with: each value set is passed to setResult. */
    @set:JvmName("assignResult")
    var result: Int = RESULT_CANCELED
        set(value) {
            field = value
            setResult(value)
        }

    /** Whether work is still running, so that leaving needs a confirmation. */
    abstract fun hasOngoingProcesses(): Boolean

    /** The fragment shown now, or null. */
    val currentFragment: ContentFragment?
        get() = supportFragmentManager.findFragmentById(fragmentHolderViewId) as? ContentFragment

    /** Called when [incomingFragment] is installed. */
    open fun updateUI(incomingFragment: ContentFragment?) {}

    override fun startFragment(contentFragment: ContentFragment, animationTransition: AnimationTransition?) {
        show(contentFragment, animationTransition, false)
    }

    override fun startFragmentWithStacking(contentFragment: ContentFragment, animationTransition: AnimationTransition) {
        show(contentFragment, animationTransition, true)
    }

    /** Leaves the current fragment for the one under it, or the activity when there is none. */
    override fun back() {
        val fragment = currentFragment
        if (fragment != null && fragment.onBack(false)) return
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate()
            updateUI(currentFragment)
            currentFragment?.notifyUiUpdatedOnBack()
        } else {
            finish()
        }
    }

    private fun show(contentFragment: ContentFragment, animationTransition: AnimationTransition?, stacking: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
        animationTransition?.let {
            transaction.setCustomAnimations(it.enter, it.exit, it.popEnter, it.popExit)
        }
        transaction.replace(fragmentHolderViewId, contentFragment)
        if (stacking) transaction.addToBackStack(contentFragment.javaClass.name)
        transaction.commitAllowingStateLoss()
        supportFragmentManager.executePendingTransactions()
        updateUI(contentFragment)
    }
}
