package gui;

import hearts.game.GameEngine;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * 
 * This class pops up a small window that displays the score of each player 
 * when activated.
 *
 */
public class ScoreBoard {
	/**
	 * A method to display the scores of all players if user request the score 
	 * board.
	 * 
	 * @param mainEngine
	 *            the game engine of the application
	 */
	public static void displayScore(final GameEngine mainEngine) {

		// Initiation
		final JFrame displayFrame = new JFrame();
		// Three rows of four: names, then scores, then three blank cells and the OK button. The
		// twelve adds below fill the grid row by row in that order.
		displayFrame.setLayout(new GridLayout(3, 4));

		final JButton okButton = new JButton("OK");

		// The list needs at least four entries, since get(3) throws IndexOutOfBoundsException on a
		// shorter list; entries past the fourth are not shown.
		final ArrayList<String> nameList = mainEngine.getPlayerList();

		// Get the name of each player
		final JLabel name1 = new JLabel("   " + nameList.get(0));
		final JLabel name2 = new JLabel("  " + nameList.get(1));
		final JLabel name3 = new JLabel("  " + nameList.get(2));
		final JLabel name4 = new JLabel("  " + nameList.get(3));
		final JLabel nothing1 = new JLabel("");
		final JLabel nothing2 = new JLabel("");
		final JLabel nothing3 = new JLabel("");

		// Get the score of each player and convert the score type
		// to JLabel so it can be added to the panel
		final int score1 = mainEngine.getScore(nameList.get(0));
		final int score2 = mainEngine.getScore(nameList.get(1));
		final int score3 = mainEngine.getScore(nameList.get(2));
		final int score4 = mainEngine.getScore(nameList.get(3));

		final JLabel sScore1 = new JLabel("     " + score1);
		final JLabel sScore2 = new JLabel("     " + score2);
		final JLabel sScore3 = new JLabel("     " + score3);
		final JLabel sScore4 = new JLabel("     " + score4);

		// Add all the widgets to the display panel
		displayFrame.add(name1);
		displayFrame.add(name2);
		displayFrame.add(name3);
		displayFrame.add(name4);
		displayFrame.add(sScore1);
		displayFrame.add(sScore2);
		displayFrame.add(sScore3);
		displayFrame.add(sScore4);
		displayFrame.add(nothing1);
		displayFrame.add(nothing2);
		displayFrame.add(nothing3);
		displayFrame.add(okButton);

		// Add action listener
		okButton.addActionListener(new ActionListener() {
			// The board is disposed of in either case. newGame runs only once the round is complete,
			// so pressing OK mid-round just dismisses the board.
			public void actionPerformed(final ActionEvent e) {
				// If the round is completed, start a new game
				if (mainEngine.isRoundComplete()) {
					displayFrame.dispose();
					mainEngine.newGame();
				}
				displayFrame.dispose();
			}
		});

		// Add Window listener
		displayFrame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(final WindowEvent we) {
				// Closing the window follows the same rule as the OK button.
				if (mainEngine.isRoundComplete()) {
					displayFrame.dispose();
					mainEngine.newGame();
				}
				displayFrame.dispose();
			}
		});

		// Finalize the display panel; the frame gets its size before it is shown
		displayFrame.setSize(300, 120);
		// Centering uses the size just set, so setSize must stay before setLocationRelativeTo.
		displayFrame.setLocationRelativeTo(null);
		displayFrame.setResizable(false);
		displayFrame.setAlwaysOnTop(true);
		displayFrame.setVisible(true);
	}
}
