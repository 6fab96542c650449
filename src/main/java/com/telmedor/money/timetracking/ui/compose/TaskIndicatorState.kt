package com.telmedor.money.timetracking.ui.compose

// Task indicator states
enum class TaskIndicatorState { Idle, Loading, Hidden }
