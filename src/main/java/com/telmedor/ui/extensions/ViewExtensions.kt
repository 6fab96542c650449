package com.telmedor.ui.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.telmedor.ui.CustomActionModeCallback
import com.telmedor.ui.R
import com.telmedor.ui.fragments.LinearFlowHostFragment

/**
 * Returns the [Activity] that this view's context is a part of.
 */
fun View.getActivity(): Activity? {
    // Unwraps nested ContextWrappers until an Activity is found. An application or service context
    // ends the loop and yields null.
    var context = context
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }

    return null
}

/**
 * Adds a ripple selector to your view foreground.
 *
 * @param ensureClickable, flag indicating whether or not to set the view clickable.
 */
fun View.addRipple(ensureClickable: Boolean = true) {
    val outValue = TypedValue()
    this.isClickable = ensureClickable
    // resolveRefs is true so resourceId names the drawable itself rather than an attribute
    // reference.
    this.context.theme.resolveAttribute(
        R.attr.selectableItemBackground,
        outValue, true
    )
    this.foreground =
        AppCompatResources.getDrawable(context, outValue.resourceId)
}

/** Sets visibility to [View.VISIBLE]. */
fun View.show() {
    visibility = View.VISIBLE
}

/** Sets visibility to [View.INVISIBLE] useful for keeping view layout space. */
fun View.hide() {
    visibility = View.INVISIBLE
}

/** Sets visibility to [View.GONE]. */
fun View.gone() {
    visibility = View.GONE
}

/** Toggles visibility between [View.VISIBLE] or [View.GONE]. */
fun View.visible(isVisible: Boolean) {
    if (isVisible) show() else gone()
}

/** Toggles visibility between [View.VISIBLE] or [View.INVISIBLE]. */
fun View.setVisible(isVisible: Boolean) {
    if (isVisible) show() else hide()
}

/** Detaches this view from the parent [ViewGroup] */
fun View.removeFromParent() {
    (this.parent as? ViewGroup)?.removeView(this)
}

/** Returns the first child when this view is a [ViewGroup] */
fun View.firstChild(): View? {
    val viewGroup = this as? ViewGroup
    val children = viewGroup?.children
    return children?.firstOrNull()
}

/** Update TextView text and visibility depending on text nullability or emptiness */
fun TextView.updateText(text: String?) {
    setText(text)
    // Null or empty text makes the view GONE.
    visible(text.isNullOrEmpty().not())
}

/** Set a click listener on a substring within the base text */
fun TextView.setClickableText(clickableText: String, baseText: String? = null, callback: () -> Unit = {}) {
    movementMethod = LinkMovementMethod.getInstance()
    // When baseText is null, the current text must be a plain String, otherwise the cast throws.
    text = (baseText ?: text as String).setClickableSpans(
        listOf(
            ClickableSpanDetail(
                clickableText = clickableText,
                underlined = true,
            ) { callback() })
        , context
    )
}

/**
 * Sets [View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS] disabling the autofill service.
 *
 * Applies to all the View's descendants.
 */
fun View.ignoreAutofillService() {
    importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
}

/** Converts dp to px. */
fun Context.dpToPx(dp: Int): Int = (dp * this.resources.displayMetrics.density).toInt()

/** Sets [ViewGroup.MarginLayoutParams] with a uniform value for left and right margin. */
fun <T : ViewGroup.MarginLayoutParams> T.setHorizontalMargin(context: Context, @DimenRes resId: Int) {
    val value = context.resources.getDimensionPixelSize(resId)
    // Top and bottom margins are overwritten with 0.
    setMargins(value, 0, value, 0)
}

