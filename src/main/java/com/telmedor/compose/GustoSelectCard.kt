/*
 * Draws a selectable card with a radio button or checkbox at the start and caller-supplied text,
 * an optional icon and an optional footnote beside it. Three public entry points take string
 * resource ids, CharSequence or AnnotatedString, and the first two funnel into the AnnotatedString
 * version. That version builds the text layout and hands it as a content slot to a private shell.
 * A fourth public overload renames the parameters and maps single to useRadioButton. The shell
 * owns click handling, border, background and elevation, plus a remembered checked flag that is
 * reset from selected on every pass and reported through onClick after a click.
 */
package com.telmedor.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telmedor.compose.modifiers.updateAlpha
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.MaterialTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.brand100
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral100
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.neutral600
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900

/**
 * Resource-id entry point: each id is resolved with stringResource and wrapped in a plain
 * AnnotatedString, while a null subtitleId or footnoteId stays null so that row is left out. No
 * icon description can be given here, so the icon's contentDescription ends up null.
 */
@Composable
@Suppress("LongParameterList")
fun GustoSelectCard(
    modifier: Modifier = Modifier,
    useRadioButton: Boolean = true,
    selected: Boolean = false,
    isEnabled: Boolean = true,
    @StringRes titleId: Int,
    @StringRes subtitleId: Int? = null,
    @DrawableRes iconRes: Int? = null,
    @StringRes footnoteId: Int? = null,
    onClick: (checked: Boolean) -> Unit
) {
    GustoSelectCard(
        modifier = modifier,
        useRadioButton = useRadioButton,
        selected = selected,
        isEnabled = isEnabled,
        title = AnnotatedString(stringResource(id = titleId)),
        subtitle = subtitleId?.let { AnnotatedString(stringResource(id = it)) },
        iconRes = iconRes,
        footnote = footnoteId?.let { AnnotatedString(stringResource(id = it)) },
        onClick = onClick
    )
}

/**
 * CharSequence entry point: each value goes through toString before being wrapped, so only the
 * characters reach the card and any styling carried by the input is dropped. Like the resource
 * version, it has no icon description parameter.
 */
@Composable
@Suppress("LongParameterList")
fun GustoSelectCard(
    modifier: Modifier = Modifier,
    useRadioButton: Boolean = true,
    selected: Boolean = false,
    isEnabled: Boolean = true,
    title: CharSequence,
    subtitle: CharSequence? = null,
    @DrawableRes iconRes: Int? = null,
    footnote: CharSequence? = null,
    onClick: (checked: Boolean) -> Unit
) {
    GustoSelectCard(
        modifier = modifier,
        useRadioButton = useRadioButton,
        selected = selected,
        isEnabled = isEnabled,
        title = AnnotatedString(title.toString()),
        subtitle = subtitle?.let { AnnotatedString(it.toString()) },
        iconRes = iconRes,
        footnote = footnote?.let { AnnotatedString(it.toString()) },
        onClick = onClick
    )
}

/**
 * Builds the card's body: the title and optional subtitle are stacked on the left, the optional
 * icon sits on the right, and an optional footnote runs across the full width below. The body is
 * passed as the trailing content lambda of the private shell, which places it after the radio
 * button or checkbox.
 */
@Composable
@Suppress("LongParameterList", "LongMethod")
fun GustoSelectCard(
    modifier: Modifier = Modifier,
    useRadioButton: Boolean = true,
    selected: Boolean = false,
    isEnabled: Boolean = true,
    title: AnnotatedString,
    subtitle: AnnotatedString? = null,
    @DrawableRes iconRes: Int? = null,
    footnote: AnnotatedString? = null,
    iconDescription: AnnotatedString? = null,
    onClick: (checked: Boolean) -> Unit
) {
    GustoSelectCard(
        modifier = modifier,
        useRadioButton = useRadioButton,
        selected = selected,
        isEnabled = isEnabled,
        onClick = onClick
    ) {
        // updateAlpha, keyed on isEnabled, wraps only the texts and icon; the radio button or
        // checkbox gets its disabled look from its own colours in the shell.
        Column(modifier = Modifier.updateAlpha(enabled = isEnabled)) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) lets the text column take all the width the icon leaves, so a long
                // title or subtitle is cut off or wrapped instead of pushing the icon out of the
                // row.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = dimensionResource(id = R.dimen.gusto_select_card_text_padding_top))
                ) {
                    // The title is held to one line and the subtitle to two; the footnote below
                    // has no line limit and wraps as far as its text goes.
                    GustoText(
                        modifier = Modifier.fillMaxWidth(),
                        text = title,
                        style = MaterialTypography().h5.withColor(color = neutral1900),
                        maxLines = 1
                    )
                    // With no subtitle nothing is emitted here, and the title sits alone under the
                    // top padding.
                    subtitle?.let {
                        GustoText(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(top = xxxSmallPadding()),
                            text = subtitle,
                            style = MaterialTypography().h6.withColor(color = neutral1400),
                            maxLines = 2
                        )
                    }
                }
                // The icon is sized from the gusto_select_card_icon_size dimension, and the start
                // padding is taken from inside that size because padding comes after size.
                // ContentScale.Fit keeps the image's aspect ratio. Its accessibility label is the
                // plain text of iconDescription, or none when that is null.
                iconRes?.let {
                    Image(
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen.gusto_select_card_icon_size))
                            .padding(start = xSmallPadding()),
                        painter = painterResource(id = iconRes),
                        contentDescription = iconDescription?.text,
                        contentScale = ContentScale.Fit
                    )
                }
            }
            // The footnote sits outside the text-and-icon row, so it spans the full width of the
            // content box beneath both.
            footnote?.let {
                GustoText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = largePadding()),
                    text = footnote,
                    style = MaterialTypography().body2.withColor(color = neutral1400)
                )
            }
        }
    }
}

