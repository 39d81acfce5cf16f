package hearts.robots;

import hearts.model.IImmutableGameState;
import hearts.model.Trick;
import hearts.util.AllCards;
import hearts.util.Card;
import hearts.util.CardList;

public class SmartRobot3 implements IRobot{

	private final int cardsToPass = 3;
	private final int cardsNeededToKeep = 5;
	private final int four = 4;
	private final int three = 3;
	private final int two = 2;
	private final int one = 1;
	private Trick currentTrick;
	private CardList cardsPlayed = new CardList(52);

	/**
	 * Picks a card according to tricks completed: 0, 1 to 3, 4 to 7, 8 to 10, 11 and 12. Each
	 * branch tries fallbacks in order until one returns a card.
	 */
	@Override
	public Card getCardToPlay(IImmutableGameState pGame, String pPlayer,
			String pPassedTo, CardList hand) 
	{
		// All removals below act on handClone and the per-suit lists, not on hand.
		CardList handClone = hand.clone();
		CardList spades = handClone.getCardsOf(Card.Suit.SPADES);
		CardList diamonds = handClone.getCardsOf(Card.Suit.DIAMONDS);
		CardList clubs = handClone.getCardsOf(Card.Suit.CLUBS);
		CardList hearts = handClone.getCardsOf(Card.Suit.HEARTS);
		Card cardToPlay = null;

		// DETERMINE the cards played so far
		if (pGame.tricksCompleted() > 0) {
			// currentTrick still holds the trick from the previous call, so its cards are recorded
			// here before the field is replaced below. On the first trick there is no earlier call
			// to read from, and the field may not be set yet.
			for (Card c : currentTrick.getCards()) {
				cardsPlayed.add(c);
			}
		}

		// GET the current trick and determine the suit led
		currentTrick = pGame.getCurrentTrick();
		// suitLed stays null when the robot leads; the branches below only read it when cards are
		// already on the table.
		Card.Suit suitLed = null;
		if (currentTrick.getCards().size() > 0) {
			suitLed = currentTrick.getSuitLed();
		}

		/*
		 * TRICK 1
		 */

		// PLAY the 2C if held
		// PLAY low clubs low diamonds low spades and then hearts
		if (pGame.tricksCompleted() == 0) 
		{
			// PLAY the 2 of clubs if we have it
			if (handClone.contains(AllCards.C2C)) {
				cardToPlay = AllCards.C2C;
				handClone.remove(AllCards.C2C);
			}
			// THROW on the lowest clubs
			else {
				CardList suit = handClone.getCardsOf(Card.Suit.CLUBS);
				if (suit.size() != 0) {
					cardToPlay = suit.remove(0);
					handClone.remove(cardToPlay);
				} else {
					// THROW on the lowest of diamonds
					suit = handClone.getCardsOf(Card.Suit.DIAMONDS);
					if (suit.size() != 0) {
						cardToPlay = suit.remove(0);
						handClone.remove(cardToPlay);
					}
					// THROW on lowest spades
					else {
						suit = handClone.getCardsOf(Card.Suit.SPADES);
						if (suit.size() != 0) {
							cardToPlay = suit.remove(0);
							// DON'T THROW the queen of spades, unless it is the only spade
							if (cardToPlay.compareTo(AllCards.CQS) == 0 && suit.size() > 0) {
								// If the lowest spade is the queen, every other spade is higher.
								// The last spade in the list goes instead.
								cardToPlay = suit.remove(suit.size() - 1);
							}
							handClone.remove(cardToPlay);
						}
						// THROW the last card if you have only hearts left
						else {
							// Reaching here on the first trick means the hand is all hearts and
							// still holds 13 cards, so index 12 is the last card.
							cardToPlay = handClone.remove(12);
						}
					}
				}
			}
		}

		/*
		 * // TRICKS 2-4
		 */

		if (pGame.tricksCompleted() == 1 || pGame.tricksCompleted() == 2
				|| pGame.tricksCompleted() == 3) 
		{
			// IF robot is leading trick
			if (pGame.getCurrentTrick().cardsPlayed() == 0) 
			{
				// IF robot does not have queen, king or ace of spades
				if (!handClone.contains(AllCards.CQS)
						&& !handClone.contains(AllCards.CKS)
						&& !handClone.contains(AllCards.CAS)) 
				{
					// play a low diamond card
					cardToPlay = playLowDiamond(diamonds);
					if (cardToPlay == null) {
						cardToPlay = playLowClub(clubs);
					}
					if (cardToPlay == null) {
						cardToPlay = playMediumDiamond(diamonds);
					}
					if (cardToPlay == null) {
						cardToPlay = playMediumClub(clubs);
					}
					if (cardToPlay == null) {
						cardToPlay = playHighDiamond(diamonds);
					}
					if (cardToPlay == null) {
						cardToPlay = playHighClub(clubs);
					}
					if (cardToPlay == null) {
						cardToPlay = playLowest(spades);
					}
					if (cardToPlay == null) {
						// The lowest heart is the last resort.
						cardToPlay = hearts.remove(0);
					}
				}

				// IF robot has the queen of spades, Ace of spades, King of
				// Spades
				else 
				{
					cardToPlay = playLowDiamond(diamonds);
					if (cardToPlay == null) {
						cardToPlay = playLowClub(clubs);
					}
					if (cardToPlay == null) {
						cardToPlay = playMediumDiamond(diamonds);
					}
					if (cardToPlay == null) {
						cardToPlay = playMediumClub(clubs);
					}
					if (cardToPlay == null) {
						cardToPlay = playHighDiamond(diamonds);
					}
					if (cardToPlay == null) {
						cardToPlay = playHighClub(clubs);
					}
					if (cardToPlay == null) {
						// Spades come only after every diamond and club. The highest spade group
						// is tried first, so the queen can be led here.
						cardToPlay = playHighSpade(spades);
					}
					if (cardToPlay == null) {
						cardToPlay = playMediumSpade(spades);
					}
					if (cardToPlay == null) {
						cardToPlay = playLowSpade(spades);
					}
					if (cardToPlay == null) {
						cardToPlay = hearts.remove(0);
					}
				}
			}

			// ROBOT not leading the trick
			else {
				// get the suit led
				suitLed = currentTrick.getSuitLed();

				// get all players cards of the suit led
				CardList cardsOfSuit = handClone.getCardsOf(suitLed);

				// the robot plays last and no hearts are in the trick
				if (currentTrick.getCards().size() == 3
						&& currentTrick.getCards().getCardsOf(Card.Suit.HEARTS).size() == 0) {
					CardList playable = handClone.getCardsOf(suitLed);

					if (playable.size() > 0) {
						// The robot plays last and the trick carries no hearts, so the highest
						// card of the suit led is shed into it.
						cardToPlay = playable.remove(playable.size() - 1);
					}
				}

				// IF fewer than 4 cards of the suit led have been played, play high
				if (cardToPlay == null) {
					// The count comes only from cards recorded on earlier calls. Hearts are
					// excluded, so a heart lead never triggers playing high.
					if (cardsPlayed.getCardsOf(suitLed).size() < 4
							&& suitLed != Card.Suit.HEARTS) 
					{
						if (cardsOfSuit.size() > 0) {
							cardToPlay = cardsOfSuit.remove(cardsOfSuit.size() - 1);
						}
						// IF robot plays spades
						if (suitLed == Card.Suit.SPADES) {
							// When spades are led, this replaces any card picked just above. It
							// prefers 7 to J, then 2 to 6, then Q to A, so the queen is played
							// only when nothing else in spades is held.
							cardToPlay = playMediumSpade(spades);
							if (cardToPlay == null) {
								cardToPlay = playLowSpade(spades);
							}
							if (cardToPlay == null) {
								cardToPlay = playHighSpade(spades);
							}
						}
					}
				}

				// play a card as closely below the value of the card that has
				// already been played
				if (cardToPlay == null) {
					cardToPlay = playHighestNoTake(currentTrick,
							handClone.getCardsOf(suitLed));
				}
				if (cardToPlay == null && cardsOfSuit.size() > 0) {
					cardToPlay = cardsOfSuit.remove(0);
				}

				// Reaching here with no card chosen means the robot holds none of the suit led, so
				// the queen of spades is discarded before anything else.
				if (cardToPlay == null && handClone.contains(AllCards.CQS)) {
					cardToPlay = AllCards.CQS;
				}

				// PLAY the highest heart then spade then other suits
				if (cardToPlay == null) {
					cardToPlay = playHighest(hearts);
				}
				if (cardToPlay == null) {
					cardToPlay = playHighest(spades);
				}
				if (cardToPlay == null) {
					cardToPlay = playHighest(clubs);
				}
				if (cardToPlay == null) {
					cardToPlay = playHighest(diamonds);
				}
			}

		}

		/*
		 * // TRICKS 5-8
		 */
		if (pGame.tricksCompleted() == 4 || pGame.tricksCompleted() == 5
				|| pGame.tricksCompleted() == 6 || pGame.tricksCompleted() == 7) 
		{
			// ROBOT IS LEADING
			if (pGame.getCurrentTrick().cardsPlayed() == 0) 
			{
				// IF hearts are broken, lead a low heart
				if (pGame.heartsPlayed()) {
					cardToPlay = playLowHeart(hearts);
				}
				if (cardToPlay == null) {
					// 7 is a count of cards of the suit already recorded as played. The diamond
					// check runs second and its result replaces the club choice, including with
					// null when no low diamond is held. The ordered fallbacks below then apply.
					if (cardsPlayed.getCardsOf(Card.Suit.CLUBS).size() < 7) {
						cardToPlay = playLowClub(clubs);
					}
					if (cardsPlayed.getCardsOf(Card.Suit.DIAMONDS).size() < 7) {
						cardToPlay = playLowDiamond(diamonds);
					}
				}
				// OTHERWISE lead from low to high cards
				if (cardToPlay == null) {
					cardToPlay = playLowDiamond(diamonds);
				}
				if (cardToPlay == null) {
					cardToPlay = playLowClub(clubs);
				}
				if (cardToPlay == null) {
					cardToPlay = playMediumDiamond(diamonds);
				}
				if (cardToPlay == null) {
					cardToPlay = playMediumClub(clubs);
				}
				if (cardToPlay == null) {
					cardToPlay = playLowSpade(spades);
				}
				if (cardToPlay == null) {
					cardToPlay = playMediumSpade(spades);
				}
				// Hearts are led at medium rank only once hearts have been played; otherwise they
				// wait until every other suit is used up.
				if (cardToPlay == null && pGame.heartsPlayed()) {
					cardToPlay = playMediumHeart(hearts);
				}
				if (cardToPlay == null) {
					cardToPlay = playHighDiamond(diamonds);
				}
				if (cardToPlay == null) {
					cardToPlay = playHighClub(clubs);
				}
				if (cardToPlay == null) {
					cardToPlay = playHighSpade(spades);
				}
				if (cardToPlay == null) {
					cardToPlay = playLowHeart(hearts);
				}
				if (cardToPlay == null) {
					cardToPlay = playMediumHeart(hearts);
				}
				if (cardToPlay == null) {
					cardToPlay = playHighHeart(hearts);
				}

			}

			// ROBOT IS NOT LEADING
			else
			{
				// get all players cards of the suit led
				CardList playable = handClone.getCardsOf(suitLed);

				// play a card as closely below the value of the card that has
				// already been played
				cardToPlay = playHighestNoTake(currentTrick, playable);

				// IF playing last, play the highest card of the suit led
				if (cardToPlay == null
						&& currentTrick.getCards().size() == three) {
					cardToPlay = playHighest(playable);
				}

				// OTHERWISE play the lowest card of the suit led
				if (cardToPlay == null) {
					cardToPlay = playLowest(playable);
				}

				// PLAY the highest heart then spade then other suits
				if (cardToPlay == null && hearts.size() < four) {
					cardToPlay = playHighest(hearts);
				}
				if (cardToPlay == null && spades.size() < four) {
					cardToPlay = playHighest(spades);
				}
				if (cardToPlay == null) {
					cardToPlay = playHighest(clubs);
				}
				if (cardToPlay == null) {
					cardToPlay = playHighest(diamonds);
				}
				if (cardToPlay == null) {
					cardToPlay = playHighest(spades);
				}
				if (cardToPlay == null) {
					cardToPlay = playHighest(hearts);
				}
			}

		}

		/*
		 * TRICKS 9-11
		 */

		if (pGame.tricksCompleted() == 8 || pGame.tricksCompleted() == 9
				|| pGame.tricksCompleted() == 10) 
		{
			// ROBOT IS LEADING
			if (pGame.getCurrentTrick().cardsPlayed() == 0) 
			{
				// PLAY low cards first

				// IF hearts are broken, lead a low heart
				if (pGame.heartsPlayed()) {
					cardToPlay = playLowHeart(hearts);
				}
				if (cardToPlay == null) {
					cardToPlay = playLowSpade(spades);
				}
				if (cardToPlay == null) {
					cardToPlay = playLowDiamond(diamonds);
				}
				if (cardToPlay == null) {
					cardToPlay = playLowClub(clubs);
				}
				if (cardToPlay == null && pGame.heartsPlayed()) {
					cardToPlay = playMediumHeart(hearts);
				}
				if (cardToPlay == null) {
					cardToPlay = playMediumSpade(spades);
				}
				if (cardToPlay == null) {
					cardToPlay = playMediumDiamond(diamonds);
				}
				if (cardToPlay == null) {
					cardToPlay = playMediumClub(clubs);
				}
				if (cardToPlay == null) {
					cardToPlay = playHighDiamond(diamonds);
				}
				if (cardToPlay == null) {
					cardToPlay = playHighClub(clubs);
				}
				if (cardToPlay == null && pGame.heartsPlayed()) {
					cardToPlay = playHighHeart(hearts);
				}
				if (cardToPlay == null) {
					cardToPlay = playHighSpade(spades);
				}

				if (cardToPlay == null) {
					cardToPlay = playLowHeart(hearts);
				}
				if (cardToPlay == null) {
					cardToPlay = playMediumHeart(hearts);
				}
				if (cardToPlay == null) {
					cardToPlay = playHighHeart(hearts);
				}

			}

			// ROBOT IS NOT LEADING
			else {
				// get all players cards of the suit led
				CardList playable = handClone.getCardsOf(suitLed);

				// play a card as closely below the value of the card that has
				// already been playedd
				cardToPlay = playHighestNoTake(currentTrick, playable);
				if (cardToPlay == null
						&& currentTrick.getCards().size() == three) {
					cardToPlay = playHighest(playable);
				}

				// OTHERWISE play the highest card of the suit led
				if (cardToPlay == null) {
					cardToPlay = playHighest(playable);
				}
				if (cardToPlay == null && handClone.contains(AllCards.CQS)) {
					cardToPlay = AllCards.CQS;
				}
				if (cardToPlay == null && hearts.size() < four) {
					cardToPlay = playHighest(hearts);
				}
				if (cardToPlay == null && spades.size() < four) {
					cardToPlay = playHighest(spades);
				}
				if (cardToPlay == null) {
					cardToPlay = playHighest(clubs);
				}
				if (cardToPlay == null) {
					cardToPlay = playHighest(diamonds);
				}
				if (cardToPlay == null) {
					cardToPlay = playHighest(spades);
				}
				if (cardToPlay == null) {
					cardToPlay = playHighest(hearts);
				}
			}
		}

		/*
		 * TRICK 12
		 */
		if (pGame.tricksCompleted() == 11) {

			if (pGame.getCurrentTrick().cardsPlayed() == 0) {
				// Leading the twelfth trick, the first card in the hand is played.
				cardToPlay = handClone.remove(0);

			} else {
				suitLed = pGame.getSuitLed();
				CardList oCards = handClone.getCardsOf(suitLed);

				// With 11 tricks done only two cards remain, so the hand holds zero, one or two
				// cards of the suit led, and each case is handled.
				if (oCards.size() == 1) {
					cardToPlay = oCards.remove(0);
				} else if (oCards.size() == 2) {
					CardList currentCards = pGame.getCurrentTrick().getCards().getCardsOf(suitLed);
					// The highest card of the led suit is the current winner. The higher of our two
					// cards is played if it still falls below that card; otherwise the lower one
					// is played.
					Card currentWinner = currentCards.remove(currentCards
							.size() - 1);
					Card maybeCard = oCards.remove(1);

					if (maybeCard.compareTo(currentWinner) < 0) {
						cardToPlay = maybeCard;
					} else {
						cardToPlay = oCards.remove(0);
					}
				} else if (oCards.size() == 0) {
					CardList possibleCards = handClone
							.getCardsOf(Card.Suit.HEARTS);
					if (possibleCards.size() > 0) {
						// With none of the suit led, the highest heart is discarded. Only when no
						// hearts are held does the first card go.
						cardToPlay = possibleCards
								.remove(possibleCards.size() - 1);
					} else {
						cardToPlay = handClone.remove(0);
					}
				}
			}

		}
		/*
		 * TRICK 13
		 */
		if (pGame.tricksCompleted() == 12) {
			// One card is left, so it is played.
			cardToPlay = handClone.remove(0);
			// The hand ends after this trick, so the record of played cards is cleared and the
			// next hand starts counting from zero.
			cardsPlayed.clear();

		}

		return cardToPlay;
	}

