package main;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import required.ColorFunctions;
import required.DigitalMetronome;
import required.Domain;
import required.Message;

public class DigitalMetronomeGui extends JApplet
{

	private static final String copyright = "Copyright (c) 2012 by Jordan Example - All Rights Reserved";

	private static final long serialVersionUID = 1L;
	public static boolean isApplication = false;
	public static boolean isVisible = false;
	private static final int FRAME_SIZE_X = 420, FRAME_SIZE_Y = 555;

	public JFrame frame;
	private JPanel buttonPanel;
	private JButton start, stop;
	private Container contentPane;
	private boolean zoomWarningShown;

	private DigitalMetronome metronome;
	private GridBagConstraints constraints;

	/**
	 * These two fields are static so the metronome can update them through the static setters
	 * without a reference to this GUI. A second instance replaces them.
	 */
	private static JTextField beatDisplay, cycleDisplay;
	private JSlider beatsMinuteSlider, beatsCycleSlider;
	private JTextField speedDisplay, beatsMinuteDisplay, beatsCycleDisplay;

	// entry point when run as a standalone application
	public static void main(String[] args)
	{
		isApplication = true;
		isVisible = true;
		new DigitalMetronomeGui();
	}

	/**
	 * Applet entry point, invoked in the browser environment.
	 */
	@Override
	public void init()
	{
		// When launched through main the constructor has already built the UI, so init must not
		// build it a second time.
		if (!isApplication)
		{
			String applet_copyright = getParameter("copyright");
			// the page hosting the applet must pass the copyright parameter
			if (applet_copyright != null
					&& applet_copyright.equals(copyright))
			{
				// only allow Applet use from the registered domain,
				// otherwise show unavailable message
				if (!this.getDocumentBase().getHost().equals(Domain.getDomain()))
				{
					Message.showMessage("Unauthorised Applet Use", "ERROR",
							"error");
				}
				else
				{
					initialiser();
					includeResizeEvent(); // used only for applet

					this.setSize(FRAME_SIZE_X, FRAME_SIZE_Y);
				}

			}
			else
				Message.showMessage("Invalid Copyright", "WARNING", "warning");
		}

	}// END init

	/**
	 * constructor
	 */
	public DigitalMetronomeGui()
	{
		// This constructor also runs when a browser instantiates the applet. In that case
		// isApplication is false and all set-up is left to init.
		if (isApplication)
		{
			initialiser();

			frame = new JFrame();
			frame.setMinimumSize(new Dimension(FRAME_SIZE_X, FRAME_SIZE_Y));
			frame.setSize(FRAME_SIZE_X, FRAME_SIZE_Y);
			frame.setLocationRelativeTo(null);

			frame.setTitle("Metronome Program");
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

			// The applet's own content pane is moved into the frame, so the standalone window
			// shows the same components that initialiser laid out.
			frame.add(this.contentPane);

			// main sets isVisible to true before constructing, so the frame is shown immediately.
			setVisibility();

		}
	}// END METHOD DigitalMetronomeGui Constructor

