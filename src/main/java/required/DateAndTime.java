package required;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * The <code>DateAndTime</code> class is a utility class which can be used to return information associated to time and date.
 * These include boolean value comparisons of current time or date.
 * 
 *
 */

public class DateAndTime {

    /*-------------------------------------------------------------CONSTANTS-------------------------------------------------------------*/
    
    private static final int DAY_INDEX = 2, MONTH_INDEX = 1, YEAR_INDEX = 0;
     
    private static final int MILLISECONDS_PER_SECOND = 1000;
    private static final int SECONDS_PER_MINUTE = 60;
    private static final int MINUTES_PER_HOUR = 60;
    private static final int HOURS_PER_DAY = 24;
    private static final int DAYS_IN_WEEK = 7;
    private static final int DAYS_IN_YEAR = 365;
    private static final int WEEKS_IN_YEAR = 52;
    private static final int MONTHS_IN_YEAR = 12;
    private static final int FORTNIGHTS_IN_YEAR = 26;
    
    /*-------------------------------------------------------------OBJECTS-------------------------------------------------------------*/

    private static Calendar now = Calendar.getInstance();

    /*-------------------------------------------------------------VARIABLES-------------------------------------------------------------*/

    private static short counterHours, counterMinutes, counterSeconds, counterMilliseconds;

    /*-------------------------------------------------------------ENUMS-------------------------------------------------------------*/
    
    /**
     * A grouping of elements comprising a date. Values are: YEAR, MONTH and DAY.
     *
     */
    
    public static enum Elements  {
    	YEAR,
    	MONTH,
    	DAY
    }
    
    /*---------------------------------------------------FUNCTIONS-AND-METHODS---------------------------------------------------*/

    private DateAndTime() {
    	
        // The purpose of this class is to provide utility functions to be called upon when needed.
    	// No object is ever needed to be instantiated, therefore the constructor is declared private.
        
    }
    
    /**
     * Returns whether one date is more recent than another. If the first date occurs before or equal to the 
     * second date, the method returns true. If not, the method returns false.
     * @param firstDate 
     * The first date in String format YYYY-MM-DD.
     * @param secondDate 
     * The second date in String format YYYY-MM-DD.
     * @return The return value is boolean. If the first date occurs before or equal to the second date, the method returns true. If not, the method returns false.
     */
    
    public static boolean dateComparison(String firstDate, String secondDate) {
    	
        // Compares the time of two dates
        String[] firstSplit = firstDate.split("[-]", 0);
        String[] secondSplit = secondDate.split("[-]", 0);
        
        // The date is expected in YYYY-MM-DD form, with the year at index 0 and the day at index
        // 2. A non-numeric part throws NumberFormatException, and fewer than three parts throws
        // ArrayIndexOutOfBoundsException.
        return compareDates(Integer.parseInt(firstSplit[DAY_INDEX]), Integer.parseInt(firstSplit[MONTH_INDEX]), Integer.parseInt(firstSplit[YEAR_INDEX]), Integer.parseInt(secondSplit[DAY_INDEX]), 
                Integer.parseInt(secondSplit[MONTH_INDEX]), Integer.parseInt(secondSplit[YEAR_INDEX]));
    }
    
    /**
     * Compares various date elements. Returns true if the second date occurs on or after the first date.
     * @param firstDay
     * The first day as an integer. Starting from one.<br>
     * Example: The first day of the month is 1.<br>
     * Valid inputs include numbers between 1 and 31 for a leap year, excluding months with less than 30 or 31 days.
     * @param firstMonth
     * The first month as an integer. Starting from one, ending at 12.<br>
     * Example: January is 1, February is 2, etc. December is 12.<br>
     * @param firstYear
     * The first year as an integer.
     * @param secondDay
     * The second day as an integer. Starting from one.<br>
     * Example: The first day of the month is 1.<br>
     * Valid inputs include numbers between 1 and 31 for a leap year, excluding months with less than 30 or 31 days.
     * @param secondMonth
     * The second month as an integer. Starting from one, ending with 12.<br>
     * Example: January is 1, February is 2, etc. December is 12.<br>
     * @param secondYear
     * The second year as an integer.
     * @return True if the second date occurs on or after the first date.
     */
    
