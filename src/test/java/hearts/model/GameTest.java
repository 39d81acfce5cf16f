package hearts.model;

import static hearts.util.AllCards.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import hearts.util.Card;

import org.junit.Test;

/**
 * The round's rules in Game and Trick: who takes a trick, what it scores,
 * shooting the moon, and the plays refused.
 */
public class GameTest {

	/**
	 * Adds a trick to pGame: the players in pPlayers play pCards in order.
	 */
	private static void trick(Game pGame, String pPlayers, Card... pCards) {
		pGame.newTrick();
		for (int i = 0; i < 4; i++) {
			pGame.addPlay(pPlayers.substring(i, i + 1), pCards[i]);
		}
	}

	/**
	 * Taking every point before the last trick scores 0 for the shooter and 26
	 * for the others, however the last tricks go.
	 */
	@Test
	public void moonShotBeforeLastTrickCountsOnce() {
		Game game = new Game();
		trick(game, "BACD", CAH, CKH, CQS, C2C);
		trick(game, "BACD", CQH, CJH, C3C, C4C);
		Card[] hearts = {C2H, C3H, C4H, C5H, C6H, C7H, C8H, C9H, CTH};
		Card[] others = {C5C, C6C, C7C, C8C, C9C, CTC, CJC, CQC, CKC, C2D, C3D, C4D, C5D, C6D,
			C7D, C8D, C9D, CTD, CJD, CQD, CKD, CAD, C2S, C3S, C4S, C5S, C6S};
		for (int t = 0; t < 9; t++) {
			trick(game, "BACD", hearts[t], others[3 * t], others[3 * t + 1], others[3 * t + 2]);
		}
		trick(game, "ABCD", CAC, C7S, C8S, C9S);
		trick(game, "ABCD", CAS, CTS, CJS, CKS);
		assertEquals(13, game.tricksCompleted());
		assertEquals(0, game.getScore("B"));
		assertEquals(26, game.getScore("A"));
		assertEquals(26, game.getScore("C"));
		assertEquals(26, game.getScore("D"));
	}

	/**
	 * The highest card of the led suit takes the trick, whatever else is
	 * higher; each heart scores 1 and the queen of spades 13.
	 */
	@Test
	public void highestOfLedSuitTakesTrickAndItsPoints() {
		Game game = new Game();
		trick(game, "ABCD", C5D, CAS, C9D, C2H);
		assertEquals("C", game.getLastWinner());
		assertEquals(1, game.getScore("C"));
		trick(game, "CABD", C3C, CQS, CAH, C4C);
		assertEquals("D", game.getLastWinner());
		assertEquals(14, game.getScore("D"));
		assertEquals(0, game.getScore("A"));
		assertEquals(1, game.getCardsAccumulated("D").getCardsOf(Card.Suit.HEARTS).size());
	}

	/**
	 * A card already taken, a second card from one player, a fifth play, a
	 * fifth player and a fourteenth trick are refused.
	 */
	@Test
	public void playsAgainstTheRulesAreRefused() {
		Game game = new Game();
		trick(game, "ABCD", C2C, C3C, C4C, C5C);
		game.newTrick();
		game.addPlay("A", C6C);
		String[][] refused = {{"B", "2C"}, {"A", "7C"}, {"E", "8C"}};
		Card[] cards = {C2C, C7C, C8C};
		for (int i = 0; i < refused.length; i++) {
			try {
				game.addPlay(refused[i][0], cards[i]);
				fail(refused[i][0] + " " + refused[i][1] + " accepted");
			} catch (ModelException e) {
				// refused as it should be
			}
		}
		game.addPlay("B", C9C);
		game.addPlay("C", CTC);
		game.addPlay("D", CJC);
		try {
			game.addPlay("D", CQC);
			fail("fifth play accepted");
		} catch (ModelException e) {
			// refused as it should be
		}
		Card[] rest = {C7C, C8C, CQC, CKC, CAC, C2D, C3D, C4D, C5D, C6D, C7D, C8D, C9D, CTD, CJD, CQD, CKD, CAD,
			C2S, C3S, C4S, C5S, C6S, C7S, C8S, C9S, CTS, CJS, CQS, CKS, CAS, C2H, C3H, C4H, C5H,
			C6H, C7H, C8H, C9H, CTH, CJH, CQH, CKH, CAH};
		for (int t = 0; t < 11; t++) {
			trick(game, "ABCD", rest[4 * t], rest[4 * t + 1], rest[4 * t + 2], rest[4 * t + 3]);
		}
		try {
			game.newTrick();
			fail("fourteenth trick started");
		} catch (ModelException e) {
			// refused as it should be
		}
	}
}
