package required;

import java.util.Timer;
import java.util.TimerTask;

import main.DigitalMetronomeGui;

/**
 * 
 * The <code>DigitalMetronome</code> class is a composite of <code>AudioPlayer</code>. Based off a timer event repeated indefinitely, the DigitalMetronome component
 * remains inactive until the parent controller requests a call to start. If the call is to stop activity, the timer is cancelled and the variables representing the cycles
 * and beats are reset to zero.
 * 
 *
 */

public class DigitalMetronome {

	private static final int MAX_BEATS_PER_MINUTE = 190;
	private static final int DEFAULT_BEATS_FACTOR = 50;
	private static final int DEFAULT_BEATS_PER_CYCLE = 50;
	
	private Timer timer;		        
    private AudioPlayer player = new AudioPlayer();	

    /**
     * This flag is static, so it is shared across all metronome instances, while each instance has
     * its own timer.
     */
    private static boolean timerRunning = false;
    
    private int beat, cycle, beatsPerCycle, beatsPerMinute;
    
    /**
     * The constructor invokes the methods related to settings the default settings of the metronome. These settings include
     * beats per cycle and the beats per minute.
     */
	
	public DigitalMetronome() {
		
		setBeatsPerCycle(DEFAULT_BEATS_PER_CYCLE);
		setBeatsPerMinute(DEFAULT_BEATS_FACTOR);
		
	}
	
	/**
	 * Returns the current mode of operation represented by a String. Values of return include:<br>Larghissimo<br>
	 * Largamente<br>Largo<br>Larghetto<br>Adagio<br>Adagietto<br>Andante<br>Moderato<br>Allegro<br>Presto.
	 * @return The current operational speed of the metronome as a String value, or null if the beats per minute
	 * are outside the range 1 to 190.
	 */
	
	public String getSpeedMode() {
		
		String operationalMode = null;
		
		// The bands are contiguous from 1 to 190. Values of 0 or less, or above 190, leave the
		// result null.
		if ( (getBeatsPerMinute() >=   1) && (getBeatsPerMinute() <=  20) ) {
			operationalMode = "Larghissimo";
		} else 
		if ( (getBeatsPerMinute() >=  21) && (getBeatsPerMinute() <=  40) ) {
			operationalMode = "Largamente";
		} else 
		if ( (getBeatsPerMinute() >=  41) && (getBeatsPerMinute() <=  60) ) {
			operationalMode = "Largo";
		} else 
		if ( (getBeatsPerMinute() >=  61) && (getBeatsPerMinute() <=  66) ) {
			operationalMode = "Larghetto";
		} else 
		if ( (getBeatsPerMinute() >=  67) && (getBeatsPerMinute() <=  76) ) {
			operationalMode = "Adagio";
		} else 
		if ( (getBeatsPerMinute() >=  77) && (getBeatsPerMinute() <=  80) ) {
			operationalMode = "Adagietto";
		} else 
		if ( (getBeatsPerMinute() >=  81) && (getBeatsPerMinute() <= 108) ) {
			operationalMode = "Andante";
		} else 
		if ( (getBeatsPerMinute() >= 109) && (getBeatsPerMinute() <= 120) ) {
			operationalMode = "Moderato";
		} else 
		if ( (getBeatsPerMinute() >= 121) && (getBeatsPerMinute() <= 168) ) {
			operationalMode = "Allegro";
		} else 
		if ( (getBeatsPerMinute() >= 169) && (getBeatsPerMinute() <= 190) ) {
			operationalMode = "Presto";
		}
		
		return operationalMode;
	}
	
	/**
	 * Sets the number of beats which occur within a minute based on a factor argument.
	 * The factor is a percentage of the maximum of 190 beats per minute; 50 is the default factor.
	 * @param factor
	 * The percentage of the maximum beats per minute, rounded down.
	 */
	
	public void setBeatsPerMinute(int factor) {
		
		// The factor is a percentage of 190. The default of 50 gives (int) 95.0 = 95, and a factor
		// of 100 gives 190. Factors above 100 exceed the maximum, and a factor of 0 gives 0 bpm.
		beatsPerMinute = (int) ((factor / 100.0) * MAX_BEATS_PER_MINUTE);
		
	}
	
	/**
	 * Stops the current timer, and resets the beats and cycles.
	 */
	