/**
 * The card named by its texts and accessory icon: a single card is a radio (single choice), any
 * other a checkbox. The accessory icon is announced by its description; onCheckedChange gets the
 * card's new checked value.
 */
@Composable
@Suppress("LongParameterList")
fun GustoSelectCard(
    modifier: Modifier = Modifier,
    primaryText: AnnotatedString,
    secondaryText: AnnotatedString? = null,
    @DrawableRes accessoryIcon: Int? = null,
    accessoryIconDescription: AnnotatedString? = null,
    single: Boolean = false,
    selected: Boolean = false,
    enabled: Boolean = true,
    onCheckedChange: (checked: Boolean) -> Unit
) {
    // single defaults to false, so a call that leaves it out gets a checkbox, while the other
    // public overloads default useRadioButton to true and show a radio button. No footnote can be
    // passed through this overload.
    GustoSelectCard(
        modifier = modifier,
        useRadioButton = single,
        selected = selected,
        isEnabled = enabled,
        title = primaryText,
        subtitle = secondaryText,
        iconRes = accessoryIcon,
        iconDescription = accessoryIconDescription,
        onClick = onCheckedChange
    )
}

/**
 * Shared shell for every public overload: it draws the Card, the radio button or checkbox, and a
 * weighted Box holding content. The checked state is remembered across recompositions, but
 * selected from the caller is written into it each time this function runs.
 */
@Composable
@Suppress("LongParameterList")
private fun GustoSelectCard(
    modifier: Modifier = Modifier,
    useRadioButton: Boolean = true,
    selected: Boolean = false,
    isEnabled: Boolean = true,
    onClick: (checked: Boolean) -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    // The initial false never shows, because the next line overwrites it before anything reads it.
    val checked = remember { mutableStateOf(false) }
    // Writing selected in on every pass means the caller's value wins whenever this function runs;
    // the local value mainly decides what a click reports. Example: with a checkbox and selected =
    // false, a click sets checked to true and calls onClick(true). The next time this function
    // runs, checked goes back to false unless the caller now passes selected = true.
    checked.value = selected

    // Only an enabled card gets the clickable modifier, so a disabled card gets no click handler
    // from here. A radio card always becomes checked and reports true, even when it is already
    // checked. A checkbox card flips its value, reporting true when it was false and false when it
    // was true. Elevation follows the selected parameter directly rather than the local checked
    // value.
    Card(
        modifier = if (isEnabled) modifier.then(
            Modifier.clickable(
                onClick = {
                    checked.value = if (useRadioButton) true else !checked.value
                    onClick(checked.value)
                }
            )
        ) else modifier,
        border = BorderStroke(
            width = if (checked.value) 2.dp else 1.dp,
            color = when {
                // The disabled case is tested first, so it overrides checked. A disabled, selected
                // card gets the neutral400 border and neutral100 background, yet its border is
                // still 2dp wide because the width looks only at checked.
                !isEnabled -> neutral400
                checked.value -> brand800
                else -> neutral600
            }
        ),
        backgroundColor = when {
            // Same precedence as the border: disabled first, then checked, then the default
            // neutral0 background.
            !isEnabled -> neutral100
            checked.value -> brand100
            else -> neutral0
        },
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.gusto_select_card_corner_radius)),
        elevation = if (selected) {
            dimensionResource(id = R.dimen.elevation_100)
        } else {
            0.dp
        }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(mediumPadding()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both controls get a null click handler and just display checked.value, the same
            // value the border and background read, so the tap is handled by the card's clickable
            // modifier.
            if (useRadioButton) {
                RadioButton(
                    selected = checked.value,
                    enabled = isEnabled,
                    colors = RadioButtonDefaults.colors(
                        selectedColor = brand800,
                        unselectedColor = neutral1900,
                        disabledColor = neutral400
                    ),
                    onClick = null
                )
            } else {
                Checkbox(
                    checked = checked.value,
                    enabled = isEnabled,
                    colors = CheckboxDefaults.colors(
                        checkedColor = brand800,
                        uncheckedColor = neutral1900,
                        checkmarkColor = neutral0,
                        disabledColor = neutral400
                    ),
                    onCheckedChange = null
                )
            }
            // weight(1f) gives content all the row width left after the control, and mediumPadding
            // spaces it from the control; content lines up at the top start, matching the row's
            // top alignment.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = mediumPadding()),
                contentAlignment = Alignment.TopStart
            ) {
                content()
            }
        }
    }
}

