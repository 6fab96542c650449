/*
 * Shared Compose building blocks for the expense screens. Most of them pass their arguments
 * through to design-system components while fixing the colors, spacing and text styles used across
 * these screens. ExpenseItem assembles a list row from an ExpenseItemUI and maps its domain status
 * to a tag label and role. The two modifier and offset helpers at the end serve scrolling and
 * zooming: one reports how much of an element is on screen, the other bounds the pan of a zoomed
 * image.
 */
package com.telmedor.expenses.view.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.telmedor.compose.GustoCheckbox
import com.telmedor.compose.components.button.PrimaryButton
import com.telmedor.compose.components.button.SecondaryButton
import com.telmedor.compose.components.button.TertiaryButton
import com.telmedor.compose.components.tag.WorkbenchTag
import com.telmedor.compose.components.tag.WorkbenchTagRole
import com.telmedor.compose.components.tag.WorkbenchTagStyle
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.expenses.R
import com.telmedor.expenses.model.DomainExpenseStatus
import com.telmedor.expenses.view.model.ExpenseItemUI
import com.telmedor.foundation.features.WalletFeatureFlags

/** Test tag of each expense row, followed by the expense id. */
const val EXPENSE_ITEM_TEST_TAG = "expense_item_"

/** Large screen title style (list and edit screens). */
val expenseTitleTextStyle: TextStyle = Typeface.size500.copy(fontWeight = FontWeight.Medium).withColor(neutral1900)

/** Title shown in the top bar once the large title has scrolled away. */
val expenseCollapsedTitleTextStyle: TextStyle = Typeface.size200.copy(fontWeight = FontWeight.Medium).withColor(neutral1900)

/** The workbench theme, in the variant the brand refresh flag selects. */
@Composable
fun ExpensesTheme(content: @Composable () -> Unit) {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive(), content = content)
}

/**
 * Text that always ellipsizes when cut off; the default maxLines of Int.MAX_VALUE never cuts it,
 * so callers pass maxLines to truncate, as ExpenseItem does with 1.
 */
@Composable
fun ExpenseText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = Typeface.size100.withColor(neutral1900),
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign? = null,
) {
    Text(
        text = text,
        modifier = modifier,
        style = style,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
        textAlign = textAlign,
    )
}

/** Top bar with a back button, an optional title and optional trailing content. */
@Composable
fun ExpensesTopBar(
    onBack: () -> Unit,
    titleContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    // Each slot invokes its lambda only when one is given, so a null title or trailing content
    // leaves that slot empty.
    TopAppBar(
        title = { titleContent?.invoke() },
        navigationIcon = {
            IconButton(onClick = onBack) {
                // The description comes from a string resource so screen readers can announce the
                // back action.
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = stringResource(R.string.expenses_navigate_back),
                    tint = brand800,
                )
            }
        },
        actions = { trailingContent?.invoke() },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = neutral0),
    )
}

/** Large screen title. */
@Composable
fun ContentTitle(modifier: Modifier = Modifier, @StringRes titleRes: Int) {
    // Padding is chained after the caller's modifier, so the caller's modifiers wrap around the
    // S500 horizontal inset instead of replacing it.
    ExpenseText(
        modifier = modifier.padding(horizontal = SpacingToken.Base.S500.value),
        text = stringResource(titleRes),
        style = expenseTitleTextStyle,
    )
}

/** Filled, outlined or text button of the design system; [showProgress] shows its spinner. */
@Composable
fun ExpenseButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    style: ExpenseButtonStyle = ExpenseButtonStyle.Filled,
    enabled: Boolean = true,
    showProgress: Boolean = false,
) {
    // The text is passed as a raw value, shown exactly as given and never looked up as a resource;
    // callers resolve strings first.
    val label = StringData.RawValue(text)
    // Each style maps to one design-system button with the same arguments (Filled to primary,
    // Outlined to secondary, Text to tertiary), so switching style changes only the look.
    when (style) {
        ExpenseButtonStyle.Filled ->
            PrimaryButton(onClick = onClick, text = label, modifier = modifier, enabled = enabled, loading = showProgress)
        ExpenseButtonStyle.Outlined ->
            SecondaryButton(onClick = onClick, text = label, modifier = modifier, enabled = enabled, loading = showProgress)
        ExpenseButtonStyle.Text ->
            TertiaryButton(onClick = onClick, text = label, modifier = modifier, enabled = enabled, loading = showProgress)
    }
}

/** Checkbox; a null [onCheckedChange] shows it disabled. */
@Composable
fun ExpenseCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
) {
    // enabled is derived from the callback, and onClick still calls it through ?., so a click
    // delivered to a disabled box does nothing.
    GustoCheckbox(
        modifier = modifier,
        checked = checked,
        enabled = onCheckedChange != null,
        onClick = { onCheckedChange?.invoke(it) },
    )
}

/** Centered spinner with an optional text below it. */
@Composable
fun LoadingContent(modifier: Modifier = Modifier, loadingText: String? = null) {
    // The column only fills width, so the vertical centering in spacedBy takes effect only when
    // the caller gives it extra height, for example with fillMaxSize.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = SpacingToken.Base.S400.value),
        verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S300.value, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(color = brand800)
        // Without loadingText, only the spinner is shown.
        loadingText?.let {
            ExpenseText(text = it, style = Typeface.size100.withColor(neutral1200), textAlign = TextAlign.Center)
        }
    }
}

