/*
 * Declares the internal class ClockingPageViewModel, with no constructor parameters or members.
 */
package com.telmedor.money.timetracking.clocking.vm

internal class ClockingPageViewModel
