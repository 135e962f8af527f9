/*
 * Holds one private file-level constant setting the month count to twelve.
 */
@file:JvmName("CalendarAdapterKt")

package br.com.qualanix.designsystem.calendar.adapter

private const val MONTHS_COUNT = 12
