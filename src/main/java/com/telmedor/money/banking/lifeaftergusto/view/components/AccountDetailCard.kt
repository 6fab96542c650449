/*
 * Shows a bordered card with a label, a value and a copy button, and for two seconds after each
 * tap swaps the copy icon for a check mark. AccountDetailCard keeps a didCopy flag and the pending
 * reset Job in remembered state. The click handler calls onCopy, sets the flag, and starts a timed
 * reset that cancels and replaces any earlier one. While isLoading is true the value area shows a
 * skeleton: a static box in preview inspection, otherwise SkeletonCrossfade wrapped around
 * placeholder text.
 */
package com.telmedor.money.banking.lifeaftergusto.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telmedor.compose.animations.SkeletonCrossfade
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.neutral900
import com.telmedor.money.banking.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun AccountDetailCard(
    label: String,
    value: String,
    copyEnabled: Boolean,
    copyContentDescription: String,
    copiedAnnouncement: String,
    onCopy: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    valueTestTag: String? = null,
    copyButtonTestTag: String? = null,
    initialDidCopy: Boolean = false,
) {
    // initialDidCopy only seeds the state on first composition, because remember has no keys, so
    // later changes to that argument are ignored.
    var didCopy by remember { mutableStateOf(initialDidCopy) }
    // Reset jobs launched in this scope are cancelled when the card leaves composition, so a
    // pending reset never outlives the card.
    val coroutineScope = rememberCoroutineScope()
    // Holds the running reset so a second tap can cancel it. Without this, taps at 0 s and 1.5 s
    // would clear the check mark at 2 s instead of at 3.5 s.
    var copyJob by remember { mutableStateOf<Job?>(null) }

    Surface(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = neutral300,
                shape = RoundedCornerShape(RadiusToken.Base.R200.value)
            ),
        shape = RoundedCornerShape(RadiusToken.Base.R200.value),
        color = neutral0
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(SpacingToken.Base.S400.value),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // weight(1f) gives the text column whatever width the 48 dp button leaves, and the end
            // padding keeps long values off the button.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = SpacingToken.Base.S300.value)
            ) {
                Text(
                    text = label,
                    style = Typeface.size75,
                    color = neutral1200
                )
                // In previews the loading skeleton is drawn as a static box
                if (isLoading && LocalInspectionMode.current) {
                    Box(
                        modifier = Modifier
                            .width(SKELETON_VALUE_WIDTH)
                            .height(SKELETON_VALUE_HEIGHT)
                            .clip(RoundedCornerShape(RadiusToken.Base.R100.value))
                            .background(neutral300)
                    )
                } else {
                    // The inner Text is still laid out while loading, so SkeletonCrossfade has
                    // real content to measure and cover. The clip rounds both the skeleton and the
                    // revealed value.
                    SkeletonCrossfade(
                        modifier = Modifier.clip(RoundedCornerShape(RadiusToken.Base.R100.value)),
                        isLoading = isLoading
                    ) {
                        Text(
                            // The placeholder gives the skeleton the size of a real value
                            text = if (isLoading) PLACEHOLDER_SIZING_HINT else value,
                            style = Typeface.size100.copy(
                                fontWeight = FontWeight.Medium
                            ),
                            color = neutral1900,
                            modifier = valueTestTag?.let { Modifier.testTag(it) } ?: Modifier
                        )
                    }
                }
            }

            // Keyed on onCopy and the scope, so a caller that passes a new lambda on each
            // recomposition gets a fresh handler. didCopy and copyJob are read through state
            // delegates, so a remembered handler still sees their current values.
            val copyHandler = remember(onCopy, coroutineScope) {
                {
                    onCopy()
                    didCopy = true
                    // Must run before the new launch. Otherwise the old timer could set didCopy to
                    // false while the new feedback period is still running.
                    copyJob?.cancel()
                    copyJob = coroutineScope.launch {
                        delay(COPY_FEEDBACK_DURATION_MS)
                        didCopy = false
                    }
                }
            }
            // 48 dp gives the button a fixed square touch target; the test tag is added only when
            // one is supplied.
            val copyButtonModifier = Modifier
                .size(48.dp)
                .let { base ->
                    copyButtonTestTag?.let { base.testTag(it) } ?: base
                }
                .semantics {
                    contentDescription = copyContentDescription
                    role = Role.Button
                    // The node becomes a polite live region only while the check mark is showing.
                    // Accessibility services can then announce the icon's new copiedAnnouncement
                    // description, and the region is dropped again after the reset.
                    if (didCopy) {
                        liveRegion = LiveRegionMode.Polite
                    }
                }
            IconButton(
                onClick = copyHandler,
                modifier = copyButtonModifier,
                enabled = copyEnabled
            ) {
                // While idle the icon has no description of its own, because the button semantics
                // already carry copyContentDescription. After a copy it carries copiedAnnouncement
                // and the brand tint.
                Icon(
                    painter = painterResource(
                        if (didCopy) {
                            R.drawable.ic_wb_circle_check
                        } else {
                            R.drawable.ic_wb_duplicate
                        }
                    ),
                    contentDescription = if (didCopy) copiedAnnouncement else null,
                    tint = if (didCopy) brand800 else neutral900
                )
            }
        }
    }
}

/**
 * Fixed size of the static skeleton box, used only by the preview-inspection branch.
 */
private val SKELETON_VALUE_WIDTH = 120.dp
private val SKELETON_VALUE_HEIGHT = 21.dp

/**
 * Milliseconds passed to delay before didCopy returns to false.
 */
private const val COPY_FEEDBACK_DURATION_MS = 2_000L
private const val PLACEHOLDER_SIZING_HINT = "000000000"

@Preview(name = "Account detail card - loaded")
@Composable
private fun AccountDetailCardLoadedPreview() = WorkbenchTheme(false) {
    // Loaded state with copying enabled, so the duplicate icon and the value text render.
    AccountDetailCard(
        label = "Account number",
        value = "9876 5432 1234",
        copyEnabled = true,
        copyContentDescription = "Copy",
        copiedAnnouncement = "Copied",
        onCopy = {}
    )
}

@Preview(name = "Account detail card - loading")
@Composable
private fun AccountDetailCardLoadingPreview() = WorkbenchTheme(false) {
    // Under inspection mode isLoading selects the static skeleton box, so the empty value is never
    // drawn, and the copy button is disabled.
    AccountDetailCard(
        label = "Routing and ACH",
        value = "",
        copyEnabled = false,
        copyContentDescription = "Copy",
        copiedAnnouncement = "Copied",
        onCopy = {},
        isLoading = true
    )
}
