/*
 * One shared row instance with no fields, so every reference compares equal.
 */
package com.telmedor.money.timetracking.shift.model

data object DeleteButtonSectionItem : HoursSection
