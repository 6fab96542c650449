/*
 * Turns monthly statement query results or tax document fields into one flat list for a sectioned
 * screen. Each item is mapped to a BankingStatementUI, put in a bucket by its year string, and
 * each bucket is written out after a header row that holds only that year. Within a year, rows are
 * sorted by month with the highest month first. Both list functions follow the same steps and
 * differ only in the input type, and each uses its own toBankingStatementUI mapper.
 */
@file:JvmName("BankingStatementUIKt")

package com.telmedor.android.banking.statements.model

import android.icu.text.DateFormatSymbols
import com.telmedor.money.data.service.BankingCustomerMonthlyStatementsQuery
import com.telmedor.money.data.service.fragment.StatementFields

// Groups statements by year, each group preceded by a section header and sorted newest month first.
fun List<BankingCustomerMonthlyStatementsQuery.Statement>.statementsToSectionedListUI(): List<BankingStatementUI> {
    val resultList = mutableListOf<BankingStatementUI>()
    // mutableMapOf keeps insertion order, so year sections come out in the order each year first
    // appears in the input, not sorted by year.
    val sections = mutableMapOf<String, MutableList<BankingStatementUI>>()

    this.forEach { statement ->
        val key = statement.year
        // On a year's first item, getOrDefault hands back a new list that the assignment below
        // stores; later items of that year reuse the stored list.
        val list = sections.getOrDefault(key, mutableListOf())
        list.add(statement.toBankingStatementUI())
        sections[key] = list
    }

    sections.forEach { (key, value) ->
        resultList.add(BankingStatementUI(isSectionHeader = true, year = key))
        resultList.addAll(value.sortedByDescending { it.month })
    }
    return resultList.toList()
}

/**
 * Same grouping as for statements. An empty input gives an empty list with no header rows.
 */
fun List<StatementFields>.taxDocsToSectionedListUI(): List<BankingStatementUI> {
    val resultList = mutableListOf<BankingStatementUI>()
    val sections = mutableMapOf<String, MutableList<BankingStatementUI>>()

    this.forEach { doc ->
        val key = doc.year
        val list = sections.getOrDefault(key, mutableListOf())
        list.add(doc.toBankingStatementUI())
        sections[key] = list
    }

    sections.forEach { (key, value) ->
        resultList.add(BankingStatementUI(isSectionHeader = true, year = key))
        resultList.addAll(value.sortedByDescending { it.month })
    }
    return resultList.toList()
}

fun BankingCustomerMonthlyStatementsQuery.Statement.toBankingStatementUI() =
    BankingStatementUI(
        title = title,
        year = year,
        month = month.toInt(),
        monthStr = DateFormatSymbols().shortMonths[month.toInt() - 1],
        url = downloadUrl
    )

fun StatementFields.toBankingStatementUI() =
    BankingStatementUI(
        title = title,
        year = year,
        month = month.toInt(),
        monthStr = DateFormatSymbols().shortMonths[month.toInt() - 1],
        url = downloadUrl
    )
