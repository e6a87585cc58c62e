/*
 * Builds the metronome window on the Swing event thread and collects its text fields, sliders and
 * buttons in component-tree order. The tests then click and drag those components and check the
 * displays, the sound output file and the names of timer threads. Tests that start the timer wait
 * by polling, since ticks arrive on another thread. The applet test instead hosts the class on a
 * stub page and reads the modal dialogs its init raises. Each test that opens the window relies on
 * the after-each step to stop the timer and dispose of the frame.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Window;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import required.DigitalMetronome;

/**
 * Drives the metronome through the window that main builds, and the applet through a page on this machine.
 * Text fields in order: beat, cycle, beats per minute, beats per cycle, speed. Sliders: tempo, cycle.
 * Buttons: start, stop.
 */
@SuppressWarnings("removal")
class DigitalMetronomeGuiTest
{
	/**
	 * The tick test deletes this file before it starts, so the file's length afterwards counts
	 * only that test's audio.
	 */
	private static final File SOUND_DEVICE = new File("/tmp/metronome-sound.raw"); // named by stubs/asound.conf

	/**
	 * Set by openWindow; it stays null in the applet test, so the after-each step skips that test.
	 */
	private DigitalMetronomeGui gui;
	private List<JTextField> displays;
	private List<JSlider> sliders;
	private List<JButton> buttons;

	private void openWindow() throws Exception
	{
		// Both flags are static and must be set before the constructor runs; invokeAndWait makes
		// gui visible to this thread before the searches below.
		SwingUtilities.invokeAndWait(() -> {
			DigitalMetronomeGui.isApplication = true;
			DigitalMetronomeGui.isVisible = true;
			gui = new DigitalMetronomeGui();
		});
		displays = find(gui.frame, JTextField.class);
		sliders = find(gui.frame, JSlider.class);
		buttons = find(gui.frame, JButton.class);
	}

	@AfterEach
	void closeWindow() throws Exception
	{
		// Clicks stop before disposing, so a timer thread from one test cannot survive to skew the
		// thread-name checks of the next.
		if (gui != null)
		{
			SwingUtilities.invokeAndWait(() -> {
				buttons.get(1).doClick();
				gui.frame.dispose();
			});
		}
	}

	@Test
	void windowShowsTheMetronomeAtItsDefaults() throws Exception
	{
		openWindow();
		assertEquals("Metronome Program", gui.frame.getTitle());
		assertEquals(new Dimension(420, 555), gui.frame.getSize());
		assertEquals(JFrame.EXIT_ON_CLOSE, gui.frame.getDefaultCloseOperation());
		assertEquals(List.of("0", "0", "95", "50", "Andante"),
				displays.stream().map(JTextField::getText).collect(Collectors.toList()));
		assertEquals(2, sliders.size());
		assertEquals(2, buttons.size());
		for (JButton button : buttons)
		{
			assertTrue(button.getIcon().getIconWidth() > 0);
			assertNotNull(button.getRolloverIcon());
			assertNotNull(button.getPressedIcon());
		}
		List<Component> coloured = new ArrayList<>(displays);
		coloured.addAll(sliders);
		coloured.add(buttons.get(0).getParent());
		// Reducing the backgrounds of the displays, the sliders and the buttons' panel to distinct
		// values must leave exactly one colour.
		assertEquals(1, coloured.stream().map(Component::getBackground).distinct().count());
	}

	@Test
	void startTicksIntoTheSoundDeviceAndStopResets() throws Exception
	{
		openWindow();
		SOUND_DEVICE.delete();
		AudioInputStream tick = AudioSystem.getAudioInputStream(
				DigitalMetronomeGui.class.getResource("/files/audio/MetronomeTicker.wav"));
		// Frame count times bytes per frame is the clip's full size, so an equal file length means
		// one whole tick reached the output.
		long tickBytes = tick.getFrameLength() * tick.getFormat().getFrameSize();

		SwingUtilities.invokeAndWait(() -> buttons.get(0).doClick());
		waitFor(() -> displays.get(0).getText().equals("1"), "beat 1");
		waitFor(() -> SOUND_DEVICE.length() == tickBytes, "the tick in " + SOUND_DEVICE);
		waitFor(() -> displays.get(0).getText().equals("2"), "beat 2");
		// The cycle display is still 0 at beat 2 because the default cycle holds 50 beats.
		assertEquals("0", displays.get(1).getText());

		// A snapshot of timer thread names; after a second start, every name must already be in
		// it, so no new timer thread appeared.
		Set<String> timers = timerThreads();
		SwingUtilities.invokeAndWait(() -> buttons.get(0).doClick());
		assertTrue(timers.containsAll(timerThreads()), "a second start started a second timer");

		SwingUtilities.invokeAndWait(() -> buttons.get(1).doClick());
		assertEquals("0", displays.get(0).getText());
		assertEquals("0", displays.get(1).getText());
		assertFalse(DigitalMetronome.isTimerRunning());
	}