	/**
	 * Helper method to return the highest value diamond card within the
	 * CardList
	 * 
	 * @param diamonds
	 * @return
	 */
	private Card playHighDiamond(CardList diamonds) 
	{
		// Each later match replaces the earlier one, so the highest of J, Q, K, A held is
		// returned. Returns null when none is held.
		boolean aD = diamonds.contains(AllCards.CAD);
		boolean kD = diamonds.contains(AllCards.CKD);
		boolean qD = diamonds.contains(AllCards.CQD);
		boolean jD = diamonds.contains(AllCards.CJD);
		Card highDiamond = null;

		if (jD) {
			highDiamond = AllCards.CJD;
		}
		if (qD) {
			highDiamond = AllCards.CQD;
		}
		if (kD) {
			highDiamond = AllCards.CKD;
		}
		if (aD) {
			highDiamond = AllCards.CAD;
		}
		return highDiamond;
	}

	/**
	 * Helper method to return a medium value diamond card within the CardList
	 * 
	 * @param diamonds
	 * @return
	 */
	private Card playMediumDiamond(CardList diamonds) 
	{
		// Returns the highest of 7 through 10 held, or null if none is held.
		boolean tD = diamonds.contains(AllCards.CTD);
		boolean nD = diamonds.contains(AllCards.C9D);
		boolean eD = diamonds.contains(AllCards.C8D);
		boolean sD = diamonds.contains(AllCards.C7D);
		Card mediumDiamond = null;

		if (sD) {
			mediumDiamond = AllCards.C7D;
		}
		if (eD) {
			mediumDiamond = AllCards.C8D;
		}
		if (nD) {
			mediumDiamond = AllCards.C9D;
		}
		if (tD) {
			mediumDiamond = AllCards.CTD;
		}
		return mediumDiamond;

	}