/** Shows and opens keyboard to focused editable edit text */
fun <T : EditText> T.requestKeyboard() {
    // The keyboard is requested only if the view actually took focus.
    if (requestFocus()) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

/** Dismisses keyboard if focused on any editable EditText */
fun <T : EditText> T.dismissKeyboard() {
    clearFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

/** Enables EditText edition by modifying isClickable, isEnabled and isCursorVisible properties. */
fun <T : EditText> T.enableEdition(enable: Boolean) {
    // The keyboard is dismissed before focusability is removed, while the field can still clear
    // its focus.
    if (!enable) dismissKeyboard()
    isClickable = enable
    isEnabled = enable
    isCursorVisible = enable
    isFocusable = enable
    isFocusableInTouchMode = enable
}

/** Dismisses keyboard when focus lost; may invoke an action after keyboard is dismissed. */
fun <T : EditText> T.dismissOnFocusLost(block: (() -> Unit)? = null) {
    // This replaces any focus change listener already set on the field.
    this.setOnFocusChangeListener { view, hasFocus ->
        if (hasFocus.not()) {
            (view as? EditText)?.dismissKeyboard()
            block?.invoke()
        }
    }
}

/** Removes each menu item action specified */
fun <T : EditText> T.removeActions(actions: Int) {
    customInsertionActionModeCallback = CustomActionModeCallback(actions)
}

/**
 * Sets the View Loading state.
 * A ImageView containing an animatable drawable will be presented,
 * and all the views are hidden.
 */
@Suppress("UseIfInsteadOfWhen")
fun <T : ImageView> T.setLoading(loading: Boolean, container: ViewGroup, maintainViewSizes: Boolean = false) {
    // A single container is treated as a one-element list.
    setLoading(loading, listOf(container), maintainViewSizes)
}

@Suppress("NestedBlockDepth")
fun <T : ImageView> T.setLoading(loading: Boolean, views: List<View>, maintainViewSizes: Boolean = false) {
    if (loading && isAnimatingDrawable().not()) {
        show()
        animateDrawable(true)
        views.forEach {
            when {
                // INVISIBLE keeps each view's layout space, so the surrounding layout does not
                // jump while loading.
                maintainViewSizes -> it.setVisible(false)
                else              -> it.gone()
            }
        }
    } else {
        // This branch runs when loading is false, or when loading is true but the drawable is
        // already animating. In that second case it only fades out if views is empty or none of
        // them is VISIBLE. For example, loading=true with one view still VISIBLE does nothing.
        if (loading.not() ||
            views.isEmpty() ||
            views.any { it.visibility == View.VISIBLE }.not()
        ) {
            // Stopping the drawable and hiding happen only once the fade has ended, so the spinner
            // keeps animating while it fades.
            fadeOut { _, ended ->
                if (ended) {
                    animateDrawable(false)
                    gone()
                    // fadeOut left alpha at 0. Restoring it means a later show() of this indicator
                    // is actually visible.
                    alpha = 1f
                }
            }
            views.forEach {
                it.show()
                it.fadeIn()
            }
        }
    }
}

/** Checks if an ImageView Drawable implements Animated interface and is animating */
fun <T : ImageView> T.isAnimatingDrawable() = when (drawable) {
    is Animatable -> (drawable as Animatable).isRunning
    else          -> false
}

/** Starts or stops the animation associated with the ImageView drawable. */
fun <T : ImageView> T.animateDrawable(animate: Boolean) =
    (drawable as? Animatable)?.run {
        if (animate) start() else stop()
    }

/** Fades in the view, calling back when the animation starts/ends. */
fun <T : View> T.fadeIn(
    duration: Long = 300L,
    callback: ((started: Boolean, ended: Boolean) -> Unit)? = null
): ViewPropertyAnimator {
    // The fade always starts from fully transparent, whatever the current alpha.
    this.alpha = 0f
    // The view shares one ViewPropertyAnimator, and setListener replaces its listener. A null
    // callback clears any listener set by an earlier animation.
    return this.animate()
        .alpha(1f)
        .setDuration(duration)
        .setListener(callback?.createAnimatorListenerAdapter())
}

/** Fades out the view, calling back when the animation starts/ends. */
fun <T : View> T.fadeOut(
    duration: Long = 300L,
    callback: ((started: Boolean, ended: Boolean) -> Unit)? = null
): ViewPropertyAnimator {
    this.alpha = 1f
    return this.animate()
        .alpha(0f)
        .setDuration(duration)
        .setListener(callback?.createAnimatorListenerAdapter())
}

/** Cross fade two views, making this one fade out and the parameter one fade in. */
fun <T : View, V : View> T.crossFade(
    that: V,
    duration: Long = 300L,
    callback: ((started: Boolean, ended: Boolean) -> Unit)? = null
): ViewPropertyAnimator {
    this.alpha = 1f
    // Alpha is restored after the fade ends, but visibility is left unchanged, so this view stays
    // laid out.
    this.fadeOut(duration) { _, ended ->
        if (ended) this.alpha = 1f
    }
    that.alpha = 0f
    that.show()
    // The caller's callback is chained after the alpha reset, so it sees the final alpha of 1.
    return that.fadeIn(duration) { started, ended ->
        if (ended) that.alpha = 1f
        callback?.invoke(started, ended)
    }
}

/** Slides the view down by its own height, keeping its height matched to the parent's while animating */
@Suppress("MagicNumber")
fun <T : ViewGroup> T.slideDown(
    duration: Long = 300L,
    callback: ((started: Boolean, ended: Boolean) -> Unit)? = null
): ViewPropertyAnimator {
    return animate()
        .translationY(height.toFloat())
        .setDuration(duration)
        .setUpdateListener { anim ->
            anim.addUpdateListener {
                layoutParams.height = (parent as View).height
            }
        }.setListener(callback?.createAnimatorListenerAdapter())
}

/** Moves the view above its top edge and slides it back into place. */
fun <T : ViewGroup> T.appearFromTop(
    duration: Long = 300L,
    callback: ((started: Boolean, ended: Boolean) -> Unit)? = null
): ViewPropertyAnimator {
    // Setting y adjusts translationY relative to the layout top. For example, with top 40 and
    // height 100, translationY becomes -140 and animates back to 0, ending at the laid-out
    // position.
    y = -height.toFloat()
    return animate()
        .translationY(0f)
        .setDuration(duration)
        .setListener(callback?.createAnimatorListenerAdapter())
}

private fun ((started: Boolean, ended: Boolean) -> Unit).createAnimatorListenerAdapter(): AnimatorListenerAdapter {
    return object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            this@createAnimatorListenerAdapter.invoke(true, false)
        }

        override fun onAnimationEnd(animation: Animator) {
            this@createAnimatorListenerAdapter.invoke(false, true)
        }
    }
}

