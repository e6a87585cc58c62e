package main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Drives the metronome through the window that main builds.
 * Text fields in order: beat, cycle, beats per minute, beats per cycle, speed. Sliders: tempo, cycle.
 * Buttons: start, stop.
 */
class DigitalMetronomeGuiTest
{
	private DigitalMetronomeGui gui;
	private List<JTextField> displays;
	private List<JSlider> sliders;
	private List<JButton> buttons;

	private void openWindow() throws Exception
	{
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
		assertEquals(1, coloured.stream().map(Component::getBackground).distinct().count());
	}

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
}