    public static boolean compareDates(int firstDay, int firstMonth, int firstYear, int secondDay, int secondMonth, int secondYear) {
    	
        // Compares the year, then the month, then the day
        if (secondYear > firstYear)   return true;
        if (secondYear < firstYear)   return false;
        if (secondMonth > firstMonth) return true;
        if (secondMonth < firstMonth) return false;
        // Equal dates return true, so the comparison is "on or after".
        if (secondDay >= firstDay)    return true;
        
        return false;
    }

    /**
     * Returns whether a time is before the current time if the current time was to be split up between
     * hours, minutes and seconds. Returns true if the given time is before the current time. False otherwise.
     * @param hourToCheck
     * The hour to be compared as an integer between 0 and 23.
     * @param minuteToCheck
     * The minute to be compared as an integer between 0 and 59.
     * @param secondToCheck
     * The second to be compared as an integer between 0 and 59.
     * @return True if the input time parameters are before the current time.
     */
    
    public static boolean isBeforeCurrentTime(int hourToCheck, int minuteToCheck, int secondToCheck) {
    	
        if (returnHour() > hourToCheck)     return true;
        if (returnHour() < hourToCheck)     return false;
        if (returnMinute() > minuteToCheck) return true;
        if (returnMinute() < minuteToCheck) return false;
        // When the times are equal this falls through to false, so the current second itself does
        // not count as before.
        if (returnSecond() > secondToCheck) return true;
        
        return false;
        
    }
    
    /**
     * Determines whether a time occurs before another reference time.<br><br>
     * Example: Time: 13:30:25, Reference Time: 12:44:07. <br>
     * Result: The 13:30:25 input parameter occurs AFTER the 12:44:07 reference time. The method returns false.
     * @param hourToCheck
     * The hour to check as an integer between 0 and 23.
     * @param minuteToCheck
     * The minute to check as an integer between 0 and 59.
     * @param secondToCheck
     * The second to check as an integer between 0 and 59.
     * @param referenceHour
     * The reference hour to check against as an integer between 0 and 23.
     * @param referenceMinute
     * The reference minute to check against as an integer between 0 and 59.
     * @param referenceSecond
     * The reference second to check against as an integer between 0 and 59.
     * @return True if the time to check occurs before the reference time. False otherwise.
     */
    
    public static boolean isAfterReferenceTime(int hourToCheck, int minuteToCheck, int secondToCheck, int referenceHour, int referenceMinute, int referenceSecond) {
    	
        if (hourToCheck < referenceHour)       return true;
        if (hourToCheck > referenceHour)       return false;
        if (minuteToCheck < referenceMinute)   return true;
        if (minuteToCheck > referenceMinute)   return false;
        // Equal times return false, so the test is strictly earlier than the reference time.
        if (secondToCheck < referenceSecond)   return true;
        
        return false;
        
    }
    
    /**
     * Returns how much time between an initial time and final time.
     * @param startHour
     * The starter hour as an integer between 0 and 23.
     * @param startMinute
     * The starter minute as an integer between 0 and 59.
     * @param finalHour
     * The final hour as an integer between 0 and 23.
     * @param finalMinute
     * The final minute as an integer between 0 and 59.
     * @return The difference between two times, represented as a double. A double value of 6.5 equals 6 
     * hours and 30 minutes.
     */
    
    public static double timeDifferenceHours(int startHour, int startMinute, int finalHour, int finalMinute) {

    	// Times are converted to minutes from midnight. From 9:15 to 15:45 is (945 - 555) / 60 =
    	// 6.5. A final time earlier than the start gives a negative value.
    	double startMinutes = (startHour * MINUTES_PER_HOUR) + startMinute;
        double finalMinutes = (finalHour * MINUTES_PER_HOUR) + finalMinute;
        
        return (finalMinutes - startMinutes) / MINUTES_PER_HOUR;
    }
    
