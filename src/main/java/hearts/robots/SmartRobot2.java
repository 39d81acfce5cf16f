package hearts.robots;

import hearts.model.IImmutableGameState;
import hearts.model.Trick;
import hearts.util.AllCards;
import hearts.util.Card;
import hearts.util.CardList;

/**
 * Robot class selects Card to Play or Card(s) to Pass, based on the number of
 * tricks completed:
 * Opening card to the first 4 tricks
 * Proper middle card from trick 4 to trick 7 depending on if hearts have been played
 * Proper end card from 8-10
 * Chooses between the last cards in 11 and 12
 * passing 3 cards
 */
public class SmartRobot2 implements IRobot {

	@Override
	/**
	 * Selects proper cards from robots hand based on current state
	 * Tricks: 0, 1,2,3, 4,5,6,7, 8,9,10,11,12
	 */
	public Card getCardToPlay(IImmutableGameState pGame, String pPlayer,
			String pPassedTo, CardList hand) {
		// Removals are made on handClone, not on hand.
		CardList handClone = hand.clone();
		CardList spades = handClone.getCardsOf(Card.Suit.SPADES);
		CardList diamonds = handClone.getCardsOf(Card.Suit.DIAMONDS);
		CardList clubs = handClone.getCardsOf(Card.Suit.CLUBS);
		CardList hearts = handClone.getCardsOf(Card.Suit.HEARTS);

		Card cardToPlay = null;
		// adds cards of the previous trick to the cards played
		if (pGame.tricksCompleted() > 0) {
			// currentTrick still holds the trick seen on this robot's previous call, so its cards
			// are added to cardsPlayed before the field is replaced. This relies on one call per
			// trick. On the first trick the block is skipped, so the field is never read while
			// still unset.
			for (Card c : currentTrick.getCards()) {
				cardsPlayed.add(c);
			}
		}
		// This must come after the loop above. Refreshing it first would record the current,
		// unfinished trick instead of the previous one.
		currentTrick = pGame.getCurrentTrick();
		Card.Suit suitLed = null;
		// getSuitLed is asked only when the trick already has a card. When leading, suitLed stays
		// null.
		if (currentTrick.getCards().size() > 0) {
			suitLed = currentTrick.getSuitLed();
		}
		// Checks what trick it is and calls the appropriate method of play

		// Trick :0, leads with C2C if he has it, if not he plays the last
		// club, then diamond, then spade
		if (pGame.tricksCompleted() == 0) {
			// The holder of C2C must lead it on the first trick.
			if (handClone.contains(AllCards.C2C)) {
				cardToPlay = AllCards.C2C;
				handClone.remove(AllCards.C2C);
			} else {
				CardList suit = handClone.getCardsOf(Card.Suit.CLUBS);
				if (suit.size() != 0) {
					// Suit lists are ordered low to high, so the last index is the highest card.
					cardToPlay = suit.remove(suit.size() - 1);
					handClone.remove(cardToPlay);
				} else {
					suit = handClone.getCardsOf(Card.Suit.DIAMONDS);
					if (suit.size() != 0) {
						cardToPlay = suit.remove(suit.size() - 1);
						handClone.remove(cardToPlay);
					} else {
						suit = handClone.getCardsOf(Card.Suit.SPADES);

						if (suit.size() != 0) {
							cardToPlay = suit.remove(suit.size() - 1);
							/*
							 * If card is QS, just takes the next card, if there is one
							 */
							if (cardToPlay.compareTo(AllCards.CQS) == 0 && suit.size() > 0) {
								cardToPlay = suit.remove(suit.size() - 1);
							}
							handClone.remove(cardToPlay);
						} else {
							// On the first trick the hand still has 13 cards, so index 12 is the
							// last one. This is reached only when the hand holds no clubs,
							// diamonds or spades.
							cardToPlay = handClone.remove(12);
						}
					}
				}
			}
		}

		// Tricks : 1,2,3
		if (pGame.tricksCompleted() == 1 || pGame.tricksCompleted() == 2
				|| pGame.tricksCompleted() == 3) {
			// leading the trick
			if (pGame.getCurrentTrick().cardsPlayed() == 0) {
				// if no QS, KS or AS in hand
				if (!handClone.contains(AllCards.CQS)
						&& !handClone.contains(AllCards.CKS)
						&& !handClone.contains(AllCards.CAS)) {
					// if there are spades, play the highest spade
					if (spades.size() > 0) {
						cardToPlay = spades.remove(spades.size() - 1);
					} else {
						// no spades, play high diamonds
						cardToPlay = playHighDiamond(diamonds);
						// if there is no high diamond, play high clubs
						if (cardToPlay == null) {
							cardToPlay = playHighClub(clubs);
						}
						// play low diamond if no high available
						if (cardToPlay == null) {
							cardToPlay = playLowDiamond(diamonds);
						}
						// play low club if no high available
						if (cardToPlay == null) {
							cardToPlay = playLowClub(clubs);
						}
						// if none available, play medium diamond
						if (cardToPlay == null) {
							cardToPlay = playMediumDiamond(diamonds);
						}
						// if none available, play medium club
						if (cardToPlay == null) {
							cardToPlay = playMediumClub(clubs);
						}
						// will play hearts at last
						if (cardToPlay == null) {
							// Index 0 is the lowest heart.
							cardToPlay = hearts.remove(0);
						}
					}
					// if has a high spade, plays diamonds, clubs, spades, then hearts
				} else {
					cardToPlay = playHighDiamond(diamonds);
					// if there is no high diamond, play high clubs
					if (cardToPlay == null) {
						cardToPlay = playHighClub(clubs);
					}
					// play low diamond if no high available
					if (cardToPlay == null) {
						cardToPlay = playLowDiamond(diamonds);
					}
					// play low club if no high available
					if (cardToPlay == null) {
						cardToPlay = playLowClub(clubs);
					}
					// if none available, play medium diamond
					if (cardToPlay == null) {
						cardToPlay = playMediumDiamond(diamonds);
					}
					// if none available, play medium club
					if (cardToPlay == null) {
						cardToPlay = playMediumClub(clubs);
					}
					// if none available, play medium (J,10,9,8,7) spade
					if (cardToPlay == null) {
						cardToPlay = playMediumSpade(spades);
					}
					// if none available, play low spade card
					if (cardToPlay == null) {
						cardToPlay = playLowSpade(spades);
					}
					// then play high spade
					if (cardToPlay == null) {
						cardToPlay = playHighSpade(spades);
					}
					// hearts at last
					if (cardToPlay == null) {
						cardToPlay = hearts.remove(0);
					}
				}
				// if there is a trick on lead
			} else {
				// Finds suit on lead, and cards available in that suit
				suitLed = currentTrick.getSuitLed();
				// Used later as the on-suit fallback when no card can duck the trick.
				CardList cardsOfSuit = handClone.getCardsOf(suitLed);
				// if playing last card and no hearts in the trick, plays the
				// highest card of the suit
				if (currentTrick.getCards().size() == 3
						&& currentTrick.getCards().getCardsOf(Card.Suit.HEARTS)
								.size() == 0) {
					CardList playable = handClone.getCardsOf(suitLed);
					if (playable.size() > 0) {
						cardToPlay = playable.remove(playable.size() - 1);
						// Avoids playing QS
						if (cardToPlay == AllCards.CQS) {
							cardToPlay = null;
						}
					}
				}

				if (cardToPlay == null) {
					// checks how many cards of suit has been played
					CardList temp = cardsPlayed.getCardsOf(suitLed);
					// if less than 4 cards played and hearts not led
					if (temp.size() < four && suitLed != Card.Suit.HEARTS) {
						// checks if have the same suit as lead
						if (cardsOfSuit.size() > 0) {
							cardToPlay = cardsOfSuit.remove(cardsOfSuit.size() - 1);
						}
						// if spades led, plays medium, then low, then high spade
						if (suitLed == Card.Suit.SPADES) {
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
				// plays highest card that will not take the trick
				if (cardToPlay == null) {
					cardToPlay = playHighestNoTake(currentTrick,
							handClone.getCardsOf(suitLed));
				}
				// Means he can't avoid taking the trick, just play on suit
				if (cardToPlay == null && cardsOfSuit.size() > 0) {
					cardToPlay = cardsOfSuit.remove(cardsOfSuit.size() - 1);
				}
				// No card of the suit, gets rid of QS
				if (cardToPlay == null
						&& handClone.contains(AllCards.CQS)) {
					cardToPlay = AllCards.CQS;
				}
				// No QS, plays highest heart
				if (cardToPlay == null) {
					cardToPlay = playHighest(hearts);
				}
				// No QS and no hearts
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

		// TRICKS: 4,5,6,7
		if (pGame.tricksCompleted() == 4 || pGame.tricksCompleted() == 5
				|| pGame.tricksCompleted() == 6 || pGame.tricksCompleted() == 7) {

			// leading the trick
			if (pGame.getCurrentTrick().cardsPlayed() == 0) {
				// if no QS, KS or AS in hand and QS not played yet
				if (!handClone.contains(AllCards.CQS)
						&& !handClone.contains(AllCards.CKS)
						&& !handClone.contains(AllCards.CAS)
						&& !cardsPlayed.contains(AllCards.CQS)) {
					// if there are spades, play the highest spade
					if (spades.size() > 0) {
						cardToPlay = spades.remove(spades.size() - 1);
					}
				}
				// if hearts on field
				if (pGame.heartsPlayed() && playLowHeart(hearts) != null) {
					// The low-heart lead overrides any spade chosen above whenever hearts have
					// been played and a low heart is held.
					cardToPlay = playLowHeart(hearts);
				}
				// Checking for highest clubs, diamonds to take the trick
				if (cardToPlay == null) {
					CardList tempClubs = cardsPlayed.getCardsOf(Card.Suit.CLUBS);
					CardList tempDmd = cardsPlayed.getCardsOf(Card.Suit.DIAMONDS);
					// Fewer than 7 clubs gone is the point below which a high club lead is still
					// tried.
					if (tempClubs.size() < 7) {
						cardToPlay = playHighClub(clubs);
					}
					// This runs after the club check. When both suits qualify and a high diamond
					// is held, the diamond is led; otherwise the club stays.
					if (tempDmd.size() < 7 && playHighDiamond(diamonds) != null) {
						cardToPlay = playHighDiamond(diamonds);
					}
				}
				// play lowest card from diamonds -> clubs -> Spades -> Heart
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
				// Hearts are led only once pGame reports hearts played.
				if (cardToPlay == null && pGame.heartsPlayed()) {
					cardToPlay = playMediumHeart(hearts);
				}
				if (cardToPlay == null) {
					cardToPlay = playMediumDiamond(diamonds);
				}
				if (cardToPlay == null) {
					cardToPlay = playMediumClub(clubs);
				}
				if (cardToPlay == null) {
					cardToPlay = playHighSpade(spades);
				}
				if (cardToPlay == null) {
					cardToPlay = playHighClub(clubs);
				}
				if (cardToPlay == null) {
					cardToPlay = playHighDiamond(diamonds);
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
			} else {
				// Finds cards in hand that is of the suit on lead
				CardList playable = handClone.getCardsOf(suitLed);
				// Saves highest card on lead that does not take trick
				cardToPlay = playHighestNoTake(currentTrick, playable);
				// If no card to play has been chosen and its the last card, you
				// try to take the trick
				if (cardToPlay == null
						&& currentTrick.getCards().size() == three) {
					cardToPlay = playHighest(playable);
				}
				if (cardToPlay == null) {
					// Saves lowest card of the suit on lead
					cardToPlay = playLowest(playable);
				}
				// If no card to play has been chosen, plays QS
				if (cardToPlay == null
						&& handClone.contains(AllCards.CQS)) {
					cardToPlay = AllCards.CQS;
				}
				// If no card has been chosen and less than 4 hearts on hand,
				// plays last card in the sorted set
				if (cardToPlay == null && hearts.size() < four) {
					cardToPlay = playHighest(hearts);
				}
				// If no card to play has been chosen and less than 4 spades on
				// hand, plays last card in the sorted set
				if (cardToPlay == null && spades.size() < four) {
					cardToPlay = playHighest(spades);
				}
				// Plays the highest club
				if (cardToPlay == null) {
					cardToPlay = playHighest(clubs);
				}
				// Plays the highest diamond
				if (cardToPlay == null) {
					cardToPlay = playHighest(diamonds);
				}
				// Plays the highest spade
				if (cardToPlay == null) {
					cardToPlay = playHighest(spades);
				}
				if (cardToPlay == null) {
					cardToPlay = playHighest(hearts);
				}
			}
		}

		// TRICKS: 8,9,10
		if (pGame.tricksCompleted() == 8 || pGame.tricksCompleted() == 9
				|| pGame.tricksCompleted() == 10) {

			// leading the trick
			if (pGame.getCurrentTrick().cardsPlayed() == 0) {
				// if hearts on field
				if (pGame.heartsPlayed()) {
					// Late in the hand the robot leads a low heart first once hearts are open.
					// After that come medium, low and high cards of other suits.
					cardToPlay = playLowHeart(hearts);
				}
				// play medium cards first, then low, then high
				if (cardToPlay == null) {
					cardToPlay = playMediumSpade(spades);
				}
				if (cardToPlay == null) {
					cardToPlay = playMediumDiamond(diamonds);
				}
				if (cardToPlay == null) {
					cardToPlay = playMediumClub(clubs);
				}
				if (cardToPlay == null && pGame.heartsPlayed()) {
					cardToPlay = playMediumHeart(hearts);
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
				// Last primary option
				if (cardToPlay == null) {
					cardToPlay = playLowHeart(hearts);
				}
				if (cardToPlay == null) {
					cardToPlay = playMediumHeart(hearts);
				}
				if (cardToPlay == null) {
					cardToPlay = playHighHeart(hearts);
				}
			} else {
				// Finds cards in hand that is of the suit on lead
				CardList playable = handClone.getCardsOf(suitLed);
				// Saves highest card on lead that does not take trick
				cardToPlay = playHighestNoTake(currentTrick, playable);
				// If no card to play has been chosen and its the last card, you
				// try to take the trick
				if (cardToPlay == null
						&& currentTrick.getCards().size() == three) {
					cardToPlay = playHighest(playable);
				}
				if (cardToPlay == null) {
					// Saves lowest card of the suit on lead
					cardToPlay = playLowest(playable);
				}
				// If no card to play has been chosen, plays QS
				if (cardToPlay == null
						&& handClone.contains(AllCards.CQS)) {
					cardToPlay = AllCards.CQS;
				}
				// If no card has been chosen and less than 4 hearts on hand,
				// plays last card in the sorted set
				if (cardToPlay == null && hearts.size() < four) {
					cardToPlay = playHighest(hearts);
				}
				// If no card to play has been chosen and less than 4 spades on
				// hand, plays last card in the sorted set
				if (cardToPlay == null && spades.size() < four) {
					cardToPlay = playHighest(spades);
				}
				// Plays the highest club
				if (cardToPlay == null) {
					cardToPlay = playHighest(clubs);
				}
				// Plays the highest diamond
				if (cardToPlay == null) {
					cardToPlay = playHighest(diamonds);
				}
				// Plays the highest spade
				if (cardToPlay == null) {
					cardToPlay = playHighest(spades);
				}
				if (cardToPlay == null) {
					cardToPlay = playHighest(hearts);
				}
			}
		}

		// TRICKS :11
		// picks first card in hand if on lead, if not on lead chooses the most
		// optimal without taking the trick
		if (pGame.tricksCompleted() == 11) {
			if (pGame.getCurrentTrick().cardsPlayed() == 0) {
				// On lead, plays the first card in hand
				cardToPlay = handClone.remove(0);
			} else {
				suitLed = pGame.getSuitLed();
				CardList oCards = handClone.getCardsOf(suitLed);
				// If he has one of the suit, takes it
				if (oCards.size() == 1) {
					cardToPlay = oCards.remove(0);
				} else if (oCards.size() == 2) {
					// Saves the cards on field
					CardList currentCards = pGame.getCurrentTrick().getCards().getCardsOf(suitLed);
					// Highest card of the led suit is the current winner
					Card currentWinner = currentCards.remove(currentCards.size() - 1);
					Card maybeCard = oCards.remove(1);
					//If the possible card is lower, you play it
					if (maybeCard.compareTo(currentWinner) < 0) {
						cardToPlay = maybeCard;
					} else {
						cardToPlay = oCards.remove(0);
					}
				} else if (oCards.size() == 0) {
					//If no cards of suit it checks if he has hearts left
					CardList possibleCards = handClone.getCardsOf(Card.Suit.HEARTS);
					if (possibleCards.size() > 0) {
						cardToPlay = possibleCards.remove(possibleCards.size() - 1);
					} else {
						cardToPlay = handClone.remove(0);
					}
				}
			}
		}

		// TRICK :12 only one card, so removes that
		if (pGame.tricksCompleted() == 12) {
			cardToPlay = handClone.remove(0);
			// cardsPlayed is emptied on the last trick so that the next hand's counts of played
			// cards start from zero. The earlier tricks were already added above, before this
			// reset.
			cardsPlayed.clear();
		}

		return cardToPlay;
	}

	/*
	 * Returns the highest diamond
	 */
	private Card playHighDiamond(CardList diamonds) {
		// Each check overwrites the previous one in ascending rank, so the highest card present in
		// the band wins. With J and K of diamonds this returns K. The card is not removed from the
		// list.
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

	/*
	 * Returns the medium value of diamond
	 */
	private Card playMediumDiamond(CardList diamonds) {
		// Band 7–10. Later checks overwrite earlier ones, so the highest present wins. With 7 and
		// 9 this returns 9. Returns null when none are held.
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

	/*
	 * returns low diamond
	 */
	private Card playLowDiamond(CardList diamonds) {
		// Band 2–6. Despite the name, the checks overwrite upward, so the highest of 2–6 is
		// returned. With 2 and 5 this returns 5.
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

	/*
	 * returns high clubs
	 */
	private Card playHighClub(CardList clubs) {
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

	/*
	 * returns medium clubs
	 */
	private Card playMediumClub(CardList clubs) {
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

	/*
	 * returns low clubs
	 */
	private Card playLowClub(CardList clubs) {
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

	/*
	 * returns high heart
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

	/*
	 * returns medium hearts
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

	/*
	 * returns low hearts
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

	/*
	 * returns high spades
	 */
	private Card playHighSpade(CardList spades) {
		// For spades the high band is only Q, K and A. J belongs to the medium band in
		// playMediumSpade.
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

	/*
	 * returns medium spades
	 */
	private Card playMediumSpade(CardList spades) {
		// The spade medium band is 7–J, one card wider than in the other suits.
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

	/*
	 * returns low spades
	 */
	private Card playLowSpade(CardList spades) {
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

	/*
	 * Finds the highest card that will not take the trick
	 */
	private Card playHighestNoTake(Trick currentTrick, CardList cardsOfSuit) {
		// Precondition: the trick already holds at least one card. The highest card of the led
		// suit, the card winning the trick, is the card to beat. Because cardsOfSuit
		// is scanned from low to high and each lower card overwrites the last, the result is the
		// highest card below it. For example, with 5, 9 and K against a J, the result is 9.
		// Returns null when no card is lower.
		Card cardToPlay = null;
		CardList trick = currentTrick.getCards().getCardsOf(currentTrick.getSuitLed());
		Card winning = trick.remove(trick.size() - 1);
		for (Card c : cardsOfSuit) {
			if (c.compareTo(winning) < 0) {
				cardToPlay = c;
			}
		}
		return cardToPlay;
	}

	/*
	 * returns the highest card in a suit
	 */
	private Card playHighest(CardList cardsOfSuit) {
		Card cardToPlay = null;
		if (cardsOfSuit.size() > 0) {
			cardToPlay = cardsOfSuit.remove(cardsOfSuit.size() - 1);
		}
		return cardToPlay;
	}

	/*
	 * returns the lowest card in a suit
	 */
	private Card playLowest(CardList cardsOfSuit) {
		Card cardToPlay = null;
		if (cardsOfSuit.size() > 0) {
			cardToPlay = cardsOfSuit.remove(0);
		}
		return cardToPlay;
	}

	/**
	 * Passes QS, AS, KS, then high hearts, then the highest diamonds and
	 * clubs, then spades
	 */
	@Override
	public CardList getCardsToPass(CardList hand) {

		CardList handClone = hand.clone();
		// At most three cards are passed. cardsLeftToPass counts down from three as cards are
		// added.
		CardList toPass = new CardList(cardsToPass);
		int cardsLeftToPass = three;

		CardList spades = handClone.getCardsOf(Card.Suit.SPADES);
		CardList diamonds = handClone.getCardsOf(Card.Suit.DIAMONDS);
		CardList clubs = handClone.getCardsOf(Card.Suit.CLUBS);

		boolean qS = handClone.contains(AllCards.CQS);
		boolean kS = handClone.contains(AllCards.CKS);
		boolean aS = handClone.contains(AllCards.CAS);

		// Passes QS as long as it has less than five spades
		if (qS && spades.size() < cardsNeededToKeep) {
			toPass.add(AllCards.CQS);
			cardsLeftToPass--;
		}
		// Passes AS and KS unless QS is kept
		if (!qS || toPass.contains(AllCards.CQS)) {
			if (aS) {
				toPass.add(AllCards.CAS);
				cardsLeftToPass--;
			}
			if (kS) {
				toPass.add(AllCards.CKS);
				cardsLeftToPass--;
			}
		}

		// All three passes are chosen, so the remaining rules are skipped.
		if (toPass.size() == three) {
			// remove from hand and return cards
			for (Card card : toPass) {
				handClone.remove(card);
			}
			return toPass;
		} else {
			// check and pass hearts from hand
			int highHearts = 0;
			boolean aH = handClone.contains(AllCards.CAH);
			boolean kH = handClone.contains(AllCards.CKH);
			boolean qH = handClone.contains(AllCards.CQH);
			boolean jH = handClone.contains(AllCards.CJH);
			if (aH) {
				highHearts++;
			}
			if (kH) {
				highHearts++;
			}
			if (qH) {
				highHearts++;
			}
			if (jH) {
				highHearts++;
			}
			if (highHearts != 0) {
				// one high heart or one card left: passes the highest high heart
				if (highHearts == 1 || cardsLeftToPass == 1) {
					// if has AH, pass AH
					if (aH) {
						toPass.add(AllCards.CAH);
						cardsLeftToPass--;
					}
					// if has KH, pass KH
					else if (kH) {
						toPass.add(AllCards.CKH);
						cardsLeftToPass--;
					}
					// if has QH, pass QH
					else if (qH) {
						toPass.add(AllCards.CQH);
						cardsLeftToPass--;
					}
					// if has JH, pass JH
					else if (jH) {
						toPass.add(AllCards.CJH);
						cardsLeftToPass--;
					}

				}
				if (highHearts == 2 || cardsLeftToPass == 2) {
					// with five or more hearts, passes only one high heart
					if (handClone.getCardsOf(Card.Suit.HEARTS).size() >= cardsNeededToKeep) {
						if (aH && !toPass.contains(AllCards.CAH) && cardsLeftToPass > 0) {
							toPass.add(AllCards.CAH);
							cardsLeftToPass--;
						} else if (kH && !toPass.contains(AllCards.CKH) && cardsLeftToPass > 0) {
							toPass.add(AllCards.CKH);
							cardsLeftToPass--;
						} else if (qH && !toPass.contains(AllCards.CQH) && cardsLeftToPass > 0) {
							toPass.add(AllCards.CQH);
							cardsLeftToPass--;
						} else if (jH && !toPass.contains(AllCards.CJH) && cardsLeftToPass > 0) {
							toPass.add(AllCards.CJH);
							cardsLeftToPass--;
						}
					} else {
						if (aH && !toPass.contains(AllCards.CAH) && cardsLeftToPass > 0) {
							toPass.add(AllCards.CAH);
							cardsLeftToPass--;
						}
						if (kH && !toPass.contains(AllCards.CKH) && cardsLeftToPass > 0) {
							toPass.add(AllCards.CKH);
							cardsLeftToPass--;
						}
						if (qH && cardsLeftToPass > 0 && !toPass.contains(AllCards.CQH)) {
							toPass.add(AllCards.CQH);
							cardsLeftToPass--;
						}
						if (jH && cardsLeftToPass > 0 && !toPass.contains(AllCards.CJH)) {
							toPass.add(AllCards.CJH);
							cardsLeftToPass--;
						}
					}
				}
				// passes the high hearts while cards are left to pass
				if (highHearts >= three) {
					if (highHearts == four) {
						if (!toPass.contains(AllCards.CKH) && cardsLeftToPass > 0) {
							toPass.add(AllCards.CKH);
							cardsLeftToPass--;
						}
						if (!toPass.contains(AllCards.CQH) && cardsLeftToPass > 0) {
							toPass.add(AllCards.CQH);
							cardsLeftToPass--;
						}
						if (!toPass.contains(AllCards.CJH) && cardsLeftToPass > 0) {
							toPass.add(AllCards.CJH);
							cardsLeftToPass--;
						}
					} else {
						// Passes A, K, Q, J in that order, stopping when no passes remain. Already
						// chosen cards are skipped.
						if (aH && !toPass.contains(AllCards.CAH) && cardsLeftToPass > 0) {
							toPass.add(AllCards.CAH);
							cardsLeftToPass--;
						}
						if (kH && !toPass.contains(AllCards.CKH) && cardsLeftToPass > 0) {
							toPass.add(AllCards.CKH);
							cardsLeftToPass--;
						}
						if (qH && !toPass.contains(AllCards.CQH) && cardsLeftToPass > 0) {
							toPass.add(AllCards.CQH);
							cardsLeftToPass--;
						}
						if (jH && !toPass.contains(AllCards.CJH) && cardsLeftToPass > 0) {
							toPass.add(AllCards.CJH);
							cardsLeftToPass--;
						}
					}
				}

			}
		}

		if (toPass.size() == three) {
			for (Card card : toPass) {
				handClone.remove(card);
			}
			return toPass;
		}

		// Rules for passing Diamonds/Clubs, simple:
		// passes the highest cards of the suit that has less cards first
		if (handClone.getCardsOf(Card.Suit.DIAMONDS).size() < handClone.getCardsOf(
				Card.Suit.CLUBS).size()) {
			// Each step fires only when exactly that many passes remain, so the steps run in
			// sequence. Each step takes the current top card of the suit.
			if (cardsLeftToPass == three && diamonds.size() >= 1) {
				toPass.add(diamonds.remove(diamonds.size() - 1));
				cardsLeftToPass--;
			}
			if (cardsLeftToPass == two && diamonds.size() >= 1) {
				toPass.add(diamonds.remove(diamonds.size() - 1));
				cardsLeftToPass--;
			}
			if (cardsLeftToPass == 1 && diamonds.size() >= 1) {
				toPass.add(diamonds.remove(diamonds.size() - 1));
				cardsLeftToPass--;
			}
			if (cardsLeftToPass == three && clubs.size() >= 1) {
				toPass.add(clubs.remove(clubs.size() - 1));
				cardsLeftToPass--;
			}
			if (cardsLeftToPass == two && clubs.size() >= 1) {
				toPass.add(clubs.remove(clubs.size() - 1));
				cardsLeftToPass--;
			}
			if (cardsLeftToPass == 1 && clubs.size() >= 1) {
				toPass.add(clubs.remove(clubs.size() - 1));
				cardsLeftToPass--;
			}
		} else {
			// if clubs <= diamonds
			if (cardsLeftToPass == three && clubs.size() >= 1) {
				toPass.add(clubs.remove(clubs.size() - 1));
				cardsLeftToPass--;
			}
			if (cardsLeftToPass == two && clubs.size() >= 1) {
				toPass.add(clubs.remove(clubs.size() - 1));
				cardsLeftToPass--;
			}
			if (cardsLeftToPass == 1 && clubs.size() >= 1) {
				toPass.add(clubs.remove(clubs.size() - 1));
				cardsLeftToPass--;
			}
			if (cardsLeftToPass == three && diamonds.size() >= 1) {
				toPass.add(diamonds.remove(diamonds.size() - 1));
				cardsLeftToPass--;
			}
			if (cardsLeftToPass == two && diamonds.size() >= 1) {
				toPass.add(diamonds.remove(diamonds.size() - 1));
				cardsLeftToPass--;
			}
			if (cardsLeftToPass == 1 && diamonds.size() >= 1) {
				toPass.add(diamonds.remove(diamonds.size() - 1));
				cardsLeftToPass--;
			}
		}
		// passes the highest spades with whatever is left
		// spades chosen above are not passed again
		for (Card a : toPass) {
			spades.remove(a);
		}
		if (cardsLeftToPass == three && spades.size() >= 1) {
			toPass.add(spades.remove(spades.size() - 1));
			cardsLeftToPass--;
		}
		if (cardsLeftToPass == two && spades.size() >= 1) {
			toPass.add(spades.remove(spades.size() - 1));
			cardsLeftToPass--;
		}
		if (cardsLeftToPass == 1 && spades.size() >= 1) {
			toPass.add(spades.remove(spades.size() - 1));
			cardsLeftToPass--;
		}

		return toPass;
	}

	private final int cardsToPass = 3;
	private final int cardsNeededToKeep = 5;

	private final int four = 4;
	private final int three = 3;
	private final int two = 2;
	private final int one = 1;

	/**
	 * Kept between calls so the next call can add this trick's cards to cardsPlayed.
	 */
	private Trick currentTrick;
	/**
	 * Collects every card seen in completed tricks during the current hand. It is used to count
	 * how many cards of a suit are gone (fewer than 4, fewer than 7) and whether QS is gone.
	 */
	private CardList cardsPlayed = new CardList(52);

}
