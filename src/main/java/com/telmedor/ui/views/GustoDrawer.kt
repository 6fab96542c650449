package com.telmedor.ui.views

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telmedor.compose.view.EdgeToEdgeLayoutPosition
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.ui.R
import com.telmedor.ui.views.GustoDrawerEvent.DRAWER_CANCELLED
import com.telmedor.ui.views.GustoDrawerEvent.DRAWER_CLOSED
import com.telmedor.ui.views.GustoDrawerEvent.DRAWER_SHOWING
import java.io.InvalidObjectException
import java.security.InvalidParameterException
import com.telmedor.foundation.observability.logging.Log

/**
 * A custom implementation of a wrapper for a BottomSheetFragment.
 * Handles edge to edge inset management inside and is preconfigured to render content within a
 * BottomSheetDialog.
 */
class GustoDrawer : BottomSheetDialogFragment() {

    /**
     * Only these argument keys survive recreation; contentView and eventCallback are plain fields.
     */
    companion object {
        // argument For drawer content layout id.
        private const val CONTENT_LAYOUT_ID = "CONTENT_LAYOUT_ID"

        // argument for the drawer content theme.
        private const val CONTENT_THEME_ID = "CONTENT_THEME_ID"

        // argument for showing the drawer expanded.
        private const val SHOW_EXPANDED = "SHOW_EXPANDED"

        // Constant to specify the content to be provided manually.
        private const val ID_PROVIDED_CONTENT = Int.MAX_VALUE

        /**
         * A single shared instance is thrown, so its stack trace points at class initialisation,
         * not at the failing call.
         */
        private val INVALID_PARAMETER_EXCEPTION = InvalidParameterException("No valid parameter was provided")

        /**
         * Extension function to choose to show a drawer by passing a callback, a content layout and
         * also an appearance choice.
         *
         * @param contentLayout choose the view content through the layout id. It will be inflated programmatically based on the provided theme.
         * @param contentTheme choose the drawer's theme / content color. By default, [R.style.White] is selected.
         * @param showExpanded identify whether the drawer will open all expanded or not.
         * @param eventCallback callback that delegates event changes to its parent.
         *
         * @return A shown GustoDrawer.
         */
        fun FragmentActivity.showDrawer(
            @LayoutRes contentLayout: Int,
            @StyleRes contentTheme: Int = R.style.White,
            showExpanded: Boolean = true,
            eventCallback: ((GustoDrawer, GustoDrawerEvent) -> Unit)? = null,
        ) = showWithArgs(
            gustoDrawer = GustoDrawer(),
            content = null,
            contentLayout = contentLayout,
            contentTheme = contentTheme,
            showExpanded = showExpanded,
            eventCallback = eventCallback,
            fragmentManager = supportFragmentManager,
        )

        /**
         * Extension function to choose to show a drawer by passing a callback, custom content view and
         * also an appearance choice.
         *
         * @param content choose the view to be shown. The view must be dinamically added or rendered based on needs.
         * @param contentTheme choose the drawer's theme / content color. By default, [R.style.White] is selected.
         * @param showExpanded identify whether the drawer will open all expanded or not.
         * @param eventCallback callback that delegates event changes to its parent.
         *
         * @return A shown GustoDrawer.
         */
        fun FragmentActivity.showDrawer(
            content: ViewGroup,
            @StyleRes contentTheme: Int = R.style.White,
            showExpanded: Boolean = true,
            eventCallback: ((GustoDrawer, GustoDrawerEvent) -> Unit)? = null,
        ) = showWithArgs(
            gustoDrawer = GustoDrawer(),
            content = content,
            contentLayout = null,
            contentTheme = contentTheme,
            showExpanded = showExpanded,
            eventCallback = eventCallback,
            fragmentManager = supportFragmentManager,
        )

        private fun showWithArgs(
            gustoDrawer: GustoDrawer,
            content: ViewGroup? = null,
            @LayoutRes contentLayout: Int? = null,
            @StyleRes contentTheme: Int,
            showExpanded: Boolean,
            eventCallback: ((gustoDrawer: GustoDrawer, data: GustoDrawerEvent) -> Unit)?,
            fragmentManager: FragmentManager,
        ): GustoDrawer {
            // At least one content source is required; both public entry points pass exactly one.
            if (null == content && null == contentLayout) {
                throw INVALID_PARAMETER_EXCEPTION
            }

            // A null layout is stored as ID_PROVIDED_CONTENT, which onCreateView reads as a signal
            // to use contentView.
            gustoDrawer.arguments = bundleOf(
                CONTENT_LAYOUT_ID to (contentLayout ?: ID_PROVIDED_CONTENT),
                CONTENT_THEME_ID to contentTheme,
                SHOW_EXPANDED to showExpanded,
            )
            // The callback and any provided view are kept out of the bundle. After recreation they
            // are unset, so a sentinel layout id leads to the uninitialised contentView branch and
            // a dismiss.
            gustoDrawer.eventCallback = eventCallback

            content?.let { gustoDrawer.contentView = it }

            // If any of these checks fails, the drawer is returned without being shown.
            if (!fragmentManager.isStateSaved && !gustoDrawer.isDetached && !gustoDrawer.isRemoving) {
                gustoDrawer.show(fragmentManager, gustoDrawer.tag)
            }

            return gustoDrawer
        }
    }

    // custom lateinit variable in order to allow the passing of newly created view directly into the drawer
    lateinit var contentView: View

    // Callback notified of drawer events, set when the drawer is shown
    private var eventCallback: ((fragment: GustoDrawer, data: GustoDrawerEvent) -> Unit)? = null

