/*
 * Drives a "submitting" screen for the government ID step by binding a workflow rendering to an
 * inflated layout that shows a loading animation, a title and a description. The constructor picks
 * the animation once, either from a theme attribute or by tinting the layout's own animation.
 * showRendering then runs on every rendering to update navigation, text and an optional remote
 * loading image, and it hands any step styles to applyStyles. applyStyles rebuilds the content
 * container's vertical chain, recolors the background and text, and remaps animation colors.
 */
package com.jalrador.sdk2.inquiry.governmentid

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintSet
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.squareup.workflow1.ui.LayoutRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewFactory
import com.jalrador.sdk2.inquiry.governmentid.databinding.Pi2GovernmentidSubmittingScreenBinding
import com.jalrador.sdk2.inquiry.network.dto.PendingPageTextPosition
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StepStyles
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements
import com.jalrador.sdk2.inquiry.shared.resourceIdFromAttr
import com.jalrador.sdk2.inquiry.shared.navigation.applyNavigationState
import com.jalrador.sdk2.inquiry.shared.systemUiController.updateSystemUiColor
import com.jalrador.sdk2.inquiry.shared.ui.applyInsetsAsPadding
import com.jalrador.sdk2.inquiry.shared.ui.setAccessibilityFocus
import com.jalrador.sdk2.inquiry.steps.ui.styling.style
import com.jalrador.sdk2.inquiry.steps.ui.utils.renderToContainer
import com.jalrador.sdk2.inquiry.steps.ui.utils.backgroundImageDrawable