/**
 * Preview of checkbox and radio cards in selected, unselected and disabled states, with and
 * without an icon. Every onClick is empty and each selected is fixed, so a click in an interactive
 * preview does not keep a new state once the shell resets checked from selected.
 */
@Preview
@Composable
fun GustoCardPreview() {
    GustoTheme(palette = Palette.SALT) {
        Column(
            verticalArrangement = Arrangement.spacedBy(largePadding()),
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(
                    vertical = largePadding(),
                    horizontal = mediumPadding()
                )
        ) {
            // The first two cards share identical content, so border width, colour, background and
            // elevation are the only differences between selected and unselected checkboxes.
            GustoSelectCard(
                useRadioButton = false,
                selected = true,
                title = AnnotatedString("Checkbox selected state!"),
                subtitle = AnnotatedString("Here is some helper text"),
                iconRes = R.drawable.ic_bank_building,
                footnote = AnnotatedString("Here is some footnote text"),
                onClick = {}
            )
            GustoSelectCard(
                useRadioButton = false,
                selected = false,
                title = AnnotatedString("Checkbox unselected state"),
                subtitle = AnnotatedString("Here is some helper text"),
                iconRes = R.drawable.ic_bank_building,
                footnote = AnnotatedString("Here is some footnote text"),
                onClick = {}
            )
            // The long subtitle and footnote show the subtitle's two-line cap beside the
            // footnote's unlimited wrapping; the footnote also ends in a newline.
            GustoSelectCard(
                useRadioButton = true,
                selected = false,
                title = AnnotatedString("Radio unselected state with text wrapping"),
                subtitle = AnnotatedString(("So I wonder what is going to" +
                    " happen once the text goes beyond two lines!! Will it cut off") + "This text is really loooooooooooooooooooong"),
                iconRes = R.drawable.ic_bank_building,
                footnote = AnnotatedString(("Hi this is some footnote text." +
                    " I want to see what the wrapping looks like now that I have a longer string. " +
                    "I'm also curious to see what adding in newlines will look like") + "\n"),
                onClick = {}
            )
            GustoSelectCard(
                useRadioButton = true,
                selected = true,
                title = AnnotatedString("Radio is selected"),
                subtitle = AnnotatedString("Here is some helper text"),
                iconRes = R.drawable.ic_bank_building,
                footnote = AnnotatedString("Here is some footnote text yeah yeah yeah"),
                onClick = {}
            )
            // These two disabled radio cards show the disabled colours taking precedence. They
            // receive no click handler, and the control uses neutral400.
            GustoSelectCard(
                isEnabled = false,
                useRadioButton = true,
                selected = false,
                title = AnnotatedString("Disabled Radio with personalized string"),
                subtitle = AnnotatedString("Custom url icon."),
                iconRes = null,
                footnote = AnnotatedString("Here is some footnote text yeah yeah yeah"),
                onClick = {}
            )
            GustoSelectCard(
                isEnabled = false,
                useRadioButton = true,
                selected = false,
                title = AnnotatedString("Disabled Radio and no icon"),
                subtitle = AnnotatedString("Here is some helper text"),
                iconRes = null,
                footnote = AnnotatedString("Here is some footnote text yeah yeah yeah"),
                onClick = {}
            )
            GustoSelectCard(
                isEnabled = true,
                useRadioButton = true,
                selected = false,
                title = AnnotatedString("Radio with no icon"),
                subtitle = AnnotatedString("Here is some helper text"),
                iconRes = null,
                footnote = AnnotatedString("Here is some footnote text yeah yeah yeah"),
                onClick = {}
            )
            GustoSelectCard(
                isEnabled = true,
                useRadioButton = false,
                selected = true,
                title = AnnotatedString("This is some weird info"),
                subtitle = AnnotatedString("Here is some helper text. The icon should change onClick"),
                iconRes = R.drawable.ic_bank_building,
                footnote = AnnotatedString("Here is some footnote text yeah yeah yeah yeah. Clicking this toggles the icons"),
                onClick = {}
            )
            GustoSelectCard(
                isEnabled = true,
                useRadioButton = true,
                selected = true,
                title = AnnotatedString("This is some <gradually loading> info"),
                subtitle = AnnotatedString("<gradually loading> helper text. The icon should change onClick"),
                iconRes = null,
                footnote = AnnotatedString("<gradually loading> <gradually loading> <gradually loading>. Clicking this toggles the icons"),
                onClick = {}
            )
        }
    }
}