	/**
	 * Returns whether the reference time falls inside any of the given time blocks.<p>
	 * Example:<br>
	 * Time block 1: Start: 12:00:00 - End: 13:00:00<br>
	 * Time block 2: Start: 14:00:00 - End: 15:00:00<br>
	 * Reference time: 12:30:00 
	 * <br><br>
	 * Result: The method returns true, since the reference time occurs inside the first time block.
	 * @param startHours
	 * An ArrayList containing the start hours of the time blocks.
	 * @param startMinutes
	 * An ArrayList containing the start minutes of the time blocks.
	 * @param startSeconds
	 * An ArrayList containing the start seconds of the time blocks.
	 * @param finalHours
	 * An ArrayList containing the final hours of the time blocks.
	 * @param finalMinutes
	 * An ArrayList containing the final minutes of the time blocks.
	 * @param finalSeconds
	 * An ArrayList containing the final seconds of the time blocks.
	 * @param referenceHour
	 * The reference hour as an integer between 0 and 23.
	 * @param referenceMinute
	 * The reference minute as an integer between 0 and 59.
	 * @param referenceSecond
	 * The reference second as an integer between 0 and 59.
	 * @param blockCount
	 * The number of time blocks to iterate through.
	 * @return True if the reference time occurs inside another time block.
	 */
	
	public static boolean isOverlapped (ArrayList<Integer> startHours, ArrayList<Integer> startMinutes, ArrayList<Integer> startSeconds,
            					   ArrayList<Integer> finalHours, ArrayList<Integer> finalMinutes, ArrayList<Integer> finalSeconds,
            					   int referenceHour, int referenceMinute, int referenceSecond, int blockCount) {
				    	
		boolean overlapped = false;
		
		for (int i = 0; i < blockCount; i++) {
			// A block matches when its start is strictly before the reference and its end is not
			// strictly before it. Start 12:00:00, end 13:00:00 and reference 12:30:00 matches. A
			// reference equal to the start does not match, but a reference equal to the end does.
			// Each list must hold at least blockCount entries.
			if ( (isAfterReferenceTime(startHours.get(i), startMinutes.get(i), startSeconds.get(i), referenceHour, referenceMinute, referenceSecond)) && 
				!(isAfterReferenceTime(finalHours.get(i), finalMinutes.get(i), finalSeconds.get(i), referenceHour, referenceMinute, referenceSecond))) {
				overlapped = true;
			}
		}
		// The loop keeps going after the first match, so the result is true if any block matches.
		return overlapped;		
	}
    
    /**
     * Checks the year to determine if it is a leap year.<br>
     * <b>A leap year occurs if and only if:<b>
     * <ul>
     * <li><code>year % 4 = 0</code> and <code>year % 100 != 0</code>, or</li>
     * <li><code>year % 400 = 0</code></li>
     * </ul>
     * @param year An integer.
     * @return True if it is a leap year.
     */

    public static boolean isLeapYear(int year) {

        // For example, 2000 is a leap year (divisible by 400), 1900 is not (divisible by 100 but
        // not 400), and 2024 is.
        if (year % 4 == 0) {
            if (year % 100 != 0) {
                return true;
            }
            if (year % 100 == 0 && year % 400 == 0) {
                return true;
            }
        }
        
        return false;
    }

    /**
     * Gets todays date and returns it as a YYYY-MM-DD string.<br>
     * @param displayTime
     * If set to true, the time 00:00:00 is appended to the date.
     * @return Returns today's date.
     */

    public static String returnTodaysDate(boolean displayTime) {
    	
        refreshCalendar();
        
        String template = "";
        // The appended time is always the fixed value 00:00:00, never the current time.
        String time = "00:00:00";
        
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        if (displayTime) {
            template = sdf.format(now.getTime()) + " " + time;
        } else {
            template = sdf.format(now.getTime());
        }
        
        return template;
    }
    