	/**
	 * Helper method to return a low value diamond card within the CardList
	 * 
	 * @param diamonds
	 * @return
	 */
	private Card playLowDiamond(CardList diamonds) 
	{
		// Despite the name, the highest of 2 through 6 held is returned. For example, holding 2
		// and 5 of diamonds returns the 5.
		boolean twoD = diamonds.contains(AllCards.C2D);
		boolean threeD = diamonds.contains(AllCards.C3D);
		boolean fourD = diamonds.contains(AllCards.C4D);
		boolean fiveD = diamonds.contains(AllCards.C5D);
		boolean sixD = diamonds.contains(AllCards.C6D);
		Card lowDiamond = null;

		if (twoD) {
			lowDiamond = AllCards.C2D;
		}
		if (threeD) {
			lowDiamond = AllCards.C3D;
		}
		if (fourD) {
			lowDiamond = AllCards.C4D;
		}
		if (fiveD) {
			lowDiamond = AllCards.C5D;
		}
		if (sixD) {
			lowDiamond = AllCards.C6D;
		}
		return lowDiamond;

	}

	/**
	 * Helper method to return the highest value Club card within the CardList
	 * 
	 * @param clubs
	 * @return
	 */
	private Card playHighClub(CardList clubs) 
	{

		boolean aC = clubs.contains(AllCards.CAC);
		boolean kC = clubs.contains(AllCards.CKC);
		boolean qC = clubs.contains(AllCards.CQC);
		boolean jC = clubs.contains(AllCards.CJC);
		Card highClub = null;

		if (jC) {
			highClub = AllCards.CJC;
		}
		if (qC) {
			highClub = AllCards.CQC;
		}
		if (kC) {
			highClub = AllCards.CKC;
		}
		if (aC) {
			highClub = AllCards.CAC;
		}
		return highClub;
	}

