package gui;

import hearts.game.GameEngine;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 *
 * This class Option pops up a small window that allows user to select human
 * player(s) and robot player names, and change game mode.
 *
 */
public class Option {
	/**
	 * Adds the default human player and the three default robots.
	 * 
	 * @param mainEngine
	 *            the game engine of the application
	 */
	public static void addDefaultPlayer(final GameEngine mainEngine) {

		// These defaults match what optionPlayerMode presets: the same four names, and robot type
		// 4, which is the code the "Smart" button stores.
		final String nameHuman = "Alice";
		final String nameR1 = "West";
		final String nameR2 = "North";
		final String nameR3 = "East";
		final int typeR1 = 4;
		final int typeR2 = 4;
		final int typeR3 = 4;

		// The human is added first, then robots 1, 2 and 3, the same order the Apply button uses.
		mainEngine.addPlayer(nameHuman);
		mainEngine.addRobot(nameR1, typeR1);
		mainEngine.addRobot(nameR2, typeR2);
		mainEngine.addRobot(nameR3, typeR3);

	}

	/**
	 * Pops up a small menu.
	 * 
	 * @param mainEngine
	 *            the game engine of the application
	 */
	public static void optionPlayerMode(final GameEngine mainEngine) {

		// Initiation
		final JFrame askName = new JFrame("Select Players");
		askName.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		// Eleven rows, one for each component added to choice below: the human row, then for each
		// robot a spacer, its name row and its type row, and a closing spacer. Changing the rows
		// added means changing this count.
		final JPanel choice = new JPanel(new GridLayout(11, 1));

		final String[] nameChoice = new String[4];

		// default names for players
		nameChoice[0] = "Alice";
		nameChoice[1] = "West";
		nameChoice[2] = "North";
		nameChoice[3] = "East";

		// Seeded with 4 because setSelected on the Smart buttons below fires no ActionEvent, so no
		// listener runs for the preselected choice. Each time the dialog opens, every robot starts
		// at 4, whatever type it had before.
		final int[] robotChoice = new int[3];

		// choose the "Smart" robot type (4) as the default
		robotChoice[0] = 4;
		robotChoice[1] = 4;
		robotChoice[2] = 4;

		// player human
		final JPanel human = new JPanel(new GridLayout(1, 5));
		// Fields start with the engine's current names, so Apply without edits keeps them.
		final JTextField nameHum = new JTextField(mainEngine.getHumanPlayer());
		human.add(new JLabel("Your Name: "));
		human.add(nameHum);
		human.add(new JLabel(""));
		human.add(new JLabel(""));
		human.add(new JLabel(""));

		// player robot 1
		final JPanel r1Name = new JPanel(new GridLayout(1, 5));
		final JTextField name1 = new JTextField(mainEngine.getRobot1Name());
		r1Name.add(new JLabel("Robot 1's Name: "));
		r1Name.add(name1);
		r1Name.add(new JLabel(""));
		r1Name.add(new JLabel(""));
		r1Name.add(new JLabel(""));

		// player robot 2
		final JPanel r2Name = new JPanel(new GridLayout(1, 5));
		final JTextField name2 = new JTextField(mainEngine.getRobot2Name());
		r2Name.add(new JLabel("Robot 2's Name: "));
		r2Name.add(name2);
		r2Name.add(new JLabel(""));
		r2Name.add(new JLabel(""));
		r2Name.add(new JLabel(""));

		// player robot 3
		final JPanel r3Name = new JPanel(new GridLayout(1, 5));
		final JTextField name3 = new JTextField(mainEngine.getRobot3Name());
		r3Name.add(new JLabel("Robot 3's Name: "));
		r3Name.add(name3);
		r3Name.add(new JLabel(""));
		r3Name.add(new JLabel(""));
		r3Name.add(new JLabel(""));

		// create button group for different types of robot
		final ButtonGroup levelR1 = new ButtonGroup();
		final ButtonGroup levelR2 = new ButtonGroup();
		final ButtonGroup levelR3 = new ButtonGroup();

		// store the buttons in the above button groups

		final JRadioButton r1stupid = new JRadioButton(
				"Stupid");
		final JRadioButton r1random = new JRadioButton(
				"Random");
		final JRadioButton r1predict = new JRadioButton(
				"Predictable");
		final JRadioButton r1smart = new JRadioButton(
				"Smartest");
		final JRadioButton r1smart2 = new JRadioButton(
				"Smarter");
		final JRadioButton r1smart3 = new JRadioButton(
				"Smart");
		// smart being default
		r1smart3.setSelected(true);

		final JRadioButton r2stupid = new JRadioButton(
				"Stupid");
		final JRadioButton r2random = new JRadioButton(
				"Random");
		final JRadioButton r2predict = new JRadioButton(
				"Predictable");
		final JRadioButton r2smart = new JRadioButton(
				"Smartest");
		final JRadioButton r2smart2 = new JRadioButton(
				"Smarter");
		final JRadioButton r2smart3 = new JRadioButton(
				"Smart");
		// smart being default
		r2smart3.setSelected(true);

		final JRadioButton r3stupid = new JRadioButton(
				"Stupid");
		final JRadioButton r3random = new JRadioButton(
				"Random");
		final JRadioButton r3predict = new JRadioButton(
				"Predictable");
		final JRadioButton r3smart = new JRadioButton(
				"Smartest");
		final JRadioButton r3smart2 = new JRadioButton(
				"Smarter");
		final JRadioButton r3smart3 = new JRadioButton(
				"Smart");
		// smart being default
		r3smart3.setSelected(true);

		// add action listeners for radio buttons of robot 1
		r1stupid.addActionListener(new ActionListener() {

			public void actionPerformed(final ActionEvent e) {
				robotChoice[0] = 5;
			}
		});

		r1random.addActionListener(new ActionListener() {

			public void actionPerformed(final ActionEvent e) {
				robotChoice[0] = 0;
			}
		});

		r1predict.addActionListener(new ActionListener() {

			public void actionPerformed(final ActionEvent e) {
				robotChoice[0] = 1;
			}
		});

		r1smart.addActionListener(new ActionListener() {

			public void actionPerformed(final ActionEvent e) {
				robotChoice[0] = 2;
			}
		});

		r1smart2.addActionListener(new ActionListener() {

			public void actionPerformed(final ActionEvent e) {
				robotChoice[0] = 3;
			}
		});

		r1smart3.addActionListener(new ActionListener() {

			public void actionPerformed(final ActionEvent e) {
				robotChoice[0] = 4;
			}
		});

		// add action listeners for radio buttons of robot 2
		r2stupid.addActionListener(new ActionListener() {

			public void actionPerformed(final ActionEvent e) {
				robotChoice[1] = 5;
			}
		});

		r2random.addActionListener(new ActionListener() {

			public void actionPerformed(final ActionEvent e) {
				robotChoice[1] = 0;
			}
		});

		r2predict.addActionListener(new ActionListener() {

			public void actionPerformed(final ActionEvent e) {
				robotChoice[1] = 1;
			}
		});

		r2smart.addActionListener(new ActionListener() {

			public void actionPerformed(final ActionEvent e) {
				robotChoice[1] = 2;
			}
		});

		r2smart2.addActionListener(new ActionListener() {

			public void actionPerformed(final ActionEvent e) {
				robotChoice[1] = 3;
			}
		});

		r2smart3.addActionListener(new ActionListener() {

			public void actionPerformed(final ActionEvent e) {
				robotChoice[1] = 4;
			}
		});

		// add action listeners for radio buttons of robot 3
		r3stupid.addActionListener(new ActionListener() {

			public void actionPerformed(final ActionEvent e) {
				robotChoice[2] = 5;
			}
		});

		r3random.addActionListener(new ActionListener() {

			public void actionPerformed(final ActionEvent e) {
				robotChoice[2] = 0;
			}
		});

		r3predict.addActionListener(new ActionListener() {

			public void actionPerformed(final ActionEvent e) {
				robotChoice[2] = 1;
			}
		});

		r3smart.addActionListener(new ActionListener() {

			public void actionPerformed(final ActionEvent e) {
				robotChoice[2] = 2;
			}
		});

		r3smart2.addActionListener(new ActionListener() {

			public void actionPerformed(final ActionEvent e) {
				robotChoice[2] = 3;
			}
		});

		r3smart3.addActionListener(new ActionListener() {

			public void actionPerformed(final ActionEvent e) {
				robotChoice[2] = 4;
			}
		});

		// add the radio buttons to the button group
		levelR1.add(r1stupid);
		levelR1.add(r1random);
		levelR1.add(r1predict);
		levelR1.add(r1smart3);
		levelR1.add(r1smart2);
		levelR1.add(r1smart);

		levelR2.add(r2stupid);
		levelR2.add(r2random);
		levelR2.add(r2predict);
		levelR2.add(r2smart3);
		levelR2.add(r2smart2);
		levelR2.add(r2smart);

		levelR3.add(r3stupid);
		levelR3.add(r3random);
		levelR3.add(r3predict);
		levelR3.add(r3smart3);
		levelR3.add(r3smart2);
		levelR3.add(r3smart);

		// panels for robots' game mode
		final JPanel r1Type = new JPanel(new GridLayout(1, 6));
		r1Type.add(r1stupid);
		r1Type.add(r1random);
		r1Type.add(r1predict);
		r1Type.add(r1smart3);
		r1Type.add(r1smart2);
		r1Type.add(r1smart);

		final JPanel r2Type = new JPanel(new GridLayout(1, 6));
		r2Type.add(r2stupid);
		r2Type.add(r2random);
		r2Type.add(r2predict);
		r2Type.add(r2smart3);
		r2Type.add(r2smart2);
		r2Type.add(r2smart);

		final JPanel r3Type = new JPanel(new GridLayout(1, 6));
		r3Type.add(r3stupid);
		r3Type.add(r3random);
		r3Type.add(r3predict);
		r3Type.add(r3smart3);
		r3Type.add(r3smart2);
		r3Type.add(r3smart);

		// add all the previously created panels to the choice panel
		choice.add(human);
		choice.add(new JLabel(""));
		choice.add(r1Name);
		choice.add(r1Type);
		choice.add(new JLabel(""));
		choice.add(r2Name);
		choice.add(r2Type);
		choice.add(new JLabel(""));
		choice.add(r3Name);
		choice.add(r3Type);
		choice.add(new JLabel(""));

		// add to the main panel of the menu
		askName.add(choice, BorderLayout.CENTER);

		// panel for submit button
		final JPanel submit = new JPanel(new GridLayout(1, 3));
		submit.add(new JLabel(""));

		// initiate the submit button
		final JButton ok = new JButton("Apply and Restart");

		// add action listener
		ok.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				// close the menu window
				askName.dispose();

				// The order is reset, then the four adds, then newGame, so the adds are made after
				// the reset and all four players are in place before newGame runs.
				mainEngine.reset();

				// store the input
				nameChoice[0] = nameHum.getText();
				nameChoice[1] = name1.getText();
				nameChoice[2] = name2.getText();
				nameChoice[3] = name3.getText();

				// set up the new players
				mainEngine.addPlayer(nameChoice[0]);
				// Robot n gets the name from field n and the code in robotChoice[n - 1].
				mainEngine.addRobot(nameChoice[1], robotChoice[0]);
				mainEngine.addRobot(nameChoice[2], robotChoice[1]);
				mainEngine.addRobot(nameChoice[3], robotChoice[2]);

				// start the new game
				mainEngine.newGame();
			}
		});

		submit.add(ok);
		submit.add(new JLabel(""));

		// add the submit button panel to the main panel
		askName.add(submit, BorderLayout.SOUTH);
		askName.add(new JLabel("    "), BorderLayout.NORTH);
		askName.add(new JLabel("    "), BorderLayout.WEST);
		askName.add(new JLabel("    "), BorderLayout.EAST);
		// Size is set before setLocationRelativeTo(null) because centering on screen uses the
		// frame's current size.
		askName.setSize(750, 370);
		askName.setLocationRelativeTo(null);
		askName.setResizable(false);
		// Shown last, once every component is in place.
		askName.setVisible(true);
	}
}