    /**
     * Splits a date into year, month or day elements.
     * @param date
     * The date to be split.
     * @param dateElement
     * The element which is requested to be returned.
     * @return The requested date element passed as a parameter as a String.
     */
    
    public static String returnSplitDate(String date, Elements dateElement) {
    	
    	String element = null;
    	
    	// The caller must pass a date whose year, month and day are separated by hyphens. A
    	// missing part throws ArrayIndexOutOfBoundsException.
    	String[] dateSplit = date.split("-");
    	
    	if (dateElement.equals(Elements.YEAR)) {
    		
    		element = dateSplit[YEAR_INDEX];
    	}
    	if (dateElement.equals(Elements.MONTH)) {
    		
    		element = dateSplit[MONTH_INDEX];
    	}
    	if (dateElement.equals(Elements.DAY)) {
    		
    		element = dateSplit[DAY_INDEX];
    	}
    	
    	return element;
    	
    }
    
    /**
     * Returns the name of the month as a String given the month value.
     * @param month
     * An integer.
     * @return The name of the month in words.
     */
    
    public static String returnMonthName(int month) {
    	
    	String monthName = null;
    	
        switch(month) {
        	
        case 1: monthName =  "January";
                break;
        case 2: monthName =  "February";
                break;
        case 3: monthName =  "March";
                break;
        case 4: monthName =  "April";
                break;
        case 5: monthName =  "May";
                break;
        case 6: monthName =  "June";
                break;
        case 7: monthName =  "July";
                break;
        case 8: monthName =  "August";
                break;
        case 9: monthName =  "September";
                break;
        case 10: monthName = "October";
        		 break;
        case 11: monthName = "November";
        		 break;
        case 12: monthName = "December";
        	     break;
        default: monthName = "Invalid Input";
                 break;
        }
        
        return monthName;
    }    
    
    /**
     * Returns all of the dates within a defined year.
     * @param year
     * An integer. Any year.
     * @param startInput
     * An optional first entry of the list. Ignored if null.
     * @return A String array with all of the dates of a defined year.
     */
    
    public static String[] returnDateList (int year, String startInput) {
    	
    	ArrayList<String> dates = new ArrayList<String>();
    	String[] datesList;
    	int days;
    	
    	String dateFormat = "";
    	
    	if (startInput != null) {
    		dates.add(startInput);
    	}
    	
    	for (int month = 1; month <= MONTHS_IN_YEAR; month++) {
    		
    		days = returndaysInMonth(month);
    		
            // February gets its 29th day only in leap years.
            if (isLeapYear(year) && month == 2) {
            	days++;
            }
        	
    		for (int date = 1; date <= days; date++) {
    			// Month and day are zero-padded so that every entry sorts and compares in
    			// YYYY-MM-DD order, for example 2024-03-07.
    			dateFormat = year + "-" + returnDigitMask( month, 2 ) + "-" + returnDigitMask( date, 2 );
    			dates.add(dateFormat);
    		}
    	}
    	
    	datesList = new String[dates.size()];
    	dates.toArray(datesList);
    	
    	return datesList;
    }
    
    /**
     * Returns the number of days in a month as an integer.
     * @param month
     * The month requested.
     * 1 = January
     * 2 = February
     * .
     * .
     * 11 = November
     * 12 = December
     * @return The return value is an integer. If the month is any value other than 1 to 12, the method returns -1. Otherwise, 
     * it returns the number of days in a corresponding month.
     */
    
