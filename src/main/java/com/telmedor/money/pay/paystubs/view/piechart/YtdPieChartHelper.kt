/*
 * Builds and fills the pie charts for year-to-date pay summaries. create returns a bare chart that
 * ignores touch and has no legend, description or entry labels. configure must run on it
 * afterwards to set the slices, colors, value labels and the gross pay center text. When gross pay
 * is invalid, configure draws one gray full-circle slice in place of the item slices.
 */
package com.telmedor.money.pay.paystubs.view.piechart

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.telmedor.compose.theme.toIntColor
import com.telmedor.foundation.util.extensions.asCurrency
import com.telmedor.money.pay.R
import com.telmedor.money.pay.paystubs.model.YtdPaySummaryItemUI
import com.telmedor.money.pay.paystubs.model.YtdPaySummaryUI
import com.telmedor.ui.extensions.StyleType
import com.telmedor.ui.extensions.toColorStyledSpannableString
import kotlin.math.roundToInt

object YtdPieChartHelper {
    private const val VALUE_TEXT_SIZE = 11f
    /**
     * A zero selection shift keeps highlighted slices from growing past the ring.
     */
    private const val SELECTION_SHIFT = 0f

    fun create(
        context: Context,
        holeRadius: Float,
    ): SafePieChart =
        SafePieChart(context).apply {
            this.holeRadius = holeRadius
            setTouchEnabled(false)
            legend.isEnabled = false
            description.isEnabled = false
            setDrawEntryLabels(false)
            setCenterTextColor(context.getColor(R.color.neutral1200))
            setCenterTextTypeface(ResourcesCompat.getFont(context, R.font.gcentra))
        }

    /**
     * Each default reads from summary, so callers only override what differs, such as a filtered
     * item list.
     */
    fun SafePieChart.configure(
        summary: YtdPaySummaryUI,
        grossPay: YtdPaySummaryItemUI? = summary.grossPayItem,
        isGrossPayValid: Boolean = summary.grossPayValid,
        displayableItems: List<YtdPaySummaryItemUI> = summary.breakdownItems,
        labelForItem: (YtdPaySummaryItemUI) -> String = { it.label ?: "" },
        colorForItem: (YtdPaySummaryItemUI) -> Int = { it.distributionType.itemColor.color.toIntColor() },
        textColorForItem: (YtdPaySummaryItemUI) -> Int = { it.distributionType.itemColor.textColor.toIntColor() },
    ) {
        val entries =
            when {
                // A single slice of 100 fills the whole ring.
                !isGrossPayValid -> {
                    listOf(PieEntry(100f))
                }

                else -> {
                    // Colors and text colors below are mapped from the same list in the same
                    // order, so slice i takes item i's colors.
                    displayableItems.map { PieEntry(it.percentage.toFloat(), labelForItem(it)) }
                }
            }
        val dataSet =
            PieDataSet(entries, "").apply {
                colors =
                    when {
                        // There is one color to match the single placeholder slice.
                        !isGrossPayValid -> listOf(context.getColor(R.color.neutral300))
                        else -> displayableItems.map { colorForItem(it) }
                    }
                setValueTextColors(
                    when {
                        !isGrossPayValid -> listOf(context.getColor(R.color.neutral1900))
                        else -> displayableItems.map { textColorForItem(it) }
                    },
                )
                selectionShift = SELECTION_SHIFT
                valueTypeface = ResourcesCompat.getFont(context, R.font.gcentra)
                valueTextSize = VALUE_TEXT_SIZE
                valueFormatter =
                    object : ValueFormatter() {
                        // Only values strictly between 5 and 100 get a label. For example, 37.4
                        // shows as "37%", while 5.0 and 100 show nothing, so the invalid
                        // placeholder slice carries no label.
                        override fun getFormattedValue(value: Float): String =
                            if (value > 5f && value < 100f) "${value.roundToInt()}%" else ""
                    }
            }
        data = PieData(dataSet)
        // A null gross pay, a null amount, or an amount of zero or less shows as an em dash.
        val grossFormatted = grossPay?.amount?.takeIf { it > 0 }?.asCurrency() ?: "—"
        val template = resources.getString(R.string.ytd_pay_gross_label, grossFormatted)
        // Bold and the neutral1900 color are applied to the grossFormatted text inside the
        // localized label, not to the whole string.
        centerText =
            template.toColorStyledSpannableString(
                listOf(
                    Triple(grossFormatted, StyleType.STYLE, Typeface.BOLD),
                    Triple(grossFormatted, StyleType.COLOR, context.getColor(R.color.neutral1900)),
                ),
            )
    }
}
