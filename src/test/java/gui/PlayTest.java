package gui;

import static gui.TestSupport.click;
import static gui.TestSupport.edt;
import static gui.TestSupport.find;
import static gui.TestSupport.hand;
import static gui.TestSupport.named;
import static gui.TestSupport.table;
import static gui.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import hearts.game.GameEngine;
import hearts.util.AllCards;
import hearts.util.Card;
import hearts.util.CardList;

import java.awt.Color;

import javax.swing.JLabel;

import org.junit.Test;

/**
 * Job 3: playing a trick by clicking a card.
 */
public class PlayTest {

	/**
	 * An invalid card stays in the hand; a valid one is played, the robots
	 * finish the trick, the winner is named in orange and, after the pause,
	 * leads the next trick.
	 */
	@Test
	public void clickPlaysValidCardAndTrickMovesOn() throws Exception {
		GameEngine ge = edt(MainApplication::start);
		CardList hand = ge.getPlayerHand("Alice");
		hand.remove(AllCards.C2C);
		CardList toPass = hand.getCardsNotOf(Card.Suit.CLUBS);
		for (int i = 0; i < 3; i++) {
			click(named(hand(), toPass.remove(0).toCompactString()));
		}
		edt(() -> { find(hand(), javax.swing.JButton.class).get(0).doClick(); return null; });

		hand = ge.getPlayerHand("Alice");
		// The 2 of clubs must be played first; otherwise clubs, led by it, must be followed.
		boolean holdsTwo = hand.contains(AllCards.C2C);
		CardList clubs = hand.getCardsOf(Card.Suit.CLUBS);
		Card valid = holdsTwo ? AllCards.C2C : clubs.size() > 0 ? clubs.remove(0) : hand.remove(0);
		CardList others = holdsTwo ? hand : hand.getCardsNotOf(Card.Suit.CLUBS);
		others.remove(AllCards.C2C);
		if (clubs.size() > 0 || holdsTwo) {
			Card invalid = others.remove(0);
			click(named(hand(), invalid.toCompactString()));
			assertNull(ge.getHumanCard());
			assertTrue(ge.getPlayerHand("Alice").contains(invalid));
		}

		click(named(hand(), valid.toCompactString()));
		assertEquals(valid, ge.getHumanCard());
		assertTrue(ge.isTrickComplete());
		assertEquals(4, edt(() -> find(table(), JLabel.class).stream().filter(l -> l.getIcon() != null).count()).intValue());
		String winner = ge.getLastWinner();
		assertTrue(edt(() -> find(TestSupport.frame("Hearts").getContentPane(), JLabel.class).stream()
				.anyMatch(l -> winner.equals(l.getText()) && Color.orange.equals(l.getForeground()))));

		waitUntil("the next trick", () -> !ge.isTrickComplete());
		assertEquals(1, ge.getNumOfRound());
		Card led = winner.equals("West") ? ge.getRobot1Card() : winner.equals("North") ? ge.getRobot2Card()
				: winner.equals("East") ? ge.getRobot3Card() : null;
		if (winner.equals("Alice")) {
			assertNull(ge.getRobot1Card());
			assertNull(ge.getRobot2Card());
			assertNull(ge.getRobot3Card());
		} else {
			assertNotNull(led);
		}
		assertEquals(12, ge.getPlayerHand("Alice").size());
	}
}
