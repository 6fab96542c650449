package com.telmedor.ui.views.snackbar

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.telmedor.ui.gestures.OnSwipeListener
import com.telmedor.ui.gestures.SwipeDirection

/**
 * A customizable snackbar whose look is set by different [StatusSnackbarState]s
 */
class StatusSnackbar private constructor(
    parent: ViewGroup,
    content: StatusSnackbarLayout
) : BaseTransientBottomBar<StatusSnackbar>(parent, content, content) {

    init {
        // The bar's own view is transparent and unpadded so that only the card drawn by
        // StatusSnackbarLayout shows.
        view.setBackgroundColor(Color.TRANSPARENT)
        view.setPadding(0, 0, 0, 0)
        view.clipToPadding = false
    }

    companion object {
        /**
         * Minimum time a showing snackbar stays up before a newer one may replace it.
         */
        private const val SHORT_DURATION_MS = 1250

        // Keeps track of a snackbar is shown and shows the next one in the queue.
        // If there is only one snackbar on the screen, we just add it and show it.
        private val queue = mutableListOf<StatusSnackbar>()

        /**
         * Creates an instance of [StatusSnackbar] attached to a suitable parent of [view]: the nearest
         * [CoordinatorLayout] or the content [FrameLayout]. It gets its configuration
         * from [StatusSnackbarState]. [titleId] and [descriptionId] are there to set the title and description for the snackbar layout.
         * Duration of the snackbar is set using [duration].
         */
        fun make(
            view: View,
            status: StatusSnackbarState,
            @StringRes titleId: Int?,
            @StringRes descriptionId: Int?,
            duration: Int = LENGTH_LONG
        ): StatusSnackbar {
            val context = view.context
            val statusSnackbarLayout = StatusSnackbarLayout
                .make(context, status, titleId, descriptionId)

            return createSnackBarWithLayout(view, statusSnackbarLayout)
                .applySnackbarBehaviors(duration, statusSnackbarLayout)
        }

        /**
         * Creates an instance of [StatusSnackbar] attached to a suitable parent of [view]: the nearest
         * [CoordinatorLayout] or the content [FrameLayout]. It gets its configuration
         * from [StatusSnackbarState]. [title] and [description] are there to set the title and description for the snackbar layout.
         * Duration of the snackbar is set using [duration].
         */
        fun make(
            view: View,
            status: StatusSnackbarState,
            title: String?,
            description: String?,
            duration: Int = LENGTH_LONG
        ): StatusSnackbar {
            val context = view.context
            val statusSnackbarLayout = StatusSnackbarLayout
                .make(context, status, title, description)

            return createSnackBarWithLayout(view, statusSnackbarLayout)
                .applySnackbarBehaviors(duration, statusSnackbarLayout)
        }

        private fun createSnackBarWithLayout(
            view: View,
            statusSnackbarLayout: StatusSnackbarLayout
        ): StatusSnackbar {
            // Throws IllegalArgumentException when neither the view nor any ancestor is a
            // CoordinatorLayout or FrameLayout.
            return findSuitableParent(view)?.let { parent ->
                StatusSnackbar(
                    parent,
                    statusSnackbarLayout
                )
            }
                ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
        }

        @Suppress("MagicNumber")
        private fun StatusSnackbar.applySnackbarBehaviors(
            duration: Int,
            statusSnackbarLayout: StatusSnackbarLayout
        ): StatusSnackbar {
            val context = statusSnackbarLayout.context
            val onSwipeListener = object : OnSwipeListener(context) {
                override fun onSwipe(direction: SwipeDirection) {
                    if (direction == SwipeDirection.DOWN) {
                        dismiss()
                    }
                }
            }

            statusSnackbarLayout.setSwipeListener(onSwipeListener)

            val callback = object : BaseCallback<StatusSnackbar>() {
                override fun onShown(transientBottomBar: StatusSnackbar?) {
                    // Reset when the bar is actually on screen, so showOrQueue measures display
                    // time rather than time since construction.
                    timeShown = System.currentTimeMillis()
                    super.onShown(transientBottomBar)
                }

                override fun onDismissed(transientBottomBar: StatusSnackbar?, event: Int) {
                    // Any dismissal, whether by timeout, swipe or showOrQueue, drops this bar and
                    // shows the new head of the queue.
                    queue.remove(this@applySnackbarBehaviors)
                    queue.firstOrNull()?.show()
                    super.onDismissed(transientBottomBar, event)
                }
            }

            addCallback(callback)
            setDuration(duration)
            setAnimationMode(ANIMATION_MODE_SLIDE)
            setBehavior(object : Behavior() {
                // The built-in swipe-to-dismiss is disabled; only the downward swipe handled above
                // dismisses.
                override fun canSwipeDismissView(child: View): Boolean = false
            })
            return this
        }

        /**
         * Walks up from the view itself. A CoordinatorLayout, or the FrameLayout with id
         * android.R.id.content, wins as soon as it is met. Otherwise the last other FrameLayout
         * seen, the outermost one, is used. Returns null if there is none.
         */
        private fun findSuitableParent(view: View): ViewGroup? {
            var currentView: View? = view
            var fallback: ViewGroup? = null

            do {
                when (currentView) {
                    is CoordinatorLayout -> {
                        return currentView
                    }

                    is FrameLayout -> {
                        if (currentView.id == android.R.id.content) {
                            return currentView
                        } else {
                            fallback = currentView
                        }
                    }
                }

                currentView = (currentView?.parent as? View)
            } while (currentView != null)

            return fallback
        }
    }

    /**
     * Set at construction and overwritten in onShown.
     */
    var timeShown = System.currentTimeMillis()

    /**
     * Appends this bar. When the queue was empty, the index is -1 and it shows at once. Otherwise
     * it waits and is shown from the dismiss callback of the entry ahead of it.
     */
    fun showOrQueue() {
        queue.add(this)
        val indexToShowNow = queue.size - 2

        when {
            indexToShowNow >= 0 -> {
                val snackbarToShow = queue[indexToShowNow]
                val timeDisplayed = System.currentTimeMillis() - snackbarToShow.timeShown
                when {
                    // If the previous bar has been up under 1250 ms, e.g. 400 ms, its duration
                    // becomes 850 ms. Calling show() again applies it, so it still gets its full
                    // minimum.
                    snackbarToShow.isShown && timeDisplayed < SHORT_DURATION_MS -> {
                        snackbarToShow.setDuration(SHORT_DURATION_MS - timeDisplayed.toInt())
                        snackbarToShow.show()
                    }

                    snackbarToShow.isShown -> {
                        snackbarToShow.dismiss()
                    }

                    else -> {
                        // The previous bar has not been shown yet, so it is given the long
                        // duration for when its turn comes.
                        snackbarToShow.setDuration(LENGTH_LONG)
                    }
                }
            }

            else -> {
                show()
            }
        }
    }
}
