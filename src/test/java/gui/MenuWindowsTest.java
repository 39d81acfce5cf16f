package gui;

import static gui.TestSupport.edt;
import static gui.TestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import hearts.game.GameEngine;

import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * Jobs 6, 7 and 8: the windows the menu opens.
 */
public class MenuWindowsTest {

	/**
	 * A game of the default players, in its first round.
	 */
	private static GameEngine newGame() {
		GameEngine ge = new GameEngine();
		Option.addDefaultPlayer(ge);
		ge.newGame();
		return ge;
	}

	/**
	 * Options: renamed players and Apply and Restart start a new game with them.
	 */
	@Test
	public void optionsApplyRestartsWithNewPlayers() throws Exception {
		GameEngine ge = newGame();
		TestSupport.playRound(ge);
		edt(() -> { Option.optionPlayerMode(ge); return null; });
		JFrame options = TestSupport.frame("Select Players");
		List<JTextField> names = find(options, JTextField.class);
		assertEquals("Alice", names.get(0).getText());
		edt(() -> {
			names.get(0).setText("Bob");
			names.get(1).setText("Robo");
			find(options, JRadioButton.class).get(1).doClick();
			for (JButton b : find(options, JButton.class)) {
				if (b.getText().equals("Apply and Restart")) {
					b.doClick();
				}
			}
			return null;
		});
		assertFalse(options.isVisible());
		assertEquals("Bob", ge.getHumanPlayer());
		assertEquals("Robo", ge.getRobot1Name());
		assertEquals(1, ge.getNumOfRound());
		assertEquals(0, ge.getScore("Bob"));
		assertEquals(13, ge.getPlayerHand("Robo").size());
	}

	/**
	 * Score Board: the names and scores; OK closes it and the round goes on.
	 */
	@Test
	public void scoreBoardShowsScoresAndOkCloses() throws Exception {
		GameEngine ge = newGame();
		TestSupport.playRound(ge);
		ge.newGame();
		JFrame board = TestSupport.showScoreBoard(ge);
		JButton ok = find(board, JButton.class).get(0);
		edt(() -> { ok.doClick(); return null; });
		assertFalse(board.isVisible());
		assertEquals(2, ge.getNumOfRound());
		assertEquals(13, ge.getPlayerHand("Alice").size());
	}

	/**
	 * Help: the instructions and the scoring rules.
	 */
	@Test
	public void helpShowsInstructionsAndScoring() throws Exception {
		edt(() -> { HelpText.displayHelp(); return null; });
		List<JTextArea> texts = find(TestSupport.frame("Help"), JTextArea.class);
		assertTrue(texts.get(0).getText().contains("GAMEPLAY INSTRUCTIONS"));
		assertTrue(texts.get(1).getText().contains("SCORING"));
	}
}