	/**
	 * Helper method to return a medium value Club card within the CardList
	 * 
	 * @param clubs
	 * @return
	 */
	private Card playMediumClub(CardList clubs) 
	{
		boolean tC = clubs.contains(AllCards.CTC);
		boolean nC = clubs.contains(AllCards.C9C);
		boolean eC = clubs.contains(AllCards.C8C);
		boolean sC = clubs.contains(AllCards.C7C);
		Card mediumClub = null;

		if (sC) {
			mediumClub = AllCards.C7C;
		}
		if (eC) {
			mediumClub = AllCards.C8C;
		}
		if (nC) {
			mediumClub = AllCards.C9C;
		}
		if (tC) {
			mediumClub = AllCards.CTC;
		}
		return mediumClub;

	}

	/**
	 * Helper method to return a low value Club card within the CardList
	 * 
	 * @param clubs
	 * @return
	 */
	private Card playLowClub(CardList clubs) {
		// Returns the highest of 2 through 6 of clubs held, or null if none is held.
		boolean twoC = clubs.contains(AllCards.C2C);
		boolean threeC = clubs.contains(AllCards.C3C);
		boolean fourC = clubs.contains(AllCards.C4C);
		boolean fiveC = clubs.contains(AllCards.C5C);
		boolean sixC = clubs.contains(AllCards.C6C);
		Card lowClub = null;

		if (twoC) {
			lowClub = AllCards.C2C;
		}
		if (threeC) {
			lowClub = AllCards.C3C;
		}
		if (fourC) {
			lowClub = AllCards.C4C;
		}
		if (fiveC) {
			lowClub = AllCards.C5C;
		}
		if (sixC) {
			lowClub = AllCards.C6C;
		}
		return lowClub;

	}

