package com.telmedor.money.data.service.type

/**
 * The employee pay tracker milestones
 */
class EmployeePayTrackerMilestonesMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