internal class GovernmentIdSubmittingRunner(private val binding: Pi2GovernmentidSubmittingScreenBinding) :
    LayoutRunner<Screen.SubmittingScreen> {

    /**
     * Holds the view rendered from a remote loading pictograph, so that pictograph is rendered
     * into the container only once, on the first rendering that carries one.
     */
    private var currentLoadingAssetView: View? = null

    init {
        val context = binding.root.context
        // A non-null resource id from the theme replaces the layout's animation, and the tint
        // callback below is then not registered.
        resourceIdFromAttr(context, com.jalrador.sdk2.inquiry.resources.R.attr.personaInquiryLoadingLottieRaw)?.let {
            binding.pendingAnimation.setAnimation(it)
            binding.pendingAnimation.removeAllUpdateListeners()
        } ?: run {
            // If the developer has not provided a loader animation, tint the default one's
            // scanner with the theme's primary color.
            binding.pendingAnimation.addValueCallback(
                KeyPath("scanner", "**"),
                LottieProperty.COLOR
            ) {
                // The color is read from the theme each time the callback supplies a value, not
                // once at setup.
                binding.root.context.getColorFromAttr(androidx.appcompat.R.attr.colorPrimary)
            }
        }
        // Applies window insets as padding once, at construction, rather than on each rendering.
        binding.root.applyInsetsAsPadding()
    }

    override fun showRendering(
        rendering: Screen.SubmittingScreen,
        viewEnvironment: ViewEnvironment
    ) {
        binding.apply {
            // Back and close are forwarded as lambdas so they always call the current rendering's
            // callbacks.
            applyNavigationState(
                navigationState = rendering.navigationState,
                onBackPressed = { rendering.onBack() },
                onClosePressed = { rendering.onCancel() },
                navigationBar = navigationBar,
                container = root,
            )
            // An empty title hides the view, and accessibility focus moves to the title only when
            // it has text.
            if (rendering.title.isEmpty()) {
                title.visibility = View.GONE
            } else {
                title.text = rendering.title
                title.setAccessibilityFocus()
            }
            if (rendering.description.isEmpty()) {
                body.visibility = View.GONE
            } else {
                body.text = rendering.description
            }

            // Overwrite asset if needed.
            val remoteImage = rendering.assetConfig?.loadingPictograph
            // Once a remote image has been shown, later renderings neither replace it nor bring
            // back the animation.
            if (remoteImage != null && currentLoadingAssetView == null) {
                currentLoadingAssetView = remoteImage.renderToContainer(binding.animationContainer)
                binding.pendingAnimation.visibility = View.GONE
            }

            val style = rendering.styles
            if (style != null) {
                applyStyles(
                    style,
                    viewEnvironment,
                    rendering.pendingPageTextVerticalPosition
                )
            }
        }
    }

    /**
     * Called only when the rendering carries styles, so a rendering without styles keeps whatever
     * layout and colors were last applied.
     */
    private fun applyStyles(
        styles: StepStyles.GovernmentIdStepStyle,
        viewEnvironment: ViewEnvironment,
        pendingPageTextPosition: PendingPageTextPosition,
    ) {
        binding.apply {
            // With no explicit alignment, a TOP text position gives START and any other position
            // gives CENTER.
            val pendingPageAlignmentValue = styles.pendingPageAlignmentValue ?: run {
                if (pendingPageTextPosition == PendingPageTextPosition.TOP) {
                    StyleElements.PositionType.START
                } else {
                    StyleElements.PositionType.CENTER
                }
            }

            val verticalAlignment = when (pendingPageAlignmentValue) {
                StyleElements.PositionType.START -> 0.0f
                StyleElements.PositionType.CENTER -> 0.5f
                StyleElements.PositionType.END -> 1.0f
            }
            // Sets the chain order: TOP puts title and body above the animation container, and
            // otherwise the container comes first.
            val chainStartAndEndIds = if (pendingPageTextPosition == PendingPageTextPosition.TOP) {
                intArrayOf(title.id, body.id, animationContainer.id)
            } else {
                intArrayOf(animationContainer.id, title.id, body.id)
            }

            val constraints = ConstraintSet()
            // Cloning copies the container's current constraints, so only the chain and bias
            // change when the set is applied.
            constraints.clone(contentContainer)
            constraints.createVerticalChain(
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                chainStartAndEndIds,
                null,
                ConstraintSet.CHAIN_PACKED
            )
            // In a packed chain, the bias on the head view places the whole group. For example,
            // CENTER gives 0.5, so the group sits midway between parent top and bottom.
            constraints.setVerticalBias(chainStartAndEndIds.first(), verticalAlignment)
            constraints.applyTo(contentContainer)

            styles.backgroundColorValue?.let {
                root.setBackgroundColor(it)
                // The same background color also drives the system UI color through the view
                // environment.
                viewEnvironment.updateSystemUiColor(it)
            }
            // A background image set here replaces the plain color set just above.
            styles.backgroundImageDrawable(root.context)?.let {
                root.background = it
            }
            styles.processingTitleStyleValue?.let {
                title.style(it)
            }
            styles.processingTextStyleValue?.let {
                body.style(it)
            }

            // Lottie colors: replace the animation's original colors with the style's colors,
            // if any.
            styles.fillColorValue?.let { newColor ->
                binding.pendingAnimation.addColorReplacement(
                    Color.parseColor("#AA85FF"),
                    newColor
                )
                // Both of these fixed source colors in the animation map to the single style fill
                // color.
                binding.pendingAnimation.addColorReplacement(
                    Color.parseColor("#4600EB"),
                    newColor
                )
            }
            styles.strokeColorValue?.let { newColor ->
                binding.pendingAnimation.addColorReplacement(
                    Color.parseColor("#190052"),
                    newColor
                )
            }
            // The background color replaces two more fixed source colors, so the animation's
            // backdrop matches the screen background.
            styles.backgroundColorValue?.let { newColor ->
                binding.pendingAnimation.addColorReplacement(
                    Color.parseColor("#FFFFFF"),
                    newColor
                )
                binding.pendingAnimation.addColorReplacement(
                    Color.parseColor("#F1EBFF"),
                    newColor
                )
            }
        }
    }

    /**
     * Returns the attribute's resolved data. If the theme does not define the attribute,
     * resolveAttribute fails and the result is the TypedValue's data as it was, which is 0 for a
     * fresh TypedValue.
     */
    private fun Context.getColorFromAttr(
        @AttrRes attrColor: Int,
        typedValue: TypedValue = TypedValue(),
        resolveRefs: Boolean = true
    ): Int {
        theme.resolveAttribute(attrColor, typedValue, resolveRefs)
        return typedValue.data
    }

    /**
     * The class itself is the ViewFactory for SubmittingScreen: bind inflates the binding and
     * passes it to this runner's constructor.
     */
    companion object : ViewFactory<Screen.SubmittingScreen> by LayoutRunner.bind(
        Pi2GovernmentidSubmittingScreenBinding::inflate,
        ::GovernmentIdSubmittingRunner
    )
}