	/**
	 * Helper method to return the highest value Heart card within the CardList
	 * 
	 * @param hearts
	 * @return
	 */
	private Card playHighHeart(CardList hearts) {
		boolean aH = hearts.contains(AllCards.CAH);
		boolean kH = hearts.contains(AllCards.CKH);
		boolean qH = hearts.contains(AllCards.CQH);
		boolean jH = hearts.contains(AllCards.CJH);
		Card highHeart = null;

		if (jH) {
			highHeart = AllCards.CJH;
		}
		if (qH) {
			highHeart = AllCards.CQH;
		}
		if (kH) {
			highHeart = AllCards.CKH;
		}
		if (aH) {
			highHeart = AllCards.CAH;
		}
		return highHeart;
	}

	/**
	 * Helper method to return a medium value Heart card within the CardList
	 * 
	 * @param hearts
	 * @return
	 */
	private Card playMediumHeart(CardList hearts) {
		boolean tH = hearts.contains(AllCards.CTH);
		boolean nH = hearts.contains(AllCards.C9H);
		boolean eH = hearts.contains(AllCards.C8H);
		boolean sH = hearts.contains(AllCards.C7H);
		Card mediumHeart = null;

		if (sH) {
			mediumHeart = AllCards.C7H;
		}
		if (eH) {
			mediumHeart = AllCards.C8H;
		}
		if (nH) {
			mediumHeart = AllCards.C9H;
		}
		if (tH) {
			mediumHeart = AllCards.CTH;
		}
		return mediumHeart;
	}

