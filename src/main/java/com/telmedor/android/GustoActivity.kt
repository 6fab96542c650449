package com.telmedor.android

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import com.telmedor.android.tools.getCurrentFragment
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.ui.extensions.fadeOut
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.toolbar.GustoToolbarDelegate
import com.telmedor.ui.toolbar.GustoToolbarProvider
import com.telmedor.ui.toolbar.ToolbarStyle
import com.telmedor.ui.views.PennyLoaderView

/**
 * Customizable activity with default behaviors
 */
open class GustoActivity : AppCompatActivity, NavigationActivity, GustoToolbarDelegate, GustoToolbarProvider {

    /**
     * With no NavController, onNavigateBack finishes the activity directly instead of popping a
     * back stack.
     */
    override val navController: NavController? = null

    /**
     * The delegate is wired before the field is stored, so any toolbar assigned here reports its
     * events to this activity.
     */
    override var gustoToolbar: GustoToolbar? = null
    set(value) {
        value?.delegate = this
        field = value
    }

    /**
     * When true, FLAG_SECURE is added only while the activity is paused or being left, and
     * onResume always clears it. The screen is therefore capturable while in the foreground but
     * protected in the recents thumbnail.
     */
    open val secureActivity = true
    /**
     * A null value finishes with RESULT_CANCELED and no data intent.
     */
    var activityPendingResult: Pair<Int, Intent?>? = null

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // intercept and delegate back events
        onBackPressedDispatcher.addCallback {
            delegateBackToFragmentOrHandle()
        }
    }

    override fun onResume() {
        super.onResume()
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onPause() {
        super.onPause()
        setSecureFlag()
    }

    /**
     * Allows fragments to configure the toolbar options associated with the activity.
     * Will automatically override previously added items.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu is rebuilt from scratch on every call, so stale items from a previous fragment
        // never linger. Each item's order follows its index in toolbarMenu.
        menu.clear()
        gustoToolbar?.toolbarMenu?.let { options ->
            val singleOption = options.size == 1
            options.forEachIndexed { index, option ->
                // grouping all toolbar items make it easier to clear the toolbar
                menu.add(0, option.id, index, option.title)?.apply {
                    // if the menu item only has one option, try to display it as an action view
                    setShowAsAction(
                        if (singleOption && option.showAsAction) {
                            MenuItem.SHOW_AS_ACTION_ALWAYS
                        } else {
                            MenuItem.SHOW_AS_ACTION_NEVER
                        }
                    )
                }
            }
        }

        return true
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        setSecureFlag()
    }

    /**
     * Configuration of the toolbar's exit icon and single-option action view
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {

        // Add close icon to the menu
        gustoToolbar?.getToolbarStyle()?.let {
            menu.findItem(com.telmedor.ui.R.id.itemExit)?.icon = ContextCompat.getDrawable(this, it.exitDrawable)
        }

        // Attach an action view when there's a single menu item
        gustoToolbar?.toolbarMenu?.let { options ->
            if (options.size == 1) {
                // An action view does not dispatch clicks on its own, so its click is routed back
                // through onOptionsItemSelected by hand.
                val option = options.first()
                menu.findItem(option.id)?.also { menuItem ->
                    menuItem.actionView = option.style.createActionView(this, option) {
                        onOptionsItemSelected(menuItem)
                    }
                }
            }
        }

        return true
    }

    /**
     * Delegate toolbar actions to current fragment that implements GustoToolbarDelegate
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Back and exit items are handled directly
        when (item.itemId) {
            // This is android.R.id.home, the up arrow enabled by showBackOnActionBar.
            GustoActivity.MENU_ITEM_BACK -> {
                delegateBackToFragmentOrHandle()
                return true
            }
            com.telmedor.ui.R.id.itemExit -> {
                onExitPressed()
                return true
            }
        }

        // check if fragment wants to forward action otherwise forward to activity base implementation
        var result: Boolean? = null
        (getCurrentFragment() as? GustoToolbarDelegate ?: this as? GustoToolbarDelegate)?.let { delegate ->
            gustoToolbar?.let { toolbar ->
                result = delegate.toolbarDidPressMenuItemWithId(toolbar, item.itemId)
            }

            // The result stays null only when there is no gustoToolbar, and only then does the
            // event fall through to super.
            result?.let {
                return it
            }
        }

        // fall back to default behavior for everything else
        return super.onOptionsItemSelected(item)
    }

    /**
     * When navigating back, only finish the activity when there's no more items in the navigation
     * back-stack. Used for fragments without a navigation stack.
     */
    override fun onNavigateBack() {
        // popBackStack returns false when nothing is left to pop, and that is the point at which
        // the activity finishes.
        navController?.let {
            if (!it.popBackStack()) {
                finishNavigation()
            }
        } ?: finishNavigation()
    }

    /**
     * Default implementation of a toolbar delegate that delegates to the currently visible fragments to handle
     * back press or falls back to activity's navigateBack implementation (finishNavigation).
     */
    override fun toolbarDidPressBack(toolbar: GustoToolbar): Boolean {
        // The fragment's onNavigateBack runs first. The activity navigates back only when that
        // call returns false.
        val fragment = getCurrentFragment() as? NavigationFragment
        if (fragment == null || !fragment.onNavigateBack()) {
            onNavigateBack()
        }

        // return true to indicate the event is handled individually
        return true
    }

    /**
     * This always reports the event as handled. When no fragment claims it, onExitPressed runs,
     * which does nothing unless overridden.
     */
    override fun toolbarDidPressClose(toolbar: GustoToolbar): Boolean {
        // try to delegate to the fragment that sets itself as the delegate
        val handled = getToolbarDelegateFragment()?.toolbarDidPressClose(toolbar) ?: false
        if (!handled) {
            onExitPressed()
        }
        return true
    }

    override fun toolbarDidPressMenuItemWithId(toolbar: GustoToolbar, menuItemId: Int): Boolean {
        // try to delegate to the fragment that sets itself as the delegate
        getToolbarDelegateFragment()?.let {
            // A delegate fragment's answer is returned as is, even false, so the activity's
            // default is skipped whenever such a fragment is current.
            return it.toolbarDidPressMenuItemWithId(toolbar, menuItemId)
        }

        // bubble delegate event to the implementing activity and forward result
        return super<GustoToolbarDelegate>.toolbarDidPressMenuItemWithId(toolbar, menuItemId)
    }

    /**
     * This is a no-op hook that subclasses override to react to the exit item or the close button.
     */
    open fun onExitPressed() {
    }

    /**
     * This hook is called just before the activity finishes, so subclasses can still set
     * activityPendingResult here.
     */
    override fun onFinishingNavigation() {
    }

    /**
     * Before a support action bar is set, for example before configureGustoToolbar, this only logs
     * a warning.
     */
    fun showBackOnActionBar(show: Boolean) {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(show)
            setDisplayShowHomeEnabled(show)
        } ?: Log.w(GustoActivity.TAG, "Action bar menu not yet available")
    }

    /**
     * Set a GustoToolbar as the activity's toolbar, and apply the given style.
     */
    fun configureGustoToolbar(toolbar: GustoToolbar, toolbarStyle: ToolbarStyle = toolbar.getToolbarStyle(), duration: Long = 250L) {
        // Assigning through the property also makes this activity the toolbar's delegate. The
        // style is animated over duration milliseconds, 250 by default.
        gustoToolbar = toolbar
        gustoToolbar?.applyStyle(toolbarStyle, duration)
        // configure standard toolbar for compatibility with fragment and sub-activity lifecycles
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            // Disable default toolbar title since we display custom title
            setDisplayShowTitleEnabled(false)
            // Don't show the back button by default
            showBackOnActionBar(false)
        }
    }

    /**
     * When navigating back, only finish the activity
     */
    protected fun finishNavigation() {
        // The hook runs before the result is read, so any result it sets is the one delivered.
        onFinishingNavigation()
        // finish activity and transition
        this.finishWithTransitionAndResult(activityPendingResult?.first ?: Activity.RESULT_CANCELED, activityPendingResult?.second)
    }

    private fun setSecureFlag() {
        if (secureActivity) {
            // Only adding the flag is gated. The clear in onResume happens regardless of
            // secureActivity.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    private fun getToolbarDelegateFragment() = getCurrentFragment() as? GustoToolbarDelegate

    private fun delegateBackToFragmentOrHandle() {
        when (val fragment = getCurrentFragment() as? NavigationFragment) {
            null -> onNavigateBack()
            else -> {
                // A NavigationFragment returns true when it consumed back. Otherwise the
                // activity's own back handling runs.
                if (!fragment.onNavigateBack()) {
                    onNavigateBack()
                }
            }
        }
    }

    // region - PennyLoaderView

    /**
     * Shows and hides a `PennyLoaderView` over the screen when loading needs to occur.
     *
     * IMPORTANT: This method will not function correctly on Android 15 (SDK 35) and beyond.
     * **DO NOT USE THIS METHOD IN A COMPOSE CONTEXT**, and **DO NOT USE IT FOR SDK 35 OR ABOVE**.
     *
     * @param isLoading Whether we should show or hide the loader.
     * @param customStyle To override `PennyLoaderView`'s default style, `White`, use this param with a new style id. Only affects the first show.
     */
    @Deprecated(message = "Broken on Android 15+ due to animations failing on views attached to the decor view before first layout. Use a Compose loading indicator in your feature instead. See GustoComposeWebView for an example.")
    open fun showPennyLoader(isLoading: Boolean, @StyleRes customStyle: Int = com.telmedor.ui.R.style.White) {
        val loader = pennyLoader
        // The layout-aware path below runs when no loader exists yet, or when applying the display
        // state yields null.
        if (loader == null || setPennyLoaderDisplay(pennyLoader = loader, show = isLoading) == null) {
            val rootView = window.decorView.rootView
            if (rootView is ViewGroup) {
                // A view can only be added right away if the root has finished layout and no new
                // layout is pending. Otherwise creation waits for the next layout pass.
                if (rootView.isLaidOut && !rootView.isLayoutRequested) {
                    // No animation needed since the parent view is already laid out
                    if (pennyLoader != null) {
                        pennyLoader?.also {
                            setPennyLoaderDisplay(pennyLoader = it, show = isLoading)
                        }
                    } else {
                        ContextThemeWrapper(applicationContext, customStyle).let { contextThemeWrapper ->
                            PennyLoaderView(contextThemeWrapper).apply {
                                // MATCH_PARENT makes the loader cover the whole decor root.
                                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                                rootView.addView(this)
                                // The loader is cached, so customStyle only applies to the first
                                // one created.
                                pennyLoader = this
                                setPennyLoaderDisplay(pennyLoader = this, show = isLoading)
                            }
                        }
                    }
                } else {
                    // Wait for the view to be laid out before configuring the animation
                    rootView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View?,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // The listener is one-shot. Each call made before layout registers its
                            // own listener: the first to fire creates the loader, and later ones
                            // reuse it with their own isLoading.
                            v?.removeOnLayoutChangeListener(this)
                            if (pennyLoader != null) {
                                pennyLoader?.also {
                                    setPennyLoaderDisplay(pennyLoader = it, show = isLoading)
                                }
                            } else {
                                ContextThemeWrapper(applicationContext, customStyle).let { contextThemeWrapper ->
                                    PennyLoaderView(contextThemeWrapper).apply {
                                        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                                        rootView.addView(this)
                                        pennyLoader = this
                                        setPennyLoaderDisplay(pennyLoader = this, show = isLoading)
                                    }
                                }
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * A wrapper method to handling showing and hiding the `PennyLoaderView`, which appears over the screen on a loading state.
     *
     * @param pennyLoader The view that acts as a loading indicator. Displays an animation of the Gusto penny for feedback.
     * @param show Whether we should or hide the loader.
     */
    private fun setPennyLoaderDisplay(pennyLoader: PennyLoaderView, show: Boolean): Any? =
        if (show) {
            // Show the loading animation
            pennyLoader.animation.start()
            pennyLoader.visible(true)
        } else {
            // Fade out and cancel the loading animation
            pennyLoader.fadeOut { _, endActionValueIsGone ->
                if (endActionValueIsGone) {
                    // This runs only when the fade ended in the gone state. Alpha is reset to 1 so
                    // the next show starts fully opaque.
                    pennyLoader.visible(false)
                    pennyLoader.alpha = 1F
                    pennyLoader.animation.stop()
                }
            }
        }

    /**
     * Instance variable for reuse, and improved readability. Animated Gusto penny used for feedback about a loading state.
     */
    private var pennyLoader : PennyLoaderView? = null

    // endregion - PennyLoaderView

    companion object {
        /**
         * This is the log tag used by showBackOnActionBar.
         */
        private const val TAG = "GustoActivity"

        const val MENU_ITEM_BACK = android.R.id.home
        /**
         * This value lies in the app-defined range above Activity.RESULT_FIRST_USER (1), so it
         * cannot collide with RESULT_OK or RESULT_CANCELED.
         */
        const val RESULT_USER_CANCELLED = 2
    }
}
