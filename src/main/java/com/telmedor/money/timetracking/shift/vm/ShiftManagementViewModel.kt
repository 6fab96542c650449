/*
 * Declares the shift management view model class, which has no members.
 */
package com.telmedor.money.timetracking.shift.vm

class ShiftManagementViewModel