	/**
	 * Helper method to return a low value Heart card within the CardList
	 * 
	 * @param hearts
	 * @return
	 */
	private Card playLowHeart(CardList hearts) {
		boolean twoH = hearts.contains(AllCards.C2H);
		boolean threeH = hearts.contains(AllCards.C3H);
		boolean fourH = hearts.contains(AllCards.C4H);
		boolean fiveH = hearts.contains(AllCards.C5H);
		boolean sixH = hearts.contains(AllCards.C6H);
		Card lowHeart = null;

		if (twoH) {
			lowHeart = AllCards.C2H;
		}
		if (threeH) {
			lowHeart = AllCards.C3H;
		}
		if (fourH) {
			lowHeart = AllCards.C4H;
		}
		if (fiveH) {
			lowHeart = AllCards.C5H;
		}
		if (sixH) {
			lowHeart = AllCards.C6H;
		}
		return lowHeart;

	}

	/**
	 * Helper method to return the highest value Spade card within the CardList
	 * 
	 * @param spades
	 * @return
	 */
	private Card playHighSpade(CardList spades) {
		// Only Q, K and A count as high spades here; the jack falls in the medium group.
		boolean aS = spades.contains(AllCards.CAS);
		boolean kS = spades.contains(AllCards.CKS);
		boolean qS = spades.contains(AllCards.CQS);
		Card highSpade = null;

		if (qS) {
			highSpade = AllCards.CQS;
		}
		if (kS) {
			highSpade = AllCards.CKS;
		}
		if (aS) {
			highSpade = AllCards.CAS;
		}
		return highSpade;
	}

	/**
	 * Helper method to return a medium value Spade card within the CardList
	 * 
	 * @param spades
	 * @return
	 */
	private Card playMediumSpade(CardList spades) {
		// Returns the highest of 7 through J of spades held, or null if none is held.
		boolean jS = spades.contains(AllCards.CJS);
		boolean tS = spades.contains(AllCards.CTS);
		boolean nS = spades.contains(AllCards.C9S);
		boolean eS = spades.contains(AllCards.C8S);
		boolean sS = spades.contains(AllCards.C7S);
		Card mediumSpade = null;

		if (sS) {
			mediumSpade = AllCards.C7S;
		}
		if (eS) {
			mediumSpade = AllCards.C8S;
		}
		if (nS) {
			mediumSpade = AllCards.C9S;
		}
		if (tS) {
			mediumSpade = AllCards.CTS;
		}
		if (jS) {
			mediumSpade = AllCards.CJS;
		}
		return mediumSpade;

	}

	/**
	 * Helper method to return a low value Spade card within the CardList
	 * 
	 * @param spades
	 * @return
	 */
	private Card playLowSpade(CardList spades) {
		// Returns the highest of 2 through 6 of spades held, or null if none is held.
		boolean twoS = spades.contains(AllCards.C2S);
		boolean threeS = spades.contains(AllCards.C3S);
		boolean fourS = spades.contains(AllCards.C4S);
		boolean fiveS = spades.contains(AllCards.C5S);
		boolean sixS = spades.contains(AllCards.C6S);
		Card lowSpade = null;

		if (twoS) {
			lowSpade = AllCards.C2S;
		}
		if (threeS) {
			lowSpade = AllCards.C3S;
		}
		if (fourS) {
			lowSpade = AllCards.C4S;
		}
		if (fiveS) {
			lowSpade = AllCards.C5S;
		}
		if (sixS) {
			lowSpade = AllCards.C6S;
		}
		return lowSpade;

	}

	/**
	 * Helper method to return a card to play
	 * 
	 * @param currentTrick
	 * @param cardsOfSuit
	 * @return
	 */
	private Card playHighestNoTake(Trick currentTrick, CardList cardsOfSuit) {
		Card cardToPlay = null;
		CardList trick = currentTrick.getCards().getCardsOf(currentTrick.getSuitLed());
		// The highest card of the led suit, the card winning the trick, is the card to beat. Cards
		// are visited lowest first, and each qualifying card overwrites the one before, so the
		// result is the highest card below it. For example, holding 3, 8 and J against a 10
		// returns the 8. Returns null for an empty list or when every card is higher.
		Card winning = trick.remove(trick.size() - 1);
		for (Card c : cardsOfSuit) {
			if (c.compareTo(winning) < 0) {
				cardToPlay = c;
			}
		}
		return cardToPlay;
	}

	/**
	 * Helper method to return the highest card in a given list
	 * 
	 * @param cardsOfSuit
	 * @return
	 */
	private Card playHighest(CardList cardsOfSuit) {
		Card cardToPlay = null;
		if (cardsOfSuit.size() > 0) {
			// The last element is taken as the highest and is removed from the given list.
			cardToPlay = cardsOfSuit.remove(cardsOfSuit.size() - 1);
		}
		return cardToPlay;
	}

	/**
	 * Helper method to return the lowest card in a given list
	 * 
	 * @param cardsOfSuit
	 * @return
	 */
	private Card playLowest(CardList cardsOfSuit) {
		Card cardToPlay = null;
		if (cardsOfSuit.size() > 0) {
			// The first element is taken as the lowest and is removed from the given list.
			cardToPlay = cardsOfSuit.remove(0);
		}
		return cardToPlay;
	}

