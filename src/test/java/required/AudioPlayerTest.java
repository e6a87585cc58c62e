/*
 * Loads the tick clip, reloads and plays it once to settle, then three more times, and checks that
 * the process's open file count, read from /proc/self/fd, has not changed.
 */
package required;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import org.junit.jupiter.api.Test;

class AudioPlayerTest {

	private static int openFiles() {
		return new File("/proc/self/fd").list().length;
	}

	@Test
	void reloadingForEachTickLeavesNoStreamOpen() throws Exception {
		AudioPlayer player = new AudioPlayer();
		player.loadFile("/files/audio/MetronomeTicker.wav");
		player.reload();
		player.play();
		int open = openFiles();
		for (int tick = 0; tick < 3; tick++) {
			player.reload();
			player.play();
		}
		assertEquals(open, openFiles());
	}

}
