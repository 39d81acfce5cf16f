package gui;

import static gui.TestSupport.edt;
import static gui.TestSupport.find;
import static gui.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import hearts.game.GameEngine;

import java.awt.Window;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Job 5: the end of a game.
 */
public class GameEndTest {

	/**
	 * Waits for a message dialog, clicks its button and returns its message.
	 */
	private static String answerDialog() throws Exception {
		AtomicReference<JDialog> dialog = new AtomicReference<JDialog>();
		waitUntil("a dialog", () -> {
			for (Window w : Window.getWindows()) {
				if (w.isVisible() && w instanceof JDialog) {
					dialog.set((JDialog) w);
				}
			}
			return dialog.get() != null;
		});
		return edt(() -> {
			JOptionPane pane = find(dialog.get(), JOptionPane.class).get(0);
			find(pane, JButton.class).get(0).doClick();
			return pane.getMessage().toString();
		});
	}

	/**
	 * Once a score has reached 100 the next round does not start: the winner,
	 * with the lowest score, is named, autoplay is turned off, and YES starts a
	 * new game with the same players; NO only closes the question.
	 */
	@Test
	public void gameEndNamesWinnerAndYesStartsNewGame() throws Exception {
		GameEngine ge = new GameEngine();
		Option.addDefaultPlayer(ge);
		ge.newGame();
		TestSupport.playRound(ge);
		while (ge.getHighestScore() < 100) {
			ge.newGame();
			TestSupport.playRound(ge);
		}
		ge.addObservers(new TableGUI(ge));
		ge.setRobotMode();
		SwingUtilities.invokeLater(ge::newGame);

		String winner = answerDialog();
		assertEquals(ge.getGameWinner() + " Wins!", winner);
		for (String name : ge.getPlayerList()) {
			assertTrue(ge.getScore(name) >= ge.getScore(ge.getGameWinner()));
		}
		assertEquals("Autoplay is turned off", answerDialog());
		assertFalse(ge.isRobotMode());

		waitUntil("the question", () -> TestSupport.frame("") != null);
		JFrame ask = edt(() -> TestSupport.frame(""));
		assertTrue(find(ask, JLabel.class).get(0).getText().contains("Do you want to start a new game?"));
		edt(() -> { find(ask, JButton.class).get(0).doClick(); return null; });
		assertFalse(ask.isVisible());
		assertEquals(1, ge.getNumOfRound());
		assertEquals(1, ge.getWinHistory(ge.getGameWinner()));
		for (String name : new String[] {"Alice", "West", "North", "East"}) {
			assertEquals(0, ge.getScore(name));
			assertEquals(13, ge.getPlayerHand(name).size());
		}

		edt(() -> { EndOfGame.askNewGame(ge); return null; });
		JFrame again = edt(() -> TestSupport.frame(""));
		edt(() -> { find(again, JButton.class).get(1).doClick(); return null; });
		assertFalse(again.isVisible());
		assertEquals(1, ge.getNumOfRound());
	}
}