    override fun getTheme() = R.style.Gusto_Widget_Drawer // Custom theme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Bundle.getInt yields 0 for a missing key, so the White fallback only applies when
        // arguments is null.
        val contentTheme = arguments?.getInt(CONTENT_THEME_ID) ?: R.style.White
        val contextWrapper = ContextThemeWrapper(context, contentTheme)
        // Inflating through the cloned inflater gives both the drawer frame and the content layout
        // the content theme.
        val wrapperInitializer = inflater.cloneInContext(contextWrapper)

        val view = wrapperInitializer.inflate(R.layout.view_gusto_drawer, container, false)

        // The top edge is left out, so only the sides and bottom receive insets.
        val edgesToInsets = listOf(EdgeToEdgeLayoutPosition.LEFT, EdgeToEdgeLayoutPosition.RIGHT, EdgeToEdgeLayoutPosition.BOTTOM)
        view.setupEdgeToEdgeHandling(edgesToInsets)

        // Adding the content layout to the container programmatically
        val containerArgsValidations = arguments?.containsKey(CONTENT_LAYOUT_ID) == true
        // getBoolean and getInt yield defaults for missing keys, so these are null only when
        // arguments is null; the containsKey check catches a missing layout.
        val showExpanded = arguments?.getBoolean(SHOW_EXPANDED)
        val contentLayout = arguments?.getInt(CONTENT_LAYOUT_ID)
        val contentResourceName = contentLayout?.let { layout -> getResourceName(layout, ID_PROVIDED_CONTENT) } ?: "none"

        // Validating that the preconditions are met to show the drawer
        if (
            !containerArgsValidations ||
            null == arguments ||
            null == showExpanded ||
            null == contentLayout
        ) {
            // A view is still returned, since onCreateView must return one even while the drawer
            // dismisses itself.
            logDrawerEvent(
                message = "Missing arguments",
                resourceName = contentResourceName,
                savedInstanceState = savedInstanceState,
                contentLayout = contentLayout,
                showExpanded = showExpanded,
                args = arguments,
            )

            // Dismissing with state loss avoids an exception if the state was already saved.
            dismissAllowingStateLoss() // dismiss early when invalid preconditions are present
            return@onCreateView view
        }

        val drawerContainer = view.findViewById<FrameLayout>(R.id.drawer_container)
            ?: throw InvalidObjectException("The layout couldn't be added.")

        if (contentLayout == ID_PROVIDED_CONTENT) {
            // For the case when there is a contentView provided
            if (!this::contentView.isInitialized) {
                // validating entities safety
                logDrawerEvent(
                    message = "Uninitialized contentView",
                    resourceName = contentResourceName,
                    savedInstanceState = savedInstanceState,
                    contentLayout = contentLayout,
                    showExpanded = showExpanded,
                    args = arguments,
                )

                dismissAllowingStateLoss()
                return@onCreateView view
            }
            // contentView is attached as it is; a view that already has a parent makes addView
            // throw.
            drawerContainer.addView(contentView)
        } else {
            // For the case when a layout id is provided
            wrapperInitializer.inflate(contentLayout, drawerContainer)
            // With a root given, inflate attaches the layout, so index 0 is its root as long as
            // the container starts empty.
            contentView = drawerContainer[0]
        }

        (dialog as? BottomSheetDialog)?.apply {
            // The peek height is set even when showExpanded is true, so it applies once the user
            // drags the sheet down.
            behavior.peekHeight = view.resources.getDimension(R.dimen.drawer_peek_height).toInt()
            if (showExpanded) {
                // set the bottom sheet to be expanded by default
                setOnShowListener {
                    // The bottom sheet view is looked up when the dialog shows; if it is not
                    // found, the sheet stays at peek height.
                    findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
                        BottomSheetBehavior.from(it).state = STATE_EXPANDED
                    }
                }
            }
        }

        // This fires on every view creation, before the dialog is on screen.
        eventCallback?.invoke(this, DRAWER_SHOWING)

        return view
    }

    override fun onStop() {
        super.onStop()

        // onStop also runs when the host goes to the background, so DRAWER_CLOSED does not always
        // mean the drawer was dismissed.
        eventCallback?.invoke(this, DRAWER_CLOSED)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // A cancelled drawer also reports DRAWER_CLOSED later, from onStop.
        eventCallback?.invoke(this, DRAWER_CANCELLED)
    }
}

/**
 * Never throws: a matching provided-content id gives "PROVIDED_CONTENT", and a lookup failure
 * gives "invalid_resource_<id>", so logging cannot crash the caller.
 */
private fun GustoDrawer.getResourceName(resourceId: Int, idForProvidedContent: Int): String = try {
    if (resourceId == idForProvidedContent) {
        "PROVIDED_CONTENT"
    } else {
        resources.getResourceEntryName(resourceId) ?: "unknown_resource_$resourceId"
    }
} catch (e: Exception) {
    "invalid_resource_$resourceId"
}

private fun GustoDrawer.logDrawerEvent(
    message: String,
    savedInstanceState: Bundle?,
    args: Bundle?,
    contentLayout: Int?,
    showExpanded: Boolean?,
    resourceName: String?
) {
    // Logs only presence flags and the argument count, never bundle contents.
    Log.ddInfoLog(
        "GustoDrawer",
        message,
        mutableMapOf(
            "host_activity" to (activity?.javaClass?.simpleName ?: "unknown"),
            "saved_instance_state_exists" to (savedInstanceState != null),
            "arguments_exists" to (args != null),
            "arguments_size" to (args?.size() ?: 0),
            "has_show_expanded" to (showExpanded != null),
            "has_content_layout" to (contentLayout != null),
            "content_layout_resource" to resourceName
        )
    )
}
