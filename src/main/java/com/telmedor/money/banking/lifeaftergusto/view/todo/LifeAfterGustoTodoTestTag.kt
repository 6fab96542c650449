/*
 * Fixed test-tag strings that identify the spending and savings to-do card buttons.
 */
package com.telmedor.money.banking.lifeaftergusto.view.todo

enum class LifeAfterGustoTodoTestTag(val value: String) {
    SPENDING("life_after_gusto_spending_todo_button"),
    SAVINGS("life_after_gusto_savings_todo_button"),
}