    public static int returndaysInMonth(int month) {
    	
    	// A month outside 1 to 12 matches no case and returns -1. In returnDateList this would
    	// give an empty inner loop.
    	int days = -1;
    	
        switch(month) {
        
        	case 1:	days = 31;
                    break;
            case 2:	days = 28;
                    break;
            case 3:	days = 31;
                    break;
            case 4:	days = 30;
                    break;
            case 5:	days = 31;
                    break;
            case 6:	days = 30;
                    break;
            case 7:	days = 31;
                    break;
            case 8:	days = 31;
                    break;
            case 9:	days = 30;
                    break;
            case 10: days = 31;
            		 break;
            case 11: days = 30;
            		 break;
            case 12: days = 31;
            		 break;
        }
        
        return days;
        
    }
    
    /**
     * Returns a digit mask. Adds zeros to fill the empty spaces beside a number if applicable.<br>
     * Example:<br>
     * The number 1 should be outputted as 01<br>
     * Say that the length of the final number should be two digits long.<br>
     * The digitMask would be 2. Since the length of the characters in the 
     * string is 1, a zero is required be added beside the number.
     * @param number
     * The number to be masked with zeros if applicable.
     * @param digitMask
     * The length of the final output.
     * @return A String which has been parsed with zeros if needed.
     */
    
    public static String returnDigitMask(int number, int digitMask) {
    	
        String input = Integer.toString(number);
        String output = "";

        // Inputs already longer than the mask are returned unchanged. For example, 123 with a mask
        // of 2 gives "123", and 7 with a mask of 3 gives "007". A negative number keeps its sign
        // ahead of the zeros.
        if (input.length() == digitMask) {
        	
            return input;
            
        } else {
        	
            for (int i = input.length(); i < digitMask; i++) {
                output += "0";
            }
        }
        
        return output + input;
        
    }

    /**
     * Returns a count as a time clock. Each count represents a second, or a millisecond if milliseconds are included.
     * @param count
     * The current count as an integer.
     * @param includeMilliseconds
     * Boolean value. If set to true, each count is a millisecond and tenths of a second are appended.
     * @return The current stopwatch time.
     */
    
    public static String returnCounterTime(long count, boolean includeMilliseconds) {
    	
        String milliseconds = "";
        
        setCounterHours((short) 0);
        setCounterMinutes((short) 0);
        setCounterSeconds((short) 0);
        setCounterMilliseconds((short) 0);

        // The count is stepped one unit at a time, so the running time grows with the count. The
        // shared static counters are reset first, then carried from milliseconds to seconds,
        // seconds to minutes and minutes to hours. For example, 3725 seconds gives 01:02:05.
        for (int index = 0; index < count; index++) {
        	
            if (includeMilliseconds) {
            	
                counterMilliseconds++;
                
            } else {
            	
                counterSeconds++;
            }

            // This carry triggers only in millisecond mode. In second mode the milliseconds
            // counter stays at 0.
            if (counterMilliseconds == MILLISECONDS_PER_SECOND) {
            	
                setCounterMilliseconds((short) 0);
                counterSeconds++;
            }
            if (counterSeconds == SECONDS_PER_MINUTE) {
            	
                setCounterSeconds((short) 0);
                counterMinutes++;
            }
            if (counterMinutes == MINUTES_PER_HOUR) {
            	
                setCounterMinutes((short) 0);
                counterHours++;
            }
        }
        
        if (includeMilliseconds) {
            // Only tenths of a second are shown. For example, 750 ms shows as :7.
            milliseconds = ":" + (int) Math.floor(getCounterMilliseconds() / 100.0);
        }
        
        // Hours are never wrapped at 24, and they exceed two digits once past 99.
        return returnDigitMask(getCounterHours(), 2) + ":" + returnDigitMask(getCounterMinutes(), 2) + ":" + returnDigitMask(getCounterSeconds(), 2) + milliseconds;
        
    }
    
    /**
     * Returns the current time.
     * @param use24HourTime
     * Boolean value. If set to true, the returned time includes the increment as follows:<br>
     * If the current time is 10am, the number returned is 10. If the current time is 8pm, the number returned is 20.<br>
     * If set to false, the hour is given in a 12 hour format without an am or pm suffix.
     * @return The return value is a string. If <code>use24HourTime</code> is set to true, the time is returned in a 24 hour format. 
     * Else, it is returned in a 12 hour format.
     */
    
