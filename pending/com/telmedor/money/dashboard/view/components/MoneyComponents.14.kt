package com.telmedor.money.dashboard.view.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import com.telmedor.compose.GustoText
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.helpers.StringAnnotationStyle
import com.telmedor.compose.helpers.annotatedStringResource
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.money.dashboard.R
import com.telmedor.money.dashboard.view.model.MoneyLineOfCreditUi

// Lays out the line of credit title and manage action, the available credit,
// the optional repayment summary and the footer.
@Composable
fun MoneyLineOfCreditCard(
    modifier: Modifier = Modifier,
    lineOfCredit: MoneyLineOfCreditUi,
    onManage: () -> Unit,
    onFooterLink: (String) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S400.value),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f lets the title take all leftover width, which pushes the manage action to
            // the row's end even though the arrangement is Start.
            WorkbenchText(
                text = StringData.Resource(R.string.money_line_of_credit_title),
                typeface = TypefaceToken.Subheading,
                color = WorkbenchTheme.colors.onSurface,
                modifier = Modifier.weight(1f),
            )
            // Clip comes before clickable so the press ripple stays inside the pill shape, and
            // padding comes after it so the padded area is part of the touch target. There is no
            // end padding, so the text sits flush with the row's end.
            WorkbenchText(
                text = StringData.Resource(R.string.money_line_of_credit_manage),
                typeface = TypefaceToken.Label,
                color = WorkbenchTheme.colors.primary,
                modifier = Modifier
                    .clip(RoundedCornerShape(RadiusToken.Base.R9999.value))
                    .clickable(role = Role.Button, onClick = onManage)
                    .padding(
                        start = SpacingToken.Base.S600.value,
                        top = SpacingToken.Base.S200.value,
                        bottom = SpacingToken.Base.S200.value,
                    ),
            )
        }
        // The tighter spacing here keeps the label and amount visually grouped, apart from the
        // wider gaps between sections.
        Column(verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S100.value)) {
            WorkbenchText(
                text = StringData.Resource(R.string.money_line_of_credit_available_credit),
                typeface = TypefaceToken.Label,
                color = WorkbenchTheme.colors.onSurfaceVariant,
            )
            CashBalanceAmount(lineOfCredit.availableCredit)
        }
        // The repayment card is left out entirely when repayment is null.
        lineOfCredit.repayment?.let { repayment ->
            MoneyCard {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(all = SpacingToken.Base.S400.value),
                    verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S300.value),
                ) {
                    WorkbenchText(
                        text = StringData.Resource(R.string.money_line_of_credit_repayments_title),
                        typeface = TypefaceToken.Subheading,
                        color = WorkbenchTheme.colors.onSurface,
                    )
                    MoneyProgressBar(repayment.paidFraction)
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // Both stats take weight 1f, so each gets half the row. Paid is aligned to
                        // the start and outstanding to the end.
                        RepaymentStat(
                            Modifier.weight(1f),
                            R.string.money_line_of_credit_paid,
                            repayment.paidAmount,
                            Alignment.Start,
                        )
                        RepaymentStat(
                            Modifier.weight(1f),
                            R.string.money_line_of_credit_outstanding,
                            repayment.outstandingAmount,
                            Alignment.End,
                        )
                    }
                }
            }
        }

        // Forwards the first link or href annotation of the clicked span to onFooterLink.
        val onFooterClick: (List<AnnotatedString.Range<String>>) -> Unit = remember(onFooterLink) {
            { annotations: List<AnnotatedString.Range<String>> ->
                annotations
                    .firstOrNull {
                        // Annotations with any other tag are skipped. An empty list, or one with
                        // no matching tag, makes the click do nothing.
                        it.tag == StringAnnotationStyle.LINK.rawValue ||
                            it.tag == StringAnnotationStyle.HREF.rawValue
                    }
                    ?.let { onFooterLink(it.item) }
            }
        }
        // Footer clicks go through the remembered handler, which is rebuilt only when onFooterLink
        // changes.
        GustoText(
            text = annotatedStringResource(R.string.money_line_of_credit_footer),
            style = TypefaceToken.Caption.style.copy(color = WorkbenchTheme.colors.onSurfaceVariant),
            modifier = Modifier.padding(vertical = SpacingToken.Base.S300.value),
            onClick = onFooterClick,
        )
    }
}
