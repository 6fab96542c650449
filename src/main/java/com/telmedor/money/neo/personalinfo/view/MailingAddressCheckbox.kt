package com.telmedor.money.neo.personalinfo.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.telmedor.compose.GustoCheckbox
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral1900
import com.telmedor.money.neo.R

/**
 * Checkbox indicating if home address is the same as mailing address. Reveals additional content
 * when not checked.
 *
 * @param checked True if checkbox is checked
 * @param onCheckedChange Callback that the user has performed an action on the checkbox
 * @param modifier Modifier to attach to the container around the elements
 */
@Composable
internal fun MailingAddressCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // Top alignment keeps a label that wraps to several lines starting level with the checkbox
        // instead of centred beside it.
        Row(verticalAlignment = Alignment.Top) {
            GustoCheckbox(
                checked = checked,
                onClick = onCheckedChange,
            )

            // Tapping the label sends the inverse of the current value, so the text toggles the
            // same state as the box; the top inset nudges the text down to line up with the box.
            Text(
                text = stringResource(R.string.neo_info_mailing_address_same_as_home),
                modifier =
                    Modifier
                        .clickable { onCheckedChange(!checked) }
                        .padding(top = dimensionResource(R.dimen.mailing_address_checkbox_label_top_inset)),
                style = Typeface.size100,
                color = neutral1900,
            )
        }

        // Shown only while unchecked, meaning the mailing address differs from the home address.
        AnimatedVisibility(visible = !checked) {
        }
    }
}

@Composable
fun MailingAddressCheckboxCheckedPreview() {
    GustoTheme { MailingAddressCheckbox(true, {}) }
}

@Composable
fun MailingAddressCheckboxUncheckedPreview() {
    GustoTheme { MailingAddressCheckbox(false, {}) }
}
