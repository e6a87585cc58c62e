/*
 * Checks the speed band names and the tempo arithmetic of the metronome class.
 */
package required;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DigitalMetronomeTest {

	/**
	 * Overrides the getter so that getSpeedMode sees any chosen rate without going through the
	 * percentage setter.
	 */
	private static String speedModeAt(int beatsPerMinute) {
		return new DigitalMetronome() {
			@Override
			public int getBeatsPerMinute() {
				return beatsPerMinute;
			}
		}.getSpeedMode();
	}

	@Test
	void speedModeCoversEachBandToItsEdges() {
		String[] modes = { null, "Larghissimo", "Largamente", "Largo", "Larghetto", "Adagio", "Adagietto",
				"Andante", "Moderato", "Allegro", "Presto", null };
		// Both ends of each band are tested; a rate of 0 or below, or above 190, gives no name.
		int[][] edges = { { -5, 0 }, { 1, 20 }, { 21, 40 }, { 41, 60 }, { 61, 66 }, { 67, 76 }, { 77, 80 },
				{ 81, 108 }, { 109, 120 }, { 121, 168 }, { 169, 190 }, { 191, 400 } };
		for (int i = 0; i < modes.length; i++) {
			assertEquals(modes[i], speedModeAt(edges[i][0]), "at " + edges[i][0]);
			assertEquals(modes[i], speedModeAt(edges[i][1]), "at " + edges[i][1]);
		}
	}

	@Test
	void tempoIsAPercentageOf190AndSetsThePeriod() {
		DigitalMetronome metronome = new DigitalMetronome();
		assertEquals(95, metronome.getBeatsPerMinute());
		// The expected periods equal 60000 divided by the rate with the fraction dropped: 631.6
		// gives 631 and 315.8 gives 315; 33 percent of 190 likewise gives 62.
		assertEquals(631, metronome.calculateTimerSpeed());
		metronome.setBeatsPerMinute(100);
		assertEquals(190, metronome.getBeatsPerMinute());
		assertEquals(315, metronome.calculateTimerSpeed());
		metronome.setBeatsPerMinute(33);
		assertEquals(62, metronome.getBeatsPerMinute());
	}

}