	/**
	 * Returns up to three cards to pass. Spades A, K and Q are considered first, then the high
	 * hearts J to A, then the highest cards of the shorter of diamonds and clubs, then spades.
	 */
	public CardList getCardsToPass(CardList hand) 
	{
		CardList handClone = hand.clone();
		CardList toPass = new CardList(cardsToPass);
		// track cards left until toPass has 3 items
		int cardsLeftToPass = cardsToPass;

		// get the individual suits and each card we clone
		CardList spades = handClone.getCardsOf(Card.Suit.SPADES);
		CardList diamonds = handClone.getCardsOf(Card.Suit.DIAMONDS);
		CardList clubs = handClone.getCardsOf(Card.Suit.CLUBS);
		boolean qS = handClone.contains(AllCards.CQS);
		boolean kS = handClone.contains(AllCards.CKS);
		boolean aS = handClone.contains(AllCards.CAS);

		// handling spades
		// pass queen of spades if there are less than 5
		if (qS && spades.size() < cardsNeededToKeep) {
			toPass.add(AllCards.CQS);
			cardsLeftToPass -= 1;
		}
		// if we don't have the queen, or are passing it, pass the ace and king
		if (qS == false || toPass.contains(AllCards.CQS)) {
			if (aS) {
				toPass.add(AllCards.CAS);
				cardsLeftToPass -= 1;
			}

			// add King if available
			if (kS) {
				toPass.add(AllCards.CKS);
				cardsLeftToPass -= 1;
			}
		}

		// We now have the correct amount of spades, quit early
		if (toPass.size() == cardsToPass) {
			// remove cards from hand if they're in the toPass array
			for (Card a : toPass) {
				// Only handClone loses these cards; the returned list is what leaves the hand.
				handClone.remove(a);
			}
			return toPass;
		}

		// handling hearts
		int highHearts = 0;

		// boolean values for every high
		boolean aH = handClone.contains(AllCards.CAH);
		boolean kH = handClone.contains(AllCards.CKH);
		boolean qH = handClone.contains(AllCards.CQH);
		boolean jH = handClone.contains(AllCards.CJH);

		if (aH) {
			highHearts += 1;
		}
		if (kH) {
			highHearts += 1;
		}
		if (qH) {
			highHearts += 1;
		}
		if (jH) {
			highHearts += 1;
		}

		// possibly pass high hearts
		if (highHearts != 0) {
			// if we have 1 high heart, pass it
			if (highHearts == 1 || cardsLeftToPass == 1) {
				if (aH) {
					toPass.add(AllCards.CAH);
					cardsLeftToPass -= 1;
				} else if (kH) {
					toPass.add(AllCards.CKH);
					cardsLeftToPass -= 1;
				} else if (qH) {
					toPass.add(AllCards.CQH);
					cardsLeftToPass -= 1;
				} else if (jH) {
					toPass.add(AllCards.CJH);
					cardsLeftToPass -= 1;
				}
			}
			// if we have two high hearts or are passing 2 cards and have 2
			// high hearts
			if (highHearts == 2 || cardsLeftToPass == 2) {
				// if we have 5 hearts, pass only the highest high heart
				if (handClone.getCardsOf(Card.Suit.HEARTS).size() >= cardsNeededToKeep) {
					if (aH && !(toPass.contains(AllCards.CAH))
							&& cardsLeftToPass > 0) {
						toPass.add(AllCards.CAH);
						cardsLeftToPass -= 1;
					} else if (kH && !(toPass.contains(AllCards.CKH))
							&& cardsLeftToPass > 0) {
						toPass.add(AllCards.CKH);
						cardsLeftToPass -= 1;
					} else if (qH && !(toPass.contains(AllCards.CQH))
							&& cardsLeftToPass > 0) {
						toPass.add(AllCards.CQH);
						cardsLeftToPass -= 1;
					} else if (jH && !(toPass.contains(AllCards.CJH))
							&& cardsLeftToPass > 0) {
						toPass.add(AllCards.CJH);
						cardsLeftToPass -= 1;
					}
				} else {
					if (aH && !(toPass.contains(AllCards.CAH))
							&& cardsLeftToPass > 0) {
						toPass.add(AllCards.CAH);
						cardsLeftToPass -= 1;
					}

					if (kH && !(toPass.contains(AllCards.CKH))
							&& cardsLeftToPass > 0) {
						toPass.add(AllCards.CKH);
						cardsLeftToPass -= 1;

					}
					if (qH && cardsLeftToPass > 0
							&& !(toPass.contains(AllCards.CQH))) {
						toPass.add(AllCards.CQH);
						cardsLeftToPass -= 1;

					}
					if (jH && cardsLeftToPass > 0
							&& !(toPass.contains(AllCards.CJH))) {
						toPass.add(AllCards.CJH);
						cardsLeftToPass -= 1;

					}

				}
			}

			// We got three or four high hearts
			if (highHearts >= 3) {
				if (highHearts == 4) {
					// if we have 4 high hearts, pass 3 of them
					if (!(toPass.contains(AllCards.CKH))
							&& cardsLeftToPass > 0) {
						toPass.add(AllCards.CKH);
						cardsLeftToPass -= 1;
					}

					if (!(toPass.contains(AllCards.CQH))
							&& cardsLeftToPass > 0) {
						toPass.add(AllCards.CQH);
						cardsLeftToPass -= 1;

					}
					if (!(toPass.contains(AllCards.CJH))
							&& cardsLeftToPass > 0) {
						toPass.add(AllCards.CJH);
						cardsLeftToPass -= 1;

					}
				} else {
					// get rid of the highest 3
					if (aH && !(toPass.contains(AllCards.CAH))
							&& cardsLeftToPass > 0) {
						toPass.add(AllCards.CAH);
						cardsLeftToPass -= 1;
					}

					if (kH && !(toPass.contains(AllCards.CKH))
							&& cardsLeftToPass > 0) {
						toPass.add(AllCards.CKH);
						cardsLeftToPass -= 1;

					}
					if (qH && !(toPass.contains(AllCards.CQH))
							&& cardsLeftToPass > 0) {
						toPass.add(AllCards.CQH);
						cardsLeftToPass -= 1;

					}
					if (jH && !(toPass.contains(AllCards.CJH))
							&& cardsLeftToPass > 0) {
						toPass.add(AllCards.CJH);
						cardsLeftToPass -= 1;

					}
				}
			}
		}

		// if we have 3 cards that the suit is safe to pass, then return
		if (toPass.size() == cardsToPass) {
			for (Card a : toPass) {
				handClone.remove(a);
			}
			return toPass;
		}

		// pass from the shorter of diamonds and clubs first
		if (handClone.getCardsOf(Card.Suit.DIAMONDS).size() < handClone
				.getCardsOf(Card.Suit.CLUBS).size()) {
			// pass diamonds
			if (cardsLeftToPass == 3 && diamonds.size() >= 1) {
				toPass.add(diamonds.remove(diamonds.size() - 1));
				cardsLeftToPass -= 1;

			}
			if (cardsLeftToPass == 2 && diamonds.size() >= 1) {
				toPass.add(diamonds.remove(diamonds.size() - 1));
				cardsLeftToPass -= 1;

			}
			if (cardsLeftToPass == 1 && diamonds.size() >= 1) {
				toPass.add(diamonds.remove(diamonds.size() - 1));
				cardsLeftToPass -= 1;

			}

			// pass clubs
			if (cardsLeftToPass == 3 && clubs.size() >= 1) {
				toPass.add(clubs.remove(clubs.size() - 1));
				cardsLeftToPass -= 1;

			}
			if (cardsLeftToPass == 2 && clubs.size() >= 1) {
				toPass.add(clubs.remove(clubs.size() - 1));
				cardsLeftToPass -= 1;

			}
			if (cardsLeftToPass == 1 && clubs.size() >= 1) {
				toPass.add(clubs.remove(clubs.size() - 1));
				cardsLeftToPass -= 1;

			}

		}

		else {
			if (cardsLeftToPass == 3 && clubs.size() >= 1) {
				toPass.add(clubs.remove(clubs.size() - 1));
				cardsLeftToPass -= 1;

			}
			if (cardsLeftToPass == 2 && clubs.size() >= 1) {
				toPass.add(clubs.remove(clubs.size() - 1));
				cardsLeftToPass -= 1;

			}
			if (cardsLeftToPass == 1 && clubs.size() >= 1) {
				toPass.add(clubs.remove(clubs.size() - 1));
				cardsLeftToPass -= 1;

			}

			if (cardsLeftToPass == 3 && diamonds.size() >= 1) {
				toPass.add(diamonds.remove(diamonds.size() - 1));
				cardsLeftToPass -= 1;

			}
			if (cardsLeftToPass == 2 && diamonds.size() >= 1) {
				toPass.add(diamonds.remove(diamonds.size() - 1));
				cardsLeftToPass -= 1;

			}
			if (cardsLeftToPass == 1 && diamonds.size() >= 1) {
				toPass.add(diamonds.remove(diamonds.size() - 1));
				cardsLeftToPass -= 1;

			}

		}

		// Any slots still open are filled with the highest spades not chosen above.
		for (Card a : toPass) {
			spades.remove(a);
		}
		if (cardsLeftToPass == 3 && spades.size() >= 1) {
			toPass.add(spades.remove(spades.size() - 1));
			cardsLeftToPass -= 1;

		}
		if (cardsLeftToPass == 2 && spades.size() >= 1) {
			toPass.add(spades.remove(spades.size() - 1));
			cardsLeftToPass -= 1;

		}
		Card c = null;
		if (spades.size() > 0) {
			c = spades.remove(spades.size() - 1);
		}
		if (cardsLeftToPass == 1 && c != null
				&& !(toPass.contains(c))) {
			toPass.add(c);
			cardsLeftToPass -= 1;

		}
		return toPass;
	}

}