/** Disables clipping on ViewGroup and its children. */
fun ViewGroup.dontClip() {
    this.clipChildren = false
    this.clipToPadding = false
}

/** Navigates to destination when on source destination only. */
fun NavController.navigateSafely(@IdRes resId: Int, args: Bundle? = null, fromDest: String? = null) {
    // Destinations that are not FragmentNavigator.Destination, such as dialogs or a null current
    // destination, never navigate.
    val destination = currentDestination as? FragmentNavigator.Destination
    // A null fromDest makes the let yield null, and null != false holds, so navigation happens
    // from any fragment destination. A given fromDest must be a substring of the current
    // destination's class name.
    if (destination != null && fromDest?.let { destination.className.contains(it) } != false) {
        navigate(resId, args)
    }
}

/** Provide access to a [LinearFlowHostFragment] hosted in a FragmentContainerView. */
fun FragmentActivity.linearFlowHost(fragmentContainerViewId: Int): LinearFlowHostFragment =
    supportFragmentManager.findFragmentById(fragmentContainerViewId) as LinearFlowHostFragment

/** Provide access to the [NavController] of a [NavHostFragment] hosted in a FragmentContainerView. */
fun FragmentActivity.fragmentContainerController(fragmentContainerViewId: Int) =
    (supportFragmentManager.findFragmentById(fragmentContainerViewId) as NavHostFragment).navController

/** Provide access to child fragment manager. */
fun FragmentActivity.fragmentContainerChildFragmentManager(fragmentContainerViewId: Int) =
    (supportFragmentManager.findFragmentById(fragmentContainerViewId) as NavHostFragment).childFragmentManager

/** Create an array adapter from a list of items. */
@Suppress("USELESS_CAST")
fun List<Any>.toArrayAdapter(context: Context) =
    ArrayAdapter<Any>(context, R.layout.drop_down_item_layout, this) as ArrayAdapter<Any>

/** Set the text for a component binding and pre-populating without animations or filtering */
@Suppress("UnusedDataClassCopyResult")
fun <T : Any> AutoCompleteTextView.selectItem(item: T) {
    this.setText(item.toString(), false)
    // setText with filter=false already skips filtering. Clearing the filter here makes the
    // dropdown list every item rather than only those matching the selected text.
    if (text.toString().isNotEmpty()) (this.adapter as? ArrayAdapter<*>)?.filter?.filter(null)
}
