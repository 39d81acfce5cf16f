package gui;

import static gui.TestSupport.edt;
import static gui.TestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import hearts.game.GameEngine;
import hearts.util.AllCards;
import hearts.util.Card;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JFrame;

import org.junit.Test;

/**
 * Job 4: the end of a round.
 */
public class RoundEndTest {

	/**
	 * After 13 tricks the human's seat shows the points it took, the score
	 * board shows the running scores, and OK deals the next round, passing
	 * right.
	 */
	@Test
	public void roundEndShowsPointsAndScoreBoardDealsNextRound() throws Exception {
		GameEngine ge = new GameEngine();
		Option.addDefaultPlayer(ge);
		HandGUI hand = new HandGUI(ge);
		ge.addObservers(hand);
		ge.newGame();
		TestSupport.playRound(ge);

		int sum = 0;
		for (String name : ge.getPlayerList()) {
			sum += ge.getScore(name);
		}
		assertTrue("round total " + sum, sum == 26 || sum == 78);
		int points = ge.getHumanCardsAcc().getCardsOf(Card.Suit.HEARTS).size()
				+ (ge.getHumanCardsAcc().contains(AllCards.CQS) ? 1 : 0);
		int shown = 0;
		for (Component c : hand.getJPanel().getComponents()) {
			shown += c.getName() != null ? 1 : 0;
		}
		assertEquals(points, shown);

		JFrame board = TestSupport.showScoreBoard(ge);
		edt(() -> { find(board, JButton.class).get(0).doClick(); return null; });
		assertFalse(board.isVisible());
		assertEquals(2, ge.getNumOfRound());
		assertEquals(2, ge.getPassDir());
		assertFalse(ge.isRoundComplete());
		assertEquals(13, ge.getPlayerHand("Alice").size());
	}
}
