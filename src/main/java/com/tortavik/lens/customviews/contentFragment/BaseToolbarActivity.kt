/*
 * Shows or hides the toolbar holder for each incoming content fragment and tints the status bar
 * and action bar for night or day mode. configureToolbar has to run before updateUI, because
 * updateUI writes to the lateinit holder and reads supportActionBar through initStatusBar.
 */
package com.tortavik.lens.customviews.contentFragment

import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.google.android.material.appbar.MaterialToolbar
import com.tortavik.lens.R

/**
 * Base Activity for activities that host content fragments with a toolbar
 *
 */
abstract class BaseToolbarActivity : BaseContentHolderActivity() {
    private var mCustomItem: ImageView? = null

    lateinit var toolbar: MaterialToolbar

    /**
     * Reads currentFragment at click time and does nothing when there is none.
     */
    private val mOnCustomClicked = View.OnClickListener {
        val fragment = currentFragment
        fragment?.onCustomClicked()
    }
    /**
     * Assigned only by configureToolbar; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mToolbarHolder: View

    protected fun getToolbarViewId(): Int {
        return R.id.tortavik_lens_lyt_toolbar
    }

    /**
     * called when we have new fragment and it will be installed on activity
     */
    override fun updateUI(incomingFragment: ContentFragment?) {
        super.updateUI(incomingFragment)
        // A null fragment or one without a toolbar hides the holder; the custom item's visibility
        // changes only when the toolbar is shown.
        if (incomingFragment != null && incomingFragment.hasToolbar()) {
            mToolbarHolder.visibility = View.VISIBLE
            mCustomItem?.visibility = if (incomingFragment.hasCustomItem()) View.VISIBLE else View.GONE
        } else {
            mToolbarHolder.visibility = View.GONE
        }
        initStatusBar()
    }

    /**
     * sets status bar color dynamically depending to Dark and Light Model
     */
    private fun initStatusBar() {
        var colorId:Int=R.color.tortavik_lens_md_theme_light_secondaryContainer
        val cfg: Configuration? = resources.configuration
        // Masking uiMode keeps only the night bits; UI_MODE_NIGHT_UNDEFINED or a null
        // configuration falls to the else branch and gets the light color.
        val mode: Int? = cfg?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
        colorId = when (mode) {
            Configuration.UI_MODE_NIGHT_YES -> {
                R.color.tortavik_lens_md_theme_dark_secondaryContainer
            }
            Configuration.UI_MODE_NIGHT_NO -> {
                R.color.tortavik_lens_md_theme_light_secondaryContainer
            }
            else -> {
                R.color.tortavik_lens_md_theme_light_secondaryContainer
            }
        }
        window.statusBarColor = ContextCompat.getColor(application, colorId)
        val actionBar = supportActionBar
        // This is null until setSupportActionBar has run, and in that case only the status bar is
        // tinted.
        if (actionBar != null) {
            // Set BackgroundDrawable
            actionBar.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        this@BaseToolbarActivity ,
                        colorId
                    )
                )
            )
        }


    }

    /**
     * configure toolbar when holder is configured
     */
    fun configureToolbar(lytToolbar: MaterialToolbar, lytToolbarHolder: FrameLayout) {
        toolbar = lytToolbar
        setSupportActionBar(toolbar)
        mToolbarHolder = lytToolbarHolder
    }
}
