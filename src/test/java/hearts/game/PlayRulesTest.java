package hearts.game;

import static hearts.util.AllCards.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import hearts.model.Game;
import hearts.util.Card;
import hearts.util.CardList;

import org.junit.Test;

/**
 * The rules of checkValidPlay, which every play of the human and of
 * autoplay goes through.
 */
public class PlayRulesTest {

	/**
	 * A hand of the given cards; the robots' tests use it too.
	 */
	public static CardList hand(Card... pCards) {
		CardList hand = new CardList(13);
		for (Card c : pCards) {
			hand.add(c);
		}
		return hand;
	}

	/**
	 * The 2 of clubs goes first; hearts lead only once broken or when nothing
	 * else is held; a card must follow the suit led when it can.
	 */
	@Test
	public void twoOfClubsFirstNoEarlyHeartLeadFollowSuit() {
		Game game = new Game();
		game.newTrick();
		assertFalse(GameEngine.checkValidPlay(game.getImmutableState(), hand(C2C, C3C), C3C));
		assertTrue(GameEngine.checkValidPlay(game.getImmutableState(), hand(C2C, C3C), C2C));

		assertFalse(GameEngine.checkValidPlay(game.getImmutableState(), hand(C5H, C3D), C5H));
		assertTrue(GameEngine.checkValidPlay(game.getImmutableState(), hand(C5H, C6H), C5H));

		game.addPlay("A", C4D);
		assertFalse(GameEngine.checkValidPlay(game.getImmutableState(), hand(C5H, C3D), C5H));
		assertTrue(GameEngine.checkValidPlay(game.getImmutableState(), hand(C5H, C3S), C5H));
		game.addPlay("B", C9H);
		game.addPlay("C", C5D);
		game.addPlay("D", C6D);

		game.newTrick();
		assertTrue(GameEngine.checkValidPlay(game.getImmutableState(), hand(C5H, C3D), C5H));
	}
}