	public void stopTimer() {
		
		// Timer has been cancelled - reset the values back to their initial default
		
		cycle = 0;
		beat = 0;
		
		// A cancelled Timer cannot be rescheduled, which is why setMetronomeTimer creates a new
		// one each time. Calling this before any timer has been set throws a NullPointerException.
		timer.cancel();
		
		timerRunning = false;
		
		DigitalMetronomeGui.updateBeatDisplay(Integer.toString(beat));
		DigitalMetronomeGui.updateCycleDisplay(Integer.toString(cycle));
		
	}
	
	/** 
	 * Sets the timer for the metronome. The timer runs repeatedly at the specified parameter.
	 * @param period
	 * The amount of milliseconds to schedule the operation to be completed.
	 */
	
	public void setMetronomeTimer(int period) {
		
        timer = new Timer();
        
        timerRunning = true;
        player.loadFile("/files/audio/MetronomeTicker.wav");
        
        // The first tick fires 500 ms after scheduling, and later ticks follow every period
        // milliseconds. Each tick reopens the stream and plays the whole file before returning.
        timer.schedule(new RunPlayer(), 500, period);
        
	}
	
	private class RunPlayer extends TimerTask {
		
	    @Override
	    public void run() {
	    	
	        try {
	        	// Reopening the stream on every tick restarts the sound from the beginning,
	        	// because readBytes consumes the stream to its end and closes the line.
	        	player.reload();
	        } catch (Exception exception) {
	            System.out.println(Tools.thisPathAndLine() + exception);
	        }
	        
	        // A beat count above beatsPerCycle starts a new cycle at beat 1. With 4 beats per
	        // cycle the display shows 1, 2, 3, 4, then the cycle increments and the beat returns
	        // to 1. Beat starts at 0 after a stop and is counted before it is shown, so the first tick shows 1.
	        beat++;
	        if (getBeat() > getBeatsPerCycle()) {
	        	cycle++;
	        	beat = 1;
	        }

	        DigitalMetronomeGui.updateBeatDisplay(Integer.toString(beat));
	        DigitalMetronomeGui.updateCycleDisplay(Integer.toString(cycle));
	        
	    	// This call blocks until drain returns, so a sound longer than the period delays the
	    	// next tick.
	    	player.play();
	    }
	}
	
	/**
	 * Calculates the speed of the metronome ticking rhythm, based on beats per minute and the number of seconds
	 * per minute given by <code>DateAndTime.getSecondsPerMinute()</code>.
	 * @return The speed of the timer in milliseconds needed to outline the speed.
	 * 
	 * @see DateAndTime#getSecondsPerMinute()
	 */
	
	public int calculateTimerSpeed() {
		// Milliseconds between ticks is 60 / bpm * 1000. At 95 bpm this gives 631 ms after
		// truncation. A bpm of 0 divides by zero in floating point, and the cast then yields
		// Integer.MAX_VALUE.
		return (int) ((DateAndTime.getSecondsPerMinute() / (double) getBeatsPerMinute()) * 1000);
	}
	
	/**
	 * Determines if the timer is currently running or not.
	 * @return Returns true if the timer is currently active.
	 */
	
	public static boolean isTimerRunning() {
		return timerRunning;
	}
	
	/**
	 * Sets the number of beats which occur within a cycle.<br>
	 * A cycle is a predetermined amount of beats defined by an integer value.<br>
	 * @param beatsPerCycle
	 * The number of beats which occur within a cycle represented as an integer value.
	 */
	
	public void setBeatsPerCycle(int beatsPerCycle) {
		this.beatsPerCycle = beatsPerCycle;
	}
	
	/**
	 * The number of beats which occur within a cycle.<br>
	 * A cycle is a predetermined amount of beats defined by an integer value.<br>
	 * @return An integer value.
	 */
	
	public int getBeatsPerCycle() {
		return beatsPerCycle;
	}
	
	/**
	 * Returns the beats per minute derived from the factor given to <code>setBeatsPerMinute</code>.
	 * @return The current beats per minute represented as an integer, at most 190 for a factor of 100.
	 */
	
	public int getBeatsPerMinute() {
		return beatsPerMinute;
	}
	
	/**
	 * Counts the amount of beats which have incremented since <code>stopTimer()</code> has been called. Beats are counted
	 * although a metronome may be active or inactive.
	 * @return The amount of beats as a positive integer.
	 */
	
	public int getBeat() {
		return beat;
	}
	
	/**
	 * Counts the amount of cycles which have incremented since <code>stopTimer()</code> has been called. Cycles are counted
	 * although a metronome may be active or inactive.
	 * @return The amount of cycles as a positive integer.
	 */
	
	public int getCycle() {
		return cycle;
	}
	
}
