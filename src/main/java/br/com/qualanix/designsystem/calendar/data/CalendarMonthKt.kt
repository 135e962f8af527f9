/*
 * Number of cells in one week row of a month grid.
 */
@file:JvmName("CalendarMonthKt")

package br.com.qualanix.designsystem.calendar.data

const val WEEK_DAYS = 7
