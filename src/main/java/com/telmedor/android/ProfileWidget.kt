/*
 * Draws a tinted profile icon that runs a click action. The overload that takes an activity wires
 * the click to navigateToProfile when the activity is a BottomNavigatorProvider, and otherwise
 * does nothing. Two private composables render the icon with neutral0 and neutral1900 tints and an
 * empty action.
 */
package com.telmedor.android

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.fragment.app.FragmentActivity
import com.telmedor.android.navigation.BottomNavigatorProvider
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

private const val TAG = "ProfileWidget"

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun widget() = ProfileWidget(
    neutral0,
    {}
)

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun Neutral1900Widget() = ProfileWidget(
    neutral1900,
    {}
)

@Composable
fun ProfileWidget(
    activity: FragmentActivity,
    tint: Color = neutral0
) {
    // The safe cast turns taps into a no-op for activities that do not provide bottom navigation.
    ProfileWidget(tint) {
        (activity as? BottomNavigatorProvider)?.navigateToProfile()
    }
}

@Composable
fun ProfileWidget(
    tint: Color = neutral0,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            modifier = Modifier
                .testTag(ProfileWidgetTestTags.ICON)
                .clickable { onClick() },
            painter = painterResource(R.drawable.ic_profile_icon),
            colorFilter = ColorFilter.tint(tint),
            contentDescription = "Profile section button"
        )
    }
}