    public static String returnFormattedTime(boolean use24HourTime) {
    	
        refreshCalendar();
        
        String template = "";
        
        DateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        // The pattern "h" gives 1 to 12 with no leading zero, for example 8:05:09 at 20:05:09.
        DateFormat sdf2 = new SimpleDateFormat("h:mm:ss");
        
        if (use24HourTime) {
        	
            template = sdf.format(now.getTime());
            
        } else {
        	
            template = sdf2.format(now.getTime());
        }
        
        return template;
    }
    
    /**
     * Returns the first day of a year as an integer.
     * @param year
     * Any year.
     * @return The day of the week as a <code>Calendar.DAY_OF_WEEK</code> value, 1 (Sunday) to 7 (Saturday).
     */
    
    public static int returnStartDayAsInt(int year) {
    	
        return new GregorianCalendar(year, Calendar.JANUARY, 1).get(Calendar.DAY_OF_WEEK);
    }
    
    /**
     * Returns the last day of a year as an integer.
     * @param year
     * Any year.
     * @return The day of the week as a <code>Calendar.DAY_OF_WEEK</code> value, 1 (Sunday) to 7 (Saturday).
     */
    
    public static int returnEndDayAsInt(int year) {
    	
        return new GregorianCalendar(year, Calendar.DECEMBER, 31).get(Calendar.DAY_OF_WEEK);
    }
    
    /**
     * Returns the day of the week of any date within YYYY, MM, DD parameters.
     * @param year
     * Any year.
     * @param month
     * @param day
     * @return The day of the week as a <code>Calendar.DAY_OF_WEEK</code> value, 1 (Sunday) to 7 (Saturday),
     * or -1 if the month is not between 1 and 12.
     */
    
    public static int returnDayOfWeekAsInt(int year, int month, int day) {
    	
    	Calendar date = null;
    	
        switch(month) {
        
        // The month parameter here is 1-based, and each case passes the calendar's own month.
        // An out-of-range day rolls over, because the calendar is lenient.
        case 1:  date = new GregorianCalendar(year, Calendar.JANUARY, day);    
                 break;
        case 2:  date = new GregorianCalendar(year, Calendar.FEBRUARY, day);    
                 break;
        case 3:  date = new GregorianCalendar(year, Calendar.MARCH, day);    
                 break;
        case 4:  date = new GregorianCalendar(year, Calendar.APRIL, day);    
                 break;
        case 5:  date = new GregorianCalendar(year, Calendar.MAY, day);    
                 break;	
        case 6:  date = new GregorianCalendar(year, Calendar.JUNE, day);    
                 break;	
        case 7:  date = new GregorianCalendar(year, Calendar.JULY, day);    
        		 break;
        case 8:  date = new GregorianCalendar(year, Calendar.AUGUST, day);    
        		 break;
        case 9:  date = new GregorianCalendar(year, Calendar.SEPTEMBER, day);    
        		 break;
        case 10: date = new GregorianCalendar(year, Calendar.OCTOBER, day);     
       			 break;
        case 11: date = new GregorianCalendar(year, Calendar.NOVEMBER, day);     
       			 break;
        case 12: date = new GregorianCalendar(year, Calendar.DECEMBER, day);     
        		 break;   		
        default: return -1;
        }
        
        return date.get(Calendar.DAY_OF_WEEK);
    }
    
    /**
     * Returns an array including a list of available years to choose from.
     * @param yearMin
     * The year at one end of the range; the current year is at the other end.
     * @return A String Array containing the currently available years.
     */
    