	/**
	 * set-up the applet / application.
	 */
	private void initialiser()
	{
		metronome = new DigitalMetronome();

		// getContentPane is called on the applet in both modes, which is why the standalone frame
		// can reuse it.
		contentPane = this.getContentPane();
		contentPane.setLayout(new GridBagLayout());

		beatDisplay = new JTextField();
		beatDisplay.setEnabled(false);
		beatDisplay.setFont(new java.awt.Font("Times New Roman", java.awt.Font.PLAIN, 105)); // NOI18N
		beatDisplay.setBorder(BorderFactory.createEtchedBorder());
		beatDisplay.setHorizontalAlignment(JTextField.CENTER);
		// These text values are initial display text only and are not read from the metronome.
		// Each slider's value is its own default until the first change.
		beatDisplay.setText("0");

		cycleDisplay = new JTextField();
		cycleDisplay.setEnabled(false);
		cycleDisplay.setFont(new java.awt.Font("Times New Roman", java.awt.Font.PLAIN, 105)); // NOI18N
		cycleDisplay.setBorder(BorderFactory.createEtchedBorder());
		cycleDisplay.setHorizontalAlignment(JTextField.CENTER);
		cycleDisplay.setText("0");

		speedDisplay = new JTextField();
		speedDisplay.setEnabled(false);
		speedDisplay
				.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		speedDisplay.setBorder(BorderFactory.createEtchedBorder());
		speedDisplay.setHorizontalAlignment(JTextField.CENTER);
		speedDisplay.setText("Andante");

		beatsMinuteDisplay = new JTextField();
		beatsMinuteDisplay.setEnabled(false);
		beatsMinuteDisplay.setFont(new java.awt.Font("Dialog",
				java.awt.Font.BOLD, 12));
		beatsMinuteDisplay.setBorder(BorderFactory.createEtchedBorder());
		beatsMinuteDisplay.setHorizontalAlignment(JTextField.CENTER);
		beatsMinuteDisplay.setText("95");

		beatsCycleDisplay = new JTextField();
		beatsCycleDisplay.setEnabled(false);
		beatsCycleDisplay.setFont(new java.awt.Font("Dialog",
				java.awt.Font.BOLD, 12));
		beatsCycleDisplay.setBorder(BorderFactory.createEtchedBorder());
		beatsCycleDisplay.setHorizontalAlignment(JTextField.CENTER);
		beatsCycleDisplay.setText("50");

		buttonPanel = new JPanel();
		buttonPanel.setLayout(new FlowLayout(FlowLayout.LEADING));

		buttonPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0)); // invisible
																			// padding
																			// border

		beatsMinuteSlider = new JSlider();
		beatsMinuteSlider.setMajorTickSpacing(5);
		beatsMinuteSlider.setPaintTicks(true);
		beatsMinuteSlider.setBorder(BorderFactory
				.createTitledBorder("Beats Per Minute"));
		beatsMinuteSlider.addChangeListener(new BeatsMinuteChangeListener());

		beatsCycleSlider = new JSlider();
		beatsCycleSlider.setMajorTickSpacing(5);
		beatsCycleSlider.setPaintTicks(true);
		beatsCycleSlider.setBorder(BorderFactory
				.createTitledBorder("Beats Per Cycle"));
		beatsCycleSlider.addChangeListener(new BeatsCycleChangeListener());

		// getResource returns null when an image is missing from the classpath, and the button
		// then gets no icon.
		start = new JButton(new ImageIcon(getClass().getResource(
				"/files/images/MetronomeStartNormal.png")));
		start.setRolloverIcon(new ImageIcon(getClass().getResource(
				"/files/images/MetronomeStartRollover.png")));
		start.setPressedIcon(new ImageIcon(getClass().getResource(
				"/files/images/MetronomeStartPressed.png")));
		start.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0)); // invisible
																		// padding
																		// border
		start.addActionListener(new StartButtonListener());

		stop = new JButton(new ImageIcon(getClass().getResource(
				"/files/images/MetronomeStopNormal.png")));
		stop.setRolloverIcon(new ImageIcon(getClass().getResource(
				"/files/images/MetronomeStopRollover.png")));
		stop.setPressedIcon(new ImageIcon(getClass().getResource(
				"/files/images/MetronomeStopPressed.png")));
		stop.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0)); // invisible
																		// padding
																		// border
		stop.addActionListener(new StopButtonListener());

		buttonPanel.add(start);
		buttonPanel.add(stop);

		// The components must exist before they can be laid out and coloured, so these two calls
		// come last.
		gridBagConstraints();
		setColors();
	}// END METHOD initialiser

	/**
	 * Every component gets its own Color built from three separate ColorFunctions calls, so the
	 * components match only if those calls return the same values each time.
	 */
	private void setColors()
	{
		// set background colours
		contentPane.setBackground((new Color(ColorFunctions.red(), ColorFunctions
				.green(), ColorFunctions.blue())));
		buttonPanel.setBackground((new Color(ColorFunctions.red(),
				ColorFunctions.green(), ColorFunctions.blue())));

		beatDisplay.setBackground((new Color(ColorFunctions.red(),
				ColorFunctions.green(), ColorFunctions.blue())));
		cycleDisplay.setBackground((new Color(ColorFunctions.red(),
				ColorFunctions.green(), ColorFunctions.blue())));
		speedDisplay.setBackground((new Color(ColorFunctions.red(),
				ColorFunctions.green(), ColorFunctions.blue())));

		beatsMinuteSlider.setBackground((new Color(ColorFunctions.red(),
				ColorFunctions.green(), ColorFunctions.blue())));
		beatsCycleSlider.setBackground((new Color(ColorFunctions.red(),
				ColorFunctions.green(), ColorFunctions.blue())));

		beatsMinuteDisplay.setBackground((new Color(ColorFunctions.red(),
				ColorFunctions.green(), ColorFunctions.blue())));
		beatsCycleDisplay.setBackground((new Color(ColorFunctions.red(),
				ColorFunctions.green(), ColorFunctions.blue())));
	}

	/**
	 * lay out the components with a GridBagLayout manager.
	 */
	private void gridBagConstraints()
	{
		// set-up grid layout manager
		constraints = new GridBagConstraints();
		// A single constraints object is reused for every component, so each block resets every
		// field it depends on. The anchor is set only for the last component.
		constraints.fill = GridBagConstraints.HORIZONTAL;

		constraints.insets = new Insets(10, 0, 0, 0); // padding
		constraints.ipadx = 130;
		constraints.ipady = 0;

		// The two large displays span 2 columns each, which puts them side by side. The speed
		// display, the sliders and the buttons span all 4 columns.
		constraints.gridwidth = 2;

		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.gridx = 0;
		constraints.gridy = 0;
		contentPane.add(beatDisplay, constraints);

		constraints.insets = new Insets(10, 0, 0, 0); // padding
		constraints.ipadx = 130;
		constraints.ipady = 0;

		constraints.gridwidth = 2;

		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.gridx = 2;
		constraints.gridy = 0;
		contentPane.add(cycleDisplay, constraints);

		constraints.insets = new Insets(0, 0, 0, 0); // padding
		constraints.ipadx = 0;
		constraints.ipady = 10;

		constraints.gridwidth = 2;

		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.gridx = 0;
		constraints.gridy = 1;
		contentPane.add(beatsMinuteDisplay, constraints);

		constraints.insets = new Insets(0, 0, 0, 0); // padding
		constraints.ipadx = 0;
		constraints.ipady = 10;

		constraints.gridwidth = 2;

		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.gridx = 2;
		constraints.gridy = 1;
		contentPane.add(beatsCycleDisplay, constraints);

		constraints.insets = new Insets(0, 0, 20, 0); // padding
		constraints.ipadx = 0;
		constraints.ipady = 20;

		constraints.gridwidth = 4;

		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.gridx = 0;
		constraints.gridy = 2;
		contentPane.add(speedDisplay, constraints);

		constraints.insets = new Insets(0, 0, 20, 0); // padding
		constraints.ipadx = 0;
		constraints.ipady = 0;

		constraints.gridwidth = 4;

		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.gridx = 0;
		constraints.gridy = 3;
		contentPane.add(beatsMinuteSlider, constraints);

		constraints.insets = new Insets(0, 0, 0, 0); // padding
		constraints.ipadx = 0;
		constraints.ipady = 0;

		constraints.gridwidth = 4;

		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.gridx = 0;
		constraints.gridy = 4;
		contentPane.add(beatsCycleSlider, constraints);

		constraints.anchor = GridBagConstraints.PAGE_END;

		constraints.insets = new Insets(0, 10, 10, 0); // padding
		constraints.ipadx = 0;
		constraints.ipady = 0;

		constraints.gridwidth = 4;

		constraints.weightx = 0.0;
		// This is the only non-zero vertical weight, so any spare height goes to the button row
		// and the buttons sit at the bottom.
		constraints.weighty = 1.0;
		constraints.gridx = 0;
		constraints.gridy = 5;
		contentPane.add(buttonPanel, constraints);
	}

	/**
	 * Beats Per minute change listener
	 */
	private class BeatsMinuteChangeListener implements ChangeListener
	{
		@Override
		public void stateChanged(ChangeEvent event)
		{
			Object source = event.getSource();

			if (source instanceof JSlider)
			{
				JSlider slider = (JSlider) source;
				// Every change, dragged, clicked or keyed, pushes the tempo and its speed label
				// to the metronome.
				metronome.setBeatsPerMinute(slider.getValue());

				speedDisplay.setText(metronome.getSpeedMode());
				beatsMinuteDisplay.setText(Integer.toString(metronome
						.getBeatsPerMinute()));

				// Once the change is complete a running timer is restarted so the new interval
				// takes effect. A stopped metronome stays stopped.
				if (!slider.getValueIsAdjusting()
						&& DigitalMetronome.isTimerRunning())
				{
					stopMetronomeTimer();
					startMetronomeTimer();
				}
			}
		}
	}// END FOR BeatsMinuteChangeListener

	/**
	 * Beats Per Cycle change listener
	 */
	private class BeatsCycleChangeListener implements ChangeListener
	{
		@Override
		public void stateChanged(ChangeEvent event)
		{
			Object source = event.getSource();

			if (source instanceof JSlider)
			{
				JSlider slider = (JSlider) source;
				// Every change is applied. Unlike the tempo slider, this one does not restart the
				// timer, so a running timer keeps its current period.
				metronome.setBeatsPerCycle(slider.getValue());

				beatsCycleDisplay.setText(Integer.toString(metronome
						.getBeatsPerCycle()));
			}
		}
	}// END FOR BeatsCycleChangeListener

	/**
	 * Start Button Listener
	 */
	private class StartButtonListener implements ActionListener
	{
		@Override
		public void actionPerformed(ActionEvent event)
		{
			startMetronomeTimer();
		}
	}// END FOR StartButtonListener

	/**
	 * Stop Button Listener
	 */
	private class StopButtonListener implements ActionListener
	{
		@Override
		public void actionPerformed(ActionEvent event)
		{
			stopMetronomeTimer();
		}
	}// END FOR StopButtonListener

	/**
	 * METHOD updateBeatDisplay metronome beat display setter method.
	 * 
	 * @param beat
	 */
	public static void updateBeatDisplay(String beat)
	{
		beatDisplay.setText(beat);
	}// END updateBeatDisplay

	/**
	 * METHOD updateCycleDisplay metronome cycle display setter method.
	 * 
	 * @param cycle
	 */
	public static void updateCycleDisplay(String cycle)
	{
		cycleDisplay.setText(cycle);
	}// END updateCycleDisplay

	/**
	 * METHOD setVisibility is used when deployed stand-alone and displays
	 * the frame as visible or invisible.
	 */
	public void setVisibility()
	{
		if (isVisible)
		{
			frame.setVisible(true);
		}
		else
			frame.setVisible(false);
	}// END METHOD setVisibility

	public void setContentDisplay(boolean visible)
	{
		contentPane.setVisible(visible);
	}

	/**
	 * Method start timer used by start button listener.
	 */
	private void startMetronomeTimer()
	{
		// do not allow double start of timers
		if (DigitalMetronome.isTimerRunning() == false)
		{
			metronome
					.setMetronomeTimer(metronome.calculateTimerSpeed());
		}
	}

	/**
	 * METHOD stopTimer used by stop button listener.
	 */
	private void stopMetronomeTimer()
	{
		// Stop is a no-op when no timer runs, so Stop may be pressed before Start.
		if (DigitalMetronome.isTimerRunning())
		{
			metronome.stopTimer();
		}
	}// END stopTimer METHOD

	// / applet methods begin ///

	/**
	 * METHOD includeResizeEvent adds a ComponentListener to the applet, so it
	 * can respond to browser panel size changes, such as zooming and browser
	 * window resizing.
	 */
	private void includeResizeEvent()
	{
		// This listener is attached only in applet mode, where the browser's zoom level changes
		// the applet's size.
		addComponentListener(new ComponentAdapter()
		{
			@Override
			public void componentResized(ComponentEvent e)
			{
				appletDisplayHandler(); // handle applet method of detecting and
										// handling zooming
			}
		});
	}// END METHOD includeResizeEvent

	/**
	 * METHOD appletDisplayHandler applet method of controlling zoom and display
	 * of applet in browser.
	 */
	private void appletDisplayHandler()
	{
		// The content is hidden whenever the applet is smaller than the design size in either
		// direction, for example 420 wide but 500 high.
		if (this.getWidth() >= FRAME_SIZE_X && this.getHeight() >= FRAME_SIZE_Y)
		{
			contentPane.setVisible(true);
		}
		else
		{
			contentPane.setVisible(false);

			// The zoom warning is shown at most once per applet instance. Later shrinks only hide
			// the content again.
			if (zoomWarningShown == false)
			{
				Message.showMessage("It appears that web pages in your browser are zoomed out. \n\n"
						+ "In order to display the applet, your browser needs to be set \n"
						+ "at its default zoom level of 100% or greater. \n\n"
						+ "Sorry about that.", "Browser zoom setting",
						"warning");

				zoomWarningShown = true;
			}// end if
		}
	}// END METHOD appletDisplayHandler

	// //// applet methods end ////
}
