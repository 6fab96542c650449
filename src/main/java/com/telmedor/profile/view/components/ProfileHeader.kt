/*
 * Builds the profile header: a round avatar, the preferred name, a job label and an optional
 * switch-account button, stacked and centred in one column. The caller supplies all data; the only
 * state is the shared isLoading flag that all three SkeletonCrossfade wrappers receive. Two
 * preview functions render the header with fixed sample values.
 */
package com.telmedor.profile.view.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.bumptech.glide.integration.compose.CrossFade
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.telmedor.compose.GustoText
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xxxSmallPadding
import com.telmedor.compose.animations.SkeletonCrossfade
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.WorkmateButtonShape
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.clip
import com.telmedor.compose.modifiers.premiumGradientBackground
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.profile.R
import com.telmedor.profile.catalog.EmployerErAppProfileCatalog

/**
 * isLoading defaults to false, so callers that never load can omit it. A null
 * onSwitchAccountsPressed hides the button rather than showing a button that does nothing.
 */
@Composable
fun ProfileHeader(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isPremium: Boolean,
    preferredName: String?,
    jobLabel: String?,
    profilePictureThumbnailUrl: String?,
    onSwitchAccountsPressed: (() -> Unit)?
) {
    // The background is chosen before padding is applied, so the padding sits inside the gradient
    // or neutral0 fill and the color reaches the edges.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .then(
                if (isPremium) Modifier.premiumGradientBackground() else Modifier.background(
                    neutral0
                )
            )
            .padding(mediumPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The size and clip go on the wrapper, so the fallback drawable and the network image are
        // both cut to the same rounded avatar shape.
        SkeletonCrossfade(
            isLoading = isLoading,
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.profile_avatar_size))
                .clip(RadiusToken.Base.R9999)
        ) {
            // Without a URL, the bundled avatar drawable is drawn directly and Glide is never
            // called.
            if (profilePictureThumbnailUrl == null) {
                Image(
                    painter = painterResource(R.drawable.ic_profile_avatar),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                )
            } else {
                // Crop fills the clipped square without letterboxing. Loading and failure both use
                // the same avatar drawable as the null-URL case, so a failed load looks like
                // having no picture.
                GlideImage(
                    model = profilePictureThumbnailUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                    failure = placeholder(R.drawable.ic_profile_avatar),
                    loading = placeholder(R.drawable.ic_profile_avatar),
                    transition = CrossFade
                )
            }
        }
        // This wrapper also gets isLoading, so it switches state together with the avatar and job
        // label.
        SkeletonCrossfade(
            modifier = Modifier.padding(
                top = smallPadding()
            ),
            isLoading = isLoading
        ) {
            // A null name gives empty text, so the 0.4 width fraction keeps the element from
            // collapsing to zero width. In a 300dp-wide column it takes 120dp.
            GustoText(
                modifier = if (preferredName == null) Modifier.fillMaxWidth(0.4f) else Modifier,
                text = preferredName.orEmpty(),
                style = workmateTypography.title.withColor(neutral1900)
            )
        }
        SkeletonCrossfade(
            modifier = Modifier.padding(
                top = xxxSmallPadding()
            ),
            isLoading = isLoading
        ) {
            // This follows the same rule as the name, with a 0.75 fraction: 225dp in a 300dp
            // column.
            GustoText(
                modifier = if (jobLabel == null) Modifier.fillMaxWidth(0.75f) else Modifier,
                text = jobLabel.orEmpty(),
                style = workmateTypography.subhead.withColor(neutral1200)
            )
        }
        // Only enter has an animation set; visibility is driven purely by whether the callback is
        // null.
        AnimatedVisibility(
            visible = onSwitchAccountsPressed != null,
            enter = expandVertically()
        ) {
            // The click logs the analytics tap first and then calls the callback. The safe call
            // covers the case where the callback has become null while the button is still on
            // screen during its exit animation.
            FilledButton(
                modifier = Modifier
                    .padding(top = smallPadding()),
                text = stringResource(id = R.string.profile_switch_role),
                shape = WorkmateButtonShape.SMALL,
                onClick = {
                    EmployerErAppProfileCatalog.require().tapButtonProfileSwitchAccountProfileProfile()
                    onSwitchAccountsPressed?.invoke()
                }
            )
        }
    }
}

/**
 * This preview passes a null URL, so it shows the bundled drawable, and isLoading keeps its false
 * default.
 */
@Composable
@CodeCoverageTreatFunctionAsGenerated
fun PremiumHeaderPreview() {
    ProfileHeader(
        modifier = Modifier,
        isPremium = true,
        preferredName = "Jordan Walker",
        jobLabel = "Cashier at Handlebar Cyclery",
        profilePictureThumbnailUrl = null,
        onSwitchAccountsPressed = {},
    )
}

/**
 * Same sample data as above, but with isPremium false, so the column uses the plain neutral0
 * background.
 */
@Composable
@CodeCoverageTreatFunctionAsGenerated
fun NormalHeaderPreview() {
    ProfileHeader(
        isPremium = false,
        preferredName = "Jordan Walker",
        jobLabel = "Cashier at Handlebar Cyclery",
        profilePictureThumbnailUrl = null,
        onSwitchAccountsPressed = {},
    )
}