/** One expense of the list: title, category and date on the left, amount and status on the right. */
@Composable
fun ExpenseItem(modifier: Modifier = Modifier, expense: ExpenseItemUI) {
    // The test tag is the prefix plus the id, so id "42" gives "expense_item_42"; it is set before
    // padding and covers the whole row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .testTag(EXPENSE_ITEM_TEST_TAG + expense.id)
            .padding(horizontal = SpacingToken.Base.S500.value, vertical = SpacingToken.Base.S400.value),
        horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S300.value),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives this column only the width the amount column leaves, so a long title is
        // ellipsized instead of pushing the amount out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S100.value),
        ) {
            ExpenseText(
                text = expense.displayTitle,
                style = Typeface.size100.copy(fontWeight = FontWeight.Medium).withColor(neutral1900),
                maxLines = 1,
            )
            // The category name is kept when present, and the purchase date only when it is not
            // blank; with a category "Travel" and a blank date the subtitle is "Travel", and when
            // both are present they are joined with a middle dot.
            val subtitle = listOfNotNull(expense.category?.name, expense.purchaseDate.takeIf { it.isNotBlank() })
            // When neither is present, no subtitle line is drawn.
            if (subtitle.isNotEmpty()) {
                ExpenseText(
                    text = subtitle.joinToString(" · "),
                    style = Typeface.size75.withColor(neutral1200),
                    maxLines = 1,
                )
            }
        }
        Column(
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S100.value),
        ) {
            // The amount has no line limit, so it is never ellipsized.
            ExpenseText(
                text = expense.amount,
                style = Typeface.size100.copy(fontWeight = FontWeight.Medium).withColor(neutral1900),
            )
            // A status with no mapping gets no tag, leaving only the amount in this column.
            expense.status.tag()?.let { (labelRes, role) ->
                WorkbenchTag(
                    label = StringData.RawValue(stringResource(labelRes)),
                    role = role,
                    style = WorkbenchTagStyle.Filled,
                )
            }
        }
    }
}

/** Label and tag role of a status; unknown statuses show no tag. */
private fun DomainExpenseStatus.tag(): Pair<Int, WorkbenchTagRole>? =
    when (this) {
        is DomainExpenseStatus.NeedsReview -> R.string.expenses_status_pending_review to WorkbenchTagRole.Warning
        is DomainExpenseStatus.Approved -> R.string.expenses_status_approved to WorkbenchTagRole.Success
        is DomainExpenseStatus.Rejected -> R.string.expenses_status_rejected to WorkbenchTagRole.Error
        is DomainExpenseStatus.Paid -> R.string.expenses_status_paid to WorkbenchTagRole.Info
        else -> null
    }

/**
 * Remote or local receipt image. While loading it shows [ImageLoadingPlaceholder]; when the file
 * cannot be drawn as an image (a PDF, a broken file) it shows [errorContent].
 */
@Composable
fun ExpenseImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Fit,
    requestSizePx: Int? = null,
    errorContent: @Composable () -> Unit = { ImageErrorPlaceholder() },
) {
    // When requestSizePx is set, the request is overridden to load at that size for both width and
    // height; when it is null the request is left unchanged. The failure slot centers errorContent
    // in a box that fills the image's area.
    GlideImage(
        model = imageUrl,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
        loading = placeholder { ImageLoadingPlaceholder() },
        failure = placeholder { Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { errorContent() } },
        requestBuilderTransform = { request -> requestSizePx?.let { request.override(it) } ?: request },
    )
}

/**
 * Reports which fraction (0 to 1) of this element's height is visible inside its clipping
 * ancestors, each time it is laid out or moved.
 */
fun Modifier.onVisibilityUpdated(onUpdate: (Float) -> Unit): Modifier =
    onGloballyPositioned { coordinates ->
        val height = coordinates.size.height
        // boundsInRoot is clipped by the element's ancestors, so it shrinks as the element scrolls
        // out: 50 of 200 px visible reports 0.25. A zero height reports 0 instead of dividing by
        // zero.
        onUpdate(if (height > 0) (coordinates.boundsInRoot().height / height).coerceIn(0f, 1f) else 0f)
    }

/**
 * Keeps a zoomed image inside its bounds: at [scale] the image may move by half of the size it
 * gained on each axis.
 */
internal fun Offset.clampOffset(size: IntSize, scale: Float): Offset {
    // For a 400x300 area at scale 2, maxX is 200 and maxY is 150, so an offset of (250, -20)
    // becomes (200, -20). At scale 1 both limits are 0 and the image cannot move.
    val maxX = size.width * (scale - 1f) / 2f
    val maxY = size.height * (scale - 1f) / 2f
    // scale must be at least 1: below that the limits turn negative, and coerceIn then gets a
    // minimum above its maximum and throws.
    return Offset(x.coerceIn(-maxX, maxX), y.coerceIn(-maxY, maxY))
}

/** [style] in medium weight. */
fun Medium(style: TextStyle): TextStyle = style.copy(fontWeight = FontWeight.Medium)