	@Test
	void tempoSliderSetsTheTempoOnEachChangeAndRestartsOnlyARunningTimer() throws Exception
	{
		openWindow();
		JSlider tempo = sliders.get(0);
		// During a drag the readouts follow at once: 100 percent gives 190 beats per minute and
		// the Presto band, while a stopped metronome stays stopped.
		SwingUtilities.invokeAndWait(() -> {
			tempo.setValueIsAdjusting(true);
			tempo.setValue(100);
		});
		assertEquals("190", displays.get(2).getText());
		assertEquals("Presto", displays.get(4).getText());
		SwingUtilities.invokeAndWait(() -> tempo.setValueIsAdjusting(false));
		assertFalse(DigitalMetronome.isTimerRunning());

		// 33 percent of 190 is 62.7, shown as 62, which lies in the Larghetto band of 61 to 66.
		SwingUtilities.invokeAndWait(() -> tempo.setValue(33)); // as a key press or a click on the track does
		assertEquals("62", displays.get(2).getText());
		assertEquals("Larghetto", displays.get(4).getText());
		assertFalse(DigitalMetronome.isTimerRunning());

		SwingUtilities.invokeAndWait(() -> buttons.get(0).doClick());
		// java.util.Timer names its threads Timer-0, Timer-1 and so on, so a restart shows up as a
		// name missing from this snapshot.
		Set<String> timers = timerThreads();
		SwingUtilities.invokeAndWait(() -> tempo.setValue(50));
		assertTrue(DigitalMetronome.isTimerRunning());
		assertFalse(timers.containsAll(timerThreads()), "the running timer was not restarted");
	}

	@Test
	void cycleSliderSetsTheBeatsPerCycle() throws Exception
	{
		openWindow();
		JSlider cycle = sliders.get(1);
		// Copy-on-write, because the list is filled by whichever thread edits the field and read
		// by the test thread.
		List<String> beatsShown = new CopyOnWriteArrayList<>();
		// Records the field's text after each edit; an edit that removes the old text can leave it
		// empty, so empty entries are filtered out below.
		displays.get(0).getDocument().addUndoableEditListener(edit -> beatsShown.add(displays.get(0).getText()));
		SwingUtilities.invokeAndWait(() -> cycle.setValue(7)); // as a key press or a click on the track does
		assertEquals("7", displays.get(3).getText());
		// Everything here runs in one event-thread task, so the cycle is already 2 at start; with
		// two beats per cycle the beat reads 1, 2 and wraps to 1 as the cycle counter reaches 1.
		SwingUtilities.invokeAndWait(() -> {
			cycle.setValueIsAdjusting(true);
			cycle.setValue(2);
			cycle.setValueIsAdjusting(false);
			buttons.get(0).doClick();
		});
		assertEquals("2", displays.get(3).getText());
		waitFor(() -> displays.get(1).getText().equals("1"), "cycle 1");
		assertEquals(List.of("1", "2", "1"),
				beatsShown.stream().filter(text -> !text.isEmpty()).limit(3).collect(Collectors.toList()));
	}

	@Test
	void appletRefusesWithoutTheCopyrightOrOffItsDomain() throws Exception
	{
		// Hosts the class as an applet whose page is the working directory, a file URL with no
		// host, and which has no applet context.
		DigitalMetronomeGui.isApplication = false;
		DigitalMetronomeGui applet = new DigitalMetronomeGui();
		Map<String, String> page = new HashMap<>();
		URL here = new File(".").toURI().toURL();
		applet.setStub(new AppletStub()
		{
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return here; }
			public URL getCodeBase() { return here; }
			public String getParameter(String name) { return page.get(name); }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int width, int height) { }
		});

		assertEquals("Invalid Copyright", messageOfInit(applet, "WARNING", JOptionPane.WARNING_MESSAGE));
		page.put("copyright", "Copyright (c) 2012 by Jordan Example - All Rights Reserved");
		assertEquals("Unauthorised Applet Use", messageOfInit(applet, "ERROR", JOptionPane.ERROR_MESSAGE));
		assertEquals(0, applet.getContentPane().getComponentCount());
	}

	/**
	 * Calls init off the test's thread, as the plug-in does, and closes the modal dialog it shows.
	 */
	private static Object messageOfInit(DigitalMetronomeGui applet, String title, int type) throws Exception
	{
		// init runs on its own thread because the modal dialog blocks it, which leaves the test
		// thread free to find the dialog and close it.
		Thread host = new Thread(applet::init);
		host.start();
		JDialog[] dialog = new JDialog[1];
		// The one-slot array lets the lambda hand the matching dialog back out.
		waitFor(() -> {
			for (Window window : Window.getWindows())
				if (window instanceof JDialog && window.isShowing() && title.equals(((JDialog) window).getTitle()))
					dialog[0] = (JDialog) window;
			return dialog[0] != null;
		}, "the " + title + " dialog");
		JOptionPane pane = find(dialog[0], JOptionPane.class).get(0);
		assertEquals(type, pane.getMessageType());
		waitFor(() -> {
			SwingUtilities.invokeLater(dialog[0]::dispose); // again if one came before the dialog's modal wait began
			return !host.isAlive();
		}, "init to return");
		return pane.getMessage();
	}

	/**
	 * Searches depth-first, parent before children, in each container's getComponents order; this
	 * order fixes the indexes the tests use.
	 */
	private static <T> List<T> find(Component root, Class<T> type)
	{
		List<T> found = new ArrayList<>();
		if (type.isInstance(root))
			found.add(type.cast(root));
		if (root instanceof Container)
			for (Component child : ((Container) root).getComponents())
				found.addAll(find(child, type));
		return found;
	}

	/**
	 * Names of all live threads that start with Timer-, the prefix java.util.Timer gives its
	 * unnamed threads.
	 */
	private static Set<String> timerThreads()
	{
		return Thread.getAllStackTraces().keySet().stream().map(Thread::getName)
				.filter(name -> name.startsWith("Timer-")).collect(Collectors.toSet());
	}

	/**
	 * Checks every 5 ms and fails with the named condition after 20 seconds.
	 */
	private static void waitFor(BooleanSupplier condition, String what) throws InterruptedException
	{
		for (long end = System.currentTimeMillis() + 20000; !condition.getAsBoolean(); Thread.sleep(5))
			assertTrue(System.currentTimeMillis() < end, "timed out waiting for " + what);
	}
}
