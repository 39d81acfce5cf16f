package hearts.robots;

import static hearts.game.PlayRulesTest.hand;
import static hearts.util.AllCards.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import hearts.game.GameEngine;
import hearts.model.Game;
import hearts.model.IImmutableGameState;
import hearts.model.Player;
import hearts.util.AllCards;
import hearts.util.Card;
import hearts.util.CardList;
import hearts.util.Deck;

import java.util.HashSet;

import org.junit.Test;

/**
 * Plays dealt rounds with every robot type in every seat and checks each pass
 * and each play against the engine's own rules.
 */
public class RobotPlayTest {

	private static final int ROUNDS = Integer.getInteger("robot.rounds", 3000);

	/**
	 * newRobot method, a robot of a type as the engine numbers them.
	 */
	private static IRobot newRobot(int pType) {
		switch (pType) {
		case 0: return new RandomRobot();
		case 1: return new PredictableRobot();
		case 2: return new SmartRobot();
		case 3: return new SmartRobot2();
		case 4: return new SmartRobot3();
		default: return new StupidRobot();
		}
	}

	/**
	 * Every robot passes three distinct cards of its own from hands that
	 * leave few cards to pass: one club and one spade beside nine low and two
	 * high hearts, and the ace and three low spades beside nine low hearts.
	 */
	@Test
	public void everyRobotPassesThreeFromLopsidedHands() {
		CardList[] hands = {
			hand(C2H, C3H, C4H, C5H, C6H, C7H, C8H, C9H, CTH, CAH, CKH, C2C, C3S),
			hand(C2H, C3H, C4H, C5H, C6H, C7H, C8H, C9H, CTH, CAS, C2S, C3S, C4S)};
		for (int type = 0; type < 6; type++) {
			for (CardList hand : hands) {
				CardList passed = newRobot(type).getCardsToPass(hand);
				HashSet<Card> distinct = new HashSet<Card>();
				for (Card c : passed) {
					assertTrue(type + " passes " + c + " not in " + hand, hand.contains(c));
					distinct.add(c);
				}
				assertEquals(type + " passes " + passed + " from " + hand, 3, distinct.size());
			}
		}
	}

	/**
	 * The smart robots follow the first trick with a lone queen of spades
	 * among hearts, and SmartRobot3 leads a low spade, not a heart, in the
	 * second trick before hearts are broken.
	 */
	@Test
	public void smartRobotsPlayValidCardsFromShortSuits() {
		Game game = new Game();
		IImmutableGameState state = game.getImmutableState();
		game.newTrick();
		game.addPlay("P0", C2C);
		CardList queenAndHearts = hand(CQS, C2H, C3H, C4H, C5H, C6H, C7H, C8H, C9H, CTH, CJH, CQH, CKH);
		IRobot robot = null;
		for (int type = 2; type <= 4; type++) {
			robot = newRobot(type);
			Card card = robot.getCardToPlay(state, "P1", null, queenAndHearts);
			assertEquals(type + " plays " + card, CQS, card);
		}
		game.addPlay("P1", CQS);
		game.addPlay("P2", C4C);
		game.addPlay("P3", C5C);
		game.newTrick();
		CardList lowSpades = hand(C2S, C3S, C2H, C3H, C4H, C5H, C6H, C7H, C8H, C9H, CTH, CJH);
		Card lead = robot.getCardToPlay(state, "P1", null, lowSpades);
		assertTrue("SmartRobot3 leads " + lead, GameEngine.checkValidPlay(state, lowSpades, lead));
	}

	/**
	 * SmartRobot ducks under the card that is winning the trick, not under
	 * the card played last.
	 */
	@Test
	public void smartRobotDucksUnderTheWinningCard() {
		Game game = new Game();
		Card[] cards = {C2C, C3C, C4C, C5C, C6C, C7C, C8C, C9C, CTC, CJC, CQC, CKC, CAC, C2S, C3S, C4S,
			C9D, CKD, C3D};
		for (int i = 0; i < cards.length; i++) {
			if (i % 4 == 0) {
				game.newTrick();
			}
			game.addPlay("P" + i % 4, cards[i]);
		}
		Card card = new SmartRobot().getCardToPlay(game.getImmutableState(), "P3", null,
				hand(CTD, CAD, C5S, C6S, C7S, C8S, C9S, C2H, C3H));
		game.addPlay("P3", card);
		assertEquals(card + " takes the trick", "P1", game.getLastWinner());
	}

	/**
	 * Every robot passes three distinct cards of its hand and plays only
	 * cards that checkValidPlay accepts, from its hand.
	 */
	@Test
	public void everyRobotPassesAndPlaysOnlyValidCards() {
		for (int round = 0; round < ROUNDS; round++) {
			IRobot[] robots = new IRobot[4];
			Player[] players = new Player[4];
			Deck deck = new Deck();
			deck.shuffle();
			for (int seat = 0; seat < 4; seat++) {
				robots[seat] = newRobot((round + seat * (1 + round / 6)) % 6);
				players[seat] = new Player("P" + seat);
			}
			for (int card = 0; card < 52; card++) {
				players[card % 4].addCard(deck.draw());
			}
			if (round % 4 != 3) {
				CardList[] passed = new CardList[4];
				for (int seat = 0; seat < 4; seat++) {
					CardList hand = players[seat].getHand();
					passed[seat] = robots[seat].getCardsToPass(hand);
					HashSet<Card> distinct = new HashSet<Card>();
					for (Card c : passed[seat]) {
						assertTrue(robots[seat] + " passes " + c + " not in " + hand, hand.contains(c));
						distinct.add(c);
					}
					assertEquals(robots[seat] + " passes " + passed[seat] + " from " + hand, 3, distinct.size());
				}
				for (int seat = 0; seat < 4; seat++) {
					players[seat].removeCards(passed[seat]);
				}
				for (int seat = 0; seat < 4; seat++) {
					players[(seat + 1 + round % 4) % 4].addCards(passed[seat]);
				}
			}
			Game game = new Game();
			IImmutableGameState state = game.getImmutableState();
			int leader = 0;
			for (int seat = 0; seat < 4; seat++) {
				if (players[seat].getHand().contains(AllCards.C2C)) {
					leader = seat;
				}
			}
			for (int trick = 0; trick < 13; trick++) {
				game.newTrick();
				for (int turn = 0; turn < 4; turn++) {
					int seat = (leader + turn) % 4;
					CardList hand = players[seat].getHand();
					String before = hand.toString();
					Card card = robots[seat].getCardToPlay(state, "P" + seat, null, hand);
					assertTrue(robots[seat] + " plays " + card + " from " + before + " in trick "
							+ trick + " " + game.getCurrentTrick().getCards(),
							card != null && hand.contains(card) && GameEngine.checkValidPlay(state, hand, card));
					players[seat].removeCard(card);
					game.addPlay("P" + seat, card);
				}
				leader = Integer.parseInt(game.getLastWinner().substring(1));
			}
		}
	}
}