    public static String[] returnYearChoices(int yearMin) {
    	
    	int yearMax = returnYear();
    	// The range always includes both ends. For example, with a minimum of 2020 and a current
    	// year of 2024, the array is 2020 to 2024, 5 entries. A minimum later than the current
    	// year lists from the current year up to it.
    	int difference = Math.abs(yearMax - yearMin);
    	
        String[] years = new String[difference + 1];
        
        // The current year is read again here, so if the year changes after yearMax was taken, the
        // branch could disagree with the array length.
        if (yearMin <= returnYear()) {
        	
            for (int index = 0; index <= difference; index++) {
            	years[index] = Integer.toString(yearMin + index);
            }
        }
        if (yearMin > returnYear()) {

            for (int index = 0; index <= difference; index++) {
            	years[index] = Integer.toString(returnYear() + index);
            }
        }
        
        return years;
    }

    /**
     * Returns an array containing sixty indecies to represent the seconds as an integer.
     * @return A Sting Array containing a sequence of numbers can be chosen.
     */
    
    public static String[] returnSecondChoices() {
    	
        String[] seconds = new String[SECONDS_PER_MINUTE];
        
        for (int i = 0; i < SECONDS_PER_MINUTE; i++) {
        	
            seconds[i] = Integer.toString(i);
        }
        
        return seconds;
        
    }

    /**
     * Returns an array containing sixty minutes as integers.
     * @return A String array containing a sequence of numbers which can be chosen.
     */
    
    public static String[] returnMinuteChoices() {
    	
        String[] minutes = new String[MINUTES_PER_HOUR];
        
        for (int i = 0; i < MINUTES_PER_HOUR; i++) {
        	
            minutes[i] = Integer.toString(i);
        }
        
        return minutes;
    }
    
    /**
     * Returns an array containing the 24 hours of a day as integers.
     * @return A String Array containing the 24 hours of a day.
     */
    
    public static String[] returnHourChoices() {
    	
        String[] hours = new String[HOURS_PER_DAY];
        
        for (int i = 0; i < HOURS_PER_DAY; i++) {
            hours[i] = Integer.toString(i);
        }
        
        return hours;
    }

    /**
     * Returns the current year as an integer.
     * @return Returns the current year YYYY.
     */
    
    public static int returnYear() {
    	
        refreshCalendar();
        return now.get(Calendar.YEAR);
    }

    /**
     * Returns the current month.
     * @return Returns a integer between 1 and 12.<br>
     * 1  = January<br>
     * 2  = February<br>
     * .<br>
     * .<br>
     * .<br>
     * 11 = November<br>
     * 12 = December<br>
     */
    
    public static int returnMonth() {
    	
        refreshCalendar();
        return (now.get(Calendar.MONTH) + 1);
    }

    /**
     * Returns the current day.
     * @return Returns an integer between 1 and 31.<br>
     */
    
    public static int returnDay() {
    	
        refreshCalendar();
        return now.get(Calendar.DATE);
    }
    
    /**
     * Returns the current hour.
     * @return Returns a two digit String between 00 and 23.<br>
     */
    
    public static String returnHourDouble() {
    	
        return returnDigitMask(returnHour(), 2);
    }
    
    /**
     * Returns the current minute.
     * @return Returns a two digit String between 00 and 59.<br>
     */
    
    public static String returnMinuteDouble() {
    	
        return returnDigitMask(returnMinute(), 2);
    }
    
    /**
     * Returns the current second.
     * @return Returns a two digit String between 00 and 59.<br>
     */
    
    public static String returnSecondDouble() {
    	
        return returnDigitMask(returnSecond(), 2);
    }
    
    /**
     * Returns the current hour.
     * @return Returns an integer between 0 and 23.<br>
     */
    
    public static int returnHour() {
    	
		refreshCalendar();
	
		// Each call refreshes the calendar separately, so in isBeforeCurrentTime the hour, minute
		// and second may come from different instants.
		return Integer.parseInt(new SimpleDateFormat("HH").format(now.getTime()));
    }
    
    /**
     * Returns the current minute.
     * @return Returns an integer between 0 and 59.<br>
     */
    
