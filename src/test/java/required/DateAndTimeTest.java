/*
 * Checks the static date and time helpers against fixed inputs: the order of dates and clock
 * times, membership in time blocks, leap years and month lengths, a year's list of date strings,
 * zero padding, counter formats and the choice arrays for pickers. Expected values that depend on
 * today, the year list and today's date string, are built from the clock at run time.
 */
package required;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.jupiter.api.Test;

import required.DateAndTime.Elements;

class DateAndTimeTest {

	@Test
	void comparesDatesAndTimes() {
		assertTrue(DateAndTime.dateComparison("2024-03-07", "2024-03-07"));
		assertTrue(DateAndTime.dateComparison("2023-12-31", "2024-01-01"));
		assertTrue(DateAndTime.dateComparison("2024-01-31", "2024-02-01"));
		assertFalse(DateAndTime.dateComparison("2024-03-08", "2024-03-07"));
		assertFalse(DateAndTime.compareDates(1, 2, 2024, 31, 1, 2024));

		// True only when the second time is strictly later than the first; equal times give false.
		assertTrue(DateAndTime.isAfterReferenceTime(12, 44, 7, 13, 30, 25));
		assertTrue(DateAndTime.isAfterReferenceTime(12, 30, 10, 12, 30, 11));
		assertFalse(DateAndTime.isAfterReferenceTime(13, 30, 25, 12, 44, 7));
		assertFalse(DateAndTime.isAfterReferenceTime(12, 30, 10, 12, 30, 10));

		// blocks 12:00:00 to 13:00:00 and 14:00:00 to 15:00:00
		List<Integer> hours = List.of(12, 14), zeros = List.of(0, 0), ends = List.of(13, 15);
		// A block excludes its start and includes its end: 13:00 counts as inside the first block,
		// 12:00 does not, and 13:30 lies in the gap between blocks.
		assertTrue(isOverlapped(hours, zeros, ends, 12, 30));
		assertTrue(isOverlapped(hours, zeros, ends, 14, 30));
		assertTrue(isOverlapped(hours, zeros, ends, 13, 0));
		assertFalse(isOverlapped(hours, zeros, ends, 12, 0));
		assertFalse(isOverlapped(hours, zeros, ends, 13, 30));

		// From 9:15 to 15:45 is 6 hours 30 minutes, which is 6.5; swapping the two times flips the
		// sign.
		assertEquals(6.5, DateAndTime.timeDifferenceHours(9, 15, 15, 45));
		assertEquals(-6.5, DateAndTime.timeDifferenceHours(15, 45, 9, 15));
	}

	/**
	 * Gives every list a fresh ArrayList and uses zero for all minutes and seconds, so each block
	 * runs between whole hours.
	 */
	private static boolean isOverlapped(List<Integer> startHours, List<Integer> zeros, List<Integer> finalHours,
			int hour, int minute) {
		return DateAndTime.isOverlapped(new ArrayList<>(startHours), new ArrayList<>(zeros), new ArrayList<>(zeros),
				new ArrayList<>(finalHours), new ArrayList<>(zeros), new ArrayList<>(zeros), hour, minute, 0, 2);
	}

	@Test
	void knowsTheCalendar() {
		assertTrue(DateAndTime.isLeapYear(2000));
		assertFalse(DateAndTime.isLeapYear(1900));
		assertTrue(DateAndTime.isLeapYear(2024));
		assertFalse(DateAndTime.isLeapYear(2023));
		assertEquals(366, DateAndTime.returnDays(2024));
		assertEquals(365, DateAndTime.returnDays(2023));

		// February gives 28 whatever the year; an out-of-range month gives -1.
		assertEquals(28, DateAndTime.returndaysInMonth(2));
		assertEquals(30, DateAndTime.returndaysInMonth(4));
		assertEquals(31, DateAndTime.returndaysInMonth(12));
		assertEquals(-1, DateAndTime.returndaysInMonth(13));

		// Index 59 is the leap day because 31 plus 28 days come before it; a label in slot 0
		// shifts a common year by one, so index 60 is the first of March and index 365 is the last
		// day in both lists.
		String[] leap = DateAndTime.returnDateList(2024, null);
		assertEquals(366, leap.length);
		assertEquals("2024-01-01", leap[0]);
		assertEquals("2024-02-29", leap[59]);
		assertEquals("2024-12-31", leap[365]);
		String[] common = DateAndTime.returnDateList(2023, "Pick a date");
		assertEquals(366, common.length);
		assertEquals("Pick a date", common[0]);
		assertEquals("2023-03-01", common[60]);
		assertEquals("2023-12-31", common[365]);

		assertEquals("January", DateAndTime.returnMonthName(1));
		assertEquals("December", DateAndTime.returnMonthName(12));
		assertEquals("Invalid Input", DateAndTime.returnMonthName(13));

		assertEquals(Calendar.MONDAY, DateAndTime.returnDayOfWeekAsInt(2024, 1, 1));
		assertEquals(Calendar.THURSDAY, DateAndTime.returnDayOfWeekAsInt(2024, 3, 7));
		assertEquals(Calendar.WEDNESDAY, DateAndTime.returnDayOfWeekAsInt(2024, 12, 25));
		assertEquals(-1, DateAndTime.returnDayOfWeekAsInt(2024, 13, 1));
	}

	@Test
	void formatsDatesAndCounts() {
		// Pads with leading zeros up to the width but does not cut a longer number.
		assertEquals("007", DateAndTime.returnDigitMask(7, 3));
		assertEquals("12", DateAndTime.returnDigitMask(12, 2));
		assertEquals("123", DateAndTime.returnDigitMask(123, 2));

		assertEquals("01:02:05", DateAndTime.returnCounterTime(3725, false));
		// 61750 ms is 1 minute 1 second with 750 ms left over, shown as the tenths digit 7; the
		// false form reads seconds, so 3725 is 1 hour 2 minutes 5 seconds.
		assertEquals("00:01:01:7", DateAndTime.returnCounterTime(61750, true));

		assertEquals("2024", DateAndTime.returnSplitDate("2024-03-07", Elements.YEAR));
		assertEquals("03", DateAndTime.returnSplitDate("2024-03-07", Elements.MONTH));
		assertEquals("07", DateAndTime.returnSplitDate("2024-03-07", Elements.DAY));

		assertEquals(LocalDate.now() + " 00:00:00", DateAndTime.returnTodaysDate(true));
	}

	@Test
	void listsChoicesForPickers() {
		assertEquals(24, DateAndTime.returnHourChoices().length);
		assertEquals("23", DateAndTime.returnHourChoices()[23]);
		assertEquals(60, DateAndTime.returnMinuteChoices().length);
		assertEquals("59", DateAndTime.returnMinuteChoices()[59]);
		assertEquals(60, DateAndTime.returnSecondChoices().length);
		assertEquals("59", DateAndTime.returnSecondChoices()[59]);

		int year = DateAndTime.returnYear();
		assertArrayEquals(new String[] { "" + (year - 2), "" + (year - 1), "" + year },
				DateAndTime.returnYearChoices(year - 2));
		// The list runs from the start year to the current one; a start year ahead of now gives
		// the current year up to that start year.
		assertArrayEquals(new String[] { "" + year, "" + (year + 1) }, DateAndTime.returnYearChoices(year + 1));
	}

}
