/*
 * Names the tags that mark the schedule card and its title in UI tests.
 */
package com.telmedor.money.pay.memberized.view

enum class MyScheduleCardTestTags {
  Card,
  Title,
}