    public static int returnMinute() {
    	
		refreshCalendar();    	
    	
		return Integer.parseInt(new SimpleDateFormat("mm").format(now.getTime()));
    }
    
    /**
     * Returns the current second.
     * @return Returns an integer between 0 and 59.<br>
     */
    
    public static int returnSecond() {
    	
		refreshCalendar();
		
		return Integer.parseInt(new SimpleDateFormat("ss").format(now.getTime()));
    }
    
    /**
     * Returns the current Am or Pm notation.
     * @return A String value equivalent to am or pm depending on the time.
     */
    
    public static String returnAmOrPm() {
    	
        refreshCalendar();
        
        return new SimpleDateFormat("a").format(now.getTime());
    }
    
    /**
     * Returns the number of days in a year, depending on whether the year is a leap year.
     * @param year
     * The year as an integer.
     * @return The number of days in a year is returned as an integer.<br>
     * 365 if it is a normal year, and 366 if it is a leap year.
     */

    public static int returnDays(int year) {
    	
        if (isLeapYear(year)) {
        	
            return getDaysLeapYear();
            
        } else {
        	
            return getDaysNormalYear();
        }
    }
    
    /**
     * Refreshes and updates the calendar to match the current real date.
     */

    public static void refreshCalendar() {
    	
        // Every getter that reads the current time calls this first, because Calendar.getInstance
        // captures a single instant. The static field is shared, so concurrent callers can see
        // each other's refresh.
        now = Calendar.getInstance();
    }

    /**
     * Sets the amount of hours for a timer.
     * @param hours An integer.
     */

    public static void setCounterHours(short hours) {
    	
        counterHours = hours;
        
    }

    /**
     * Sets the amount of minutes for a timer.
     * @param minutes
     * An integer.
     */

    public static void setCounterMinutes(short minutes) {
    	
        counterMinutes = minutes;
    }

    /**
     * Sets the amount of seconds for a timer.
     * @param seconds
     * An integer.
     */
    
    public static void setCounterSeconds(short seconds) {
    	
        counterSeconds = seconds;
    }
    
    /**
     * Sets the amount of milliseconds for a timer.
     * @param milliseconds
     * An integer.
     */
    
    public static void setCounterMilliseconds(short milliseconds) {
    	
        counterMilliseconds = milliseconds;
    }

    /**
     * Gets the amount of hours recorded on a timer.
     * @return An integer.
     */
    
    public static short getCounterHours() {
    	
        return counterHours;
        
    }

    /**
     * Gets the amount of minutes recorded on a timer.
     * @return An integer.
     */
    
    public static short getCounterMinutes() {
    	
        return counterMinutes;
        
    }
    
    /**
     * Gets the amount of seconds recorded on a timer.
     * @return An integer.
     */
    
    public static short getCounterSeconds() {
    	
        return counterSeconds;
        
    }
    
    /**
     * Gets the amount of milliseconds recorded on a timer.
     * @return An integer.
     */
    
    public static short getCounterMilliseconds() {
    	
        return counterMilliseconds;
        
    }
    
    /*-------------------------------------------------------------CONSTANT-RETURNS-------------------------------------------------------------*/
    
    public static int getDaysInWeek()          	{ return DAYS_IN_WEEK; }
    public static int getDaysNormalYear()	   	{ return DAYS_IN_YEAR; }
    /**
     * This is 366 days.
     */
    public static int getDaysLeapYear()	   		{ return DAYS_IN_YEAR + 1; }
    public static int getWeeksInYear()		   	{ return WEEKS_IN_YEAR; }
    public static int getFortnightsInYear()	   	{ return FORTNIGHTS_IN_YEAR; }
    public static int getMonthsInYear()		   	{ return MONTHS_IN_YEAR; }
    public static int getSecondsPerMinute() 	{ return SECONDS_PER_MINUTE; }
    /**
     * This is 168 hours.
     */
    public static int getHoursPerWeek()    		{ return HOURS_PER_DAY * DAYS_IN_WEEK; }
	
}
