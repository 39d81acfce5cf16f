package hearts.robots;

import hearts.model.IImmutableGameState;
import hearts.model.Trick;
import hearts.util.AllCards;
import hearts.util.Card;
import hearts.util.Card.Suit;
import hearts.util.CardList;

/**
 * Keeps state between calls: currentTrick holds the trick seen on the last call, and cardsPlayed
 * builds up over one hand until the call with twelve completed tricks clears it. Exactly one of
 * the trick-count blocks in getCardToPlay chooses the card.
 */
public class SmartRobot implements IRobot {

	@Override
	public Card getCardToPlay(IImmutableGameState pGame, String pPlayer, String pPassedTo, CardList hand) {
		// All remove calls below work on the clone, not on hand.
		CardList handClone = hand.clone();

		// different suit collections
		CardList spades = handClone.getCardsOf(Suit.SPADES);
		CardList diamonds = handClone.getCardsOf(Suit.DIAMONDS);
		CardList clubs = handClone.getCardsOf(Suit.CLUBS);
		CardList hearts = handClone.getCardsOf(Suit.HEARTS);

	
		Card cardToPlay = null;

		// Cards of the trick seen on the previous call are added to cardsPlayed here, so this must
		// run before currentTrick is overwritten below. On the first trick nothing is recorded.
		if (pGame.tricksCompleted() > 0) {
			if (currentTrick != null)
				for (Card c : currentTrick.getCards())
					cardsPlayed.add(c);
		}

		currentTrick = pGame.getCurrentTrick();
		Suit suitLed = null;

		
		// suitLed stays null when this robot leads.
		if (currentTrick.getCards().size() > 0) {
			// get current suit led
			suitLed = currentTrick.getSuitLed();
		}

		// first trick: play starting card
		if (pGame.tricksCompleted() == 0) {
			// The holder of the two of clubs plays it on the first trick.
			if (handClone.contains(AllCards.C2C)) {
				cardToPlay = AllCards.C2C;
				handClone.remove(AllCards.C2C);
			}

			// otherwise play the highest club, then diamond, then spade
			else {
				CardList suit = handClone.getCardsOf(Suit.CLUBS);
				if (suit.size() != 0) {
					cardToPlay = suit.remove(suit.size() - 1);
					handClone.remove(cardToPlay);
				} else {
					suit = handClone.getCardsOf(Suit.DIAMONDS);
					if (suit.size() != 0) {
						cardToPlay = suit.remove(suit.size() - 1);
						handClone.remove(cardToPlay);
					} else {
						suit = handClone.getCardsOf(Suit.SPADES);
						if (suit.size() != 0) {
							// don't play the queen of spades, play the next spade instead
							cardToPlay = suit.remove(suit.size() - 1);
							// The queen of spades is passed over for the next lower spade, if any.
							if (cardToPlay.compareTo(AllCards.CQS) == 0 && suit.size() > 0)
								cardToPlay = suit.remove(suit.size() - 1);
							handClone.remove(cardToPlay);
						} else {
							// Reached only when the hand holds hearts alone; index 12 is the last
							// card of a full 13-card hand.
							cardToPlay = handClone.remove(12);
						}
					}
				}
			}
		} // end of first trick

		if (pGame.tricksCompleted() == 1 || pGame.tricksCompleted() == 2 || pGame.tricksCompleted() == 3) {

			if (pGame.getCurrentTrick().cardsPlayed() == 0) {
				// play first card of trick

				if (!handClone.contains(AllCards.CQS) && !handClone.contains(AllCards.CKS)
						&& !handClone.contains(AllCards.CAS)) {
					// don't have any higher spades

					if (spades.size() > 0) {
						cardToPlay = spades.remove(spades.size() - 1);
					} else {
						// prefer diamonds over clubs
						cardToPlay = playMediumDiamond(diamonds);
						if (cardToPlay == null)
							cardToPlay = playMediumClub(clubs);

						if (cardToPlay == null)
							cardToPlay = playLowDiamond(diamonds);

						if (cardToPlay == null)
							cardToPlay = playLowClub(clubs);

						if (cardToPlay == null)
							cardToPlay = playHighDiamond(diamonds);

						if (cardToPlay == null)
							cardToPlay = playHighClub(clubs);

						if (cardToPlay == null)
							cardToPlay = hearts.remove(0);

					}

				} else {

					// prefer medium cards
					cardToPlay = playMediumDiamond(diamonds);
					if (cardToPlay == null)
						cardToPlay = playMediumClub(clubs);

					if (cardToPlay == null)
						cardToPlay = playLowDiamond(diamonds);

					if (cardToPlay == null)
						cardToPlay = playLowClub(clubs);

					if (cardToPlay == null)
						cardToPlay = playHighDiamond(diamonds);

					if (cardToPlay == null)
						cardToPlay = playHighClub(clubs);

					if (cardToPlay == null)
						cardToPlay =  playMediumSpade(spades);
					
					if (cardToPlay == null)
						cardToPlay = playLowSpade(spades);

					

					if (cardToPlay == null)
						cardToPlay = playHighSpade(spades);


					if (cardToPlay == null)
						cardToPlay = hearts.remove(0);

				}

			}else {
				suitLed = currentTrick.getSuitLed();
				
				CardList cardsOfSuit = handClone.getCardsOf(suitLed);

				// if no hearts in the trick and we are last to play, take it (but not with the queen of spades)
				if(currentTrick.getCards().size() == 3 && currentTrick.getCards().getCardsOf(Card.Suit.HEARTS).size() == 0) {
					CardList playable = handClone.getCardsOf(suitLed);
					if(playable.size() > 0) {
						cardToPlay = playable.remove(playable.size() - 1);
						
						if(cardToPlay == AllCards.CQS)
							cardToPlay = null;
					}
					
				}

				if(cardToPlay == null){

				// Fewer than four cards of the led suit have been recorded, and the suit is not
				// hearts, so the highest card of the suit is played. cardsPlayed only counts
				// earlier tricks, not the current one.
				if (cardsPlayed.getCardsOf(suitLed).size() < 4 && suitLed != Suit.HEARTS) {
					// if less than 4 cards of suit played, play highest card

					if (cardsOfSuit.size() > 0) {
						cardToPlay = cardsOfSuit.remove(cardsOfSuit.size() - 1);

					}

					// For a spade lead the highest-card choice above is replaced, trying medium
					// spades, then low spades, then high spades.
					if (suitLed == Suit.SPADES) {
						cardToPlay = playMediumSpade(spades);
						
						if(cardToPlay == null)
							cardToPlay = playLowSpade(spades);
						
						if(cardToPlay == null)
							cardToPlay = playHighSpade(spades);
					}

				}

				if (cardToPlay == null) {
					// play highest card that won't take

					
					cardToPlay = playHighestNoTake(currentTrick, handClone.getCardsOf(suitLed));

				}

				// still nothing -> play lowest card of suit
				if (cardToPlay == null && cardsOfSuit.size() > 0) {
					cardToPlay = cardsOfSuit.remove(0);

				}

				// Reached only when void in the led suit, because a non-empty cardsOfSuit always
				// yields a card in the step above.
				if(cardToPlay == null && handClone.contains(AllCards.CQS))
						cardToPlay = AllCards.CQS;

				// still nothing -> play highest heart
				if(cardToPlay == null)
					cardToPlay = playHighest(hearts);

				// diamonds last choice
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

		} // end second-fourth trick

		if (pGame.tricksCompleted() == 4 || pGame.tricksCompleted() == 5 || pGame.tricksCompleted() == 6
				|| pGame.tricksCompleted() == 7) {
			// dump low and medium cards
			if (pGame.getCurrentTrick().cardsPlayed() == 0) {

				// Leads the highest spade only when the robot holds none of Q, K or A of spades
				// and the queen has not been seen in an earlier trick.
				if (!handClone.contains(AllCards.CQS) && !handClone.contains(AllCards.CKS)
						&& !handClone.contains(AllCards.CAS) && !cardsPlayed.contains(AllCards.CQS)) {

					if (spades.size() > 0) {
						cardToPlay = spades.remove(spades.size() - 1);
					}
				}

				// once hearts are broken, a low heart, when held, is led instead of that spade
				if (pGame.heartsPlayed() && playLowHeart(hearts) != null) {
					cardToPlay = playLowHeart(hearts);
				}

				if (cardToPlay == null) {
					if (cardsPlayed.getCardsOf(Card.Suit.CLUBS).size() < 7)
						cardToPlay = playMediumClub(clubs);

					if (cardsPlayed.getCardsOf(Card.Suit.DIAMONDS).size() < 7)
						cardToPlay = playMediumDiamond(diamonds);
				}

				if (cardToPlay == null) {
					cardToPlay = playLowDiamond(diamonds);
				}

				if (cardToPlay == null)
					cardToPlay = playLowClub(clubs);

				// still nothing, play medium diamond to dump
				if (cardToPlay == null)
					cardToPlay = playMediumDiamond(diamonds);

				// medium club
				if (cardToPlay == null)
					cardToPlay = playMediumClub(clubs);

				// low spade
				if (cardToPlay == null)
					cardToPlay = playLowSpade(spades);
				
				if (cardToPlay == null)
					cardToPlay = playMediumSpade(spades);

				// now we're desperate, medium heart
				if (cardToPlay == null && pGame.heartsPlayed()) {
					cardToPlay = playMediumHeart(hearts);
				}

				// still nothing, play high diamond to dump
				if (cardToPlay == null)
					cardToPlay = playHighDiamond(diamonds);

				// high club
				if (cardToPlay == null)
					cardToPlay = playHighClub(clubs);

				// high spade
				if (cardToPlay == null)
					cardToPlay = playHighSpade(spades);

				// now we're desperate, low heart
				if (cardToPlay == null)
					cardToPlay = playLowHeart(hearts);

				if (cardToPlay == null)
					cardToPlay = playMediumHeart(hearts);

				if (cardToPlay == null)
					cardToPlay = playHighHeart(hearts);

			} else {

				CardList playable = handClone.getCardsOf(suitLed);
				// play highest card that won't take

				cardToPlay = playHighestNoTake(currentTrick, playable);


				// last to play and can't stay under -> play highest card
				if (cardToPlay == null && currentTrick.getCards().size() == 3)
					cardToPlay = playHighest(playable);

				// play lowest card of suit led
				if (cardToPlay == null)
					cardToPlay = playLowest(playable);

				// play queen of spades if there are no cards of suit led
				if (cardToPlay == null && handClone.contains(AllCards.CQS)) {
					cardToPlay = AllCards.CQS;
				}

				// still can't, rid of hearts
				if (cardToPlay == null && hearts.size() < 4)
					cardToPlay = playHighest(hearts);

				// still can't, rid of spades
				if (cardToPlay == null && spades.size() < 4)
					cardToPlay = playHighest(spades);

				// still can't, rid of clubs
				if (cardToPlay == null)
					cardToPlay = playHighest(clubs);

				// desperate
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

		} // end of fifth-eighth tricks

		// ninth to eleventh tricks -> avoid taking tricks
		if (pGame.tricksCompleted() == 8 || pGame.tricksCompleted() == 9 || pGame.tricksCompleted() == 10) {
			if (pGame.getCurrentTrick().cardsPlayed() == 0) {
				// need to lead -> play low card

				if (pGame.heartsPlayed()) {
					// get rid of hearts if they've been played
					cardToPlay = playLowHeart(hearts);
				}

				// no hearts, get rid of spades
				if (cardToPlay == null)
					cardToPlay = playLowSpade(spades);

				// no spades, get rid of diamonds
				if (cardToPlay == null)
					cardToPlay = playLowDiamond(diamonds);

				// no diamonds, get rid of clubs
				if (cardToPlay == null)
					cardToPlay = playLowClub(clubs);

				if (cardToPlay == null && pGame.heartsPlayed())
					cardToPlay = playMediumHeart(hearts);

				if (cardToPlay == null)
					cardToPlay = playMediumSpade(spades);

				// medium diamond
				if (cardToPlay == null)
					cardToPlay = playMediumDiamond(diamonds);

				// no diamonds, get rid of clubs
				if (cardToPlay == null)
					cardToPlay = playMediumClub(clubs);

				if (cardToPlay == null)
					cardToPlay = playHighDiamond(diamonds);

				if (cardToPlay == null)
					cardToPlay = playHighClub(clubs);

				if (cardToPlay == null && pGame.heartsPlayed())
					cardToPlay = playHighHeart(hearts);

				if (cardToPlay == null)
					cardToPlay = playHighSpade(spades);

				if (cardToPlay == null)
					cardToPlay = playLowHeart(hearts);

				if (cardToPlay == null)
					cardToPlay = playMediumHeart(hearts);

				if (cardToPlay == null)
					cardToPlay = playHighHeart(hearts);
			} else {
				CardList playable = handClone.getCardsOf(suitLed);

				// play highest card that won't take

				cardToPlay = playHighestNoTake(currentTrick, playable);


				// last to play and can't stay under -> play highest card
				if (cardToPlay == null && currentTrick.getCards().size() == 3)
					cardToPlay = playHighest(playable);

				// play lowest card of suit led
				if (cardToPlay == null)
					cardToPlay = playLowest(playable);

				// play queen of spades if there are no cards of suit led
				if (cardToPlay == null && handClone.contains(AllCards.CQS)) {
					cardToPlay = AllCards.CQS;
				}

				// still can't, rid of hearts
				if (cardToPlay == null && hearts.size() < 4)
					cardToPlay = playHighest(hearts);

				// still can't, rid of spades
				if (cardToPlay == null && spades.size() < 4)
					cardToPlay = playHighest(spades);

				// still can't, rid of clubs
				if (cardToPlay == null)
					cardToPlay = playHighest(clubs);

				// desperate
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

		} // end of ninth-11th trick

		// 12th trick -> playing the last 2 cards
		if (pGame.tricksCompleted() == 11) {
			if (pGame.getCurrentTrick().cardsPlayed() == 0) {
				cardToPlay = handClone.remove(0);
			} else {
				suitLed = pGame.getSuitLed();

				// check to see which suit
				CardList oCards = handClone.getCardsOf(suitLed);
				// With one card of the led suit left, that card must be played.
				if (oCards.size() == 1) {
					cardToPlay = oCards.remove(0);
				} else if (oCards.size() == 2) {
					// playing for no points.
					CardList currentCards = pGame.getCurrentTrick().getCards().getCardsOf(suitLed);

					// Compares against the highest card of the led suit, the card winning the trick.
					Card currentWinner = currentCards.remove(currentCards.size() - 1);
					Card maybeCard = oCards.remove(1);

					// With two cards of the led suit, plays the higher one if it still compares
					// below that card, otherwise the lower one. For example, holding 5 and 9
					// against a winning 10 gives the 9; against a winning 7 it gives the 5.
					if (maybeCard.compareTo(currentWinner) < 0) {
						cardToPlay = maybeCard;
					} else {
						cardToPlay = oCards.remove(0);
					}
				} else if (oCards.size() == 0) {
					// Void in the led suit: the highest heart is dumped, otherwise the first card
					// of the hand.
					CardList possibleCards = handClone.getCardsOf(Suit.HEARTS);
					if (possibleCards.size() > 0) {
						cardToPlay = possibleCards.remove(possibleCards.size() - 1);
					} else {
						cardToPlay = handClone.remove(0);
					}
				}
			}
		} // ends 12th trick

		// With twelve tricks done, one card remains. The record of played cards is cleared so the
		// next hand starts empty.
		if (pGame.tricksCompleted() == 12) {
			// stored hand will still have last card
			cardToPlay = handClone.remove(0);
			cardsPlayed.clear();
		}

		return cardToPlay;
	}

	// helper functions to play cards for use in get card to play
	private Card playHighDiamond(CardList diamonds) {
		boolean aD = diamonds.contains(AllCards.CAD);
		boolean kD = diamonds.contains(AllCards.CKD);
		boolean qD = diamonds.contains(AllCards.CQD);
		boolean jD = diamonds.contains(AllCards.CJD);

		Card highDiamond = null;
		if (jD)
			highDiamond = AllCards.CJD;

		if (qD)
			highDiamond = AllCards.CQD;

		if (kD)
			highDiamond = AllCards.CKD;

		if (aD)
			highDiamond = AllCards.CAD;

		return highDiamond;
	}

	private Card playMediumDiamond(CardList diamonds) {
		boolean tD = diamonds.contains(AllCards.CTD);
		boolean nD = diamonds.contains(AllCards.C9D);
		boolean eD = diamonds.contains(AllCards.C8D);
		boolean sD = diamonds.contains(AllCards.C7D);

		Card mediumDiamond = null;

		if (sD)
			mediumDiamond = AllCards.C7D;

		if (eD)
			mediumDiamond = AllCards.C8D;

		if (nD)
			mediumDiamond = AllCards.C9D;

		if (tD)
			mediumDiamond = AllCards.CTD;

		return mediumDiamond;
	}

	private Card playLowDiamond(CardList diamonds) {
		boolean twoD = diamonds.contains(AllCards.C2D);
		boolean threeD = diamonds.contains(AllCards.C3D);
		boolean fourD = diamonds.contains(AllCards.C4D);
		boolean fiveD = diamonds.contains(AllCards.C5D);
		boolean sixD = diamonds.contains(AllCards.C6D);

		Card lowDiamond = null;

		if (twoD)
			lowDiamond = AllCards.C2D;

		if (threeD)
			lowDiamond = AllCards.C3D;

		if (fourD)
			lowDiamond = AllCards.C4D;

		if (fiveD)
			lowDiamond = AllCards.C5D;

		if (sixD)
			lowDiamond = AllCards.C6D;

		return lowDiamond;
	}

	private Card playHighClub(CardList clubs) {
		boolean aC = clubs.contains(AllCards.CAC);
		boolean kC = clubs.contains(AllCards.CKC);
		boolean qC = clubs.contains(AllCards.CQC);
		boolean jC = clubs.contains(AllCards.CJC);

		Card highClub = null;
		if (jC)
			highClub = AllCards.CJC;

		if (qC)
			highClub = AllCards.CQC;

		if (kC)
			highClub = AllCards.CKC;

		if (aC)
			highClub = AllCards.CAC;

		return highClub;
	}

	private Card playMediumClub(CardList clubs) {
		boolean tC = clubs.contains(AllCards.CTC);
		boolean nC = clubs.contains(AllCards.C9C);
		boolean eC = clubs.contains(AllCards.C8C);
		boolean sC = clubs.contains(AllCards.C7C);

		Card mediumClub = null;

		if (sC)
			mediumClub = AllCards.C7C;

		if (eC)
			mediumClub = AllCards.C8C;

		if (nC)
			mediumClub = AllCards.C9C;

		if (tC)
			mediumClub = AllCards.CTC;

		return mediumClub;
	}

	private Card playLowClub(CardList clubs) {
		boolean twoC = clubs.contains(AllCards.C2C);
		boolean threeC = clubs.contains(AllCards.C3C);
		boolean fourC = clubs.contains(AllCards.C4C);
		boolean fiveC = clubs.contains(AllCards.C5C);
		boolean sixC = clubs.contains(AllCards.C6C);

		Card lowClub = null;

		if (twoC)
			lowClub = AllCards.C2C;

		if (threeC)
			lowClub = AllCards.C3C;

		if (fourC)
			lowClub = AllCards.C4C;

		if (fiveC)
			lowClub = AllCards.C5C;

		if (sixC)
			lowClub = AllCards.C6C;

		return lowClub;
	}

	private Card playHighHeart(CardList hearts) {
		boolean aH = hearts.contains(AllCards.CAH);
		boolean kH = hearts.contains(AllCards.CKH);
		boolean qH = hearts.contains(AllCards.CQH);
		boolean jH = hearts.contains(AllCards.CJH);

		Card highHeart = null;
		if (jH)
			highHeart = AllCards.CJH;

		if (qH)
			highHeart = AllCards.CQH;

		if (kH)
			highHeart = AllCards.CKH;

		if (aH)
			highHeart = AllCards.CAH;

		return highHeart;
	}

	private Card playMediumHeart(CardList hearts) {
		boolean tH = hearts.contains(AllCards.CTH);
		boolean nH = hearts.contains(AllCards.C9H);
		boolean eH = hearts.contains(AllCards.C8H);
		boolean sH = hearts.contains(AllCards.C7H);

		Card mediumHeart = null;

		if (sH)
			mediumHeart = AllCards.C7H;

		if (eH)
			mediumHeart = AllCards.C8H;

		if (nH)
			mediumHeart = AllCards.C9H;

		if (tH)
			mediumHeart = AllCards.CTH;

		return mediumHeart;
	}

	private Card playLowHeart(CardList hearts) {
		boolean twoH = hearts.contains(AllCards.C2H);
		boolean threeH = hearts.contains(AllCards.C3H);
		boolean fourH = hearts.contains(AllCards.C4H);
		boolean fiveH = hearts.contains(AllCards.C5H);
		boolean sixH = hearts.contains(AllCards.C6H);

		Card lowHeart = null;

		if (twoH)
			lowHeart = AllCards.C2H;

		if (threeH)
			lowHeart = AllCards.C3H;

		if (fourH)
			lowHeart = AllCards.C4H;

		if (fiveH)
			lowHeart = AllCards.C5H;

		if (sixH)
			lowHeart = AllCards.C6H;

		return lowHeart;
	}

	private Card playHighSpade(CardList spades) {
		boolean aS = spades.contains(AllCards.CAS);
		boolean kS = spades.contains(AllCards.CKS);
		boolean qS = spades.contains(AllCards.CQS);

		Card highSpade = null;

		if (qS)
			highSpade = AllCards.CQS;

		if (kS)
			highSpade = AllCards.CKS;

		if (aS)
			highSpade = AllCards.CAS;

		return highSpade;
	}

	private Card playMediumSpade(CardList spades) {
		boolean jS = spades.contains(AllCards.CJS);
		boolean tS = spades.contains(AllCards.CTS);
		boolean nS = spades.contains(AllCards.C9S);
		boolean eS = spades.contains(AllCards.C8S);
		boolean sS = spades.contains(AllCards.C7S);

		Card mediumSpade = null;

		if (sS)
			mediumSpade = AllCards.C7S;

		if (eS)
			mediumSpade = AllCards.C8S;

		if (nS)
			mediumSpade = AllCards.C9S;

		if (tS)
			mediumSpade = AllCards.CTS;

		if (jS)
			mediumSpade = AllCards.CJS;

		return mediumSpade;
	}

	private Card playLowSpade(CardList spades) {
		boolean twoS = spades.contains(AllCards.C2S);
		boolean threeS = spades.contains(AllCards.C3S);
		boolean fourS = spades.contains(AllCards.C4S);
		boolean fiveS = spades.contains(AllCards.C5S);
		boolean sixS = spades.contains(AllCards.C6S);

		Card lowSpade = null;

		if (twoS)
			lowSpade = AllCards.C2S;

		if (threeS)
			lowSpade = AllCards.C3S;

		if (fourS)
			lowSpade = AllCards.C4S;

		if (fiveS)
			lowSpade = AllCards.C5S;

		if (sixS)
			lowSpade = AllCards.C6S;

		return lowSpade;
	}
	
	/**
	 * Returns the highest card in cardsOfSuit that compares below the highest card of the led suit
	 * in the trick, the card that is winning it, or null if none does. The trick must hold at
	 * least one card; every caller runs only after someone has played. The result is the highest
	 * only if cardsOfSuit is in ascending order.
	 */
	private Card playHighestNoTake(Trick currentTrick, CardList cardsOfSuit) {
		Card cardToPlay = null;
		CardList trick = currentTrick.getCards().getCardsOf(currentTrick.getSuitLed());
		Card winning = trick.remove(trick.size()-1);
		for(Card c: cardsOfSuit) {
			if(c.compareTo(winning) < 0)
				cardToPlay = c;
		}
		return cardToPlay;
	}
	
	/**
	 * Removes and returns the last card of the given list, or null if it is empty. Callers rely on
	 * ascending order, so this is the highest card.
	 */
	private Card playHighest(CardList cardsOfSuit) {
		Card cardToPlay = null;
		if (cardsOfSuit.size() > 0) {
			cardToPlay = cardsOfSuit.remove(cardsOfSuit.size() - 1);

		}
		return cardToPlay;
	}
	
	/**
	 * Removes and returns the first, lowest card of the given list, or null if it is empty.
	 */
	private Card playLowest(CardList cardsOfSuit) {
		Card cardToPlay = null;
		if (cardsOfSuit.size() > 0) {
			cardToPlay = cardsOfSuit.remove(0);

		}
		return cardToPlay;
	}

	@Override
	public CardList getCardsToPass(CardList hand) {
		CardList handClone = hand.clone();
		// The argument sets capacity, not contents, so toPass starts empty.
		CardList toPass = new CardList(cardsToPass);

		int cardsLeftToPass = cardsToPass;

		CardList spades = handClone.getCardsOf(Suit.SPADES);
		CardList diamonds = handClone.getCardsOf(Suit.DIAMONDS);
		CardList clubs = handClone.getCardsOf(Suit.CLUBS);

		boolean qS = handClone.contains(AllCards.CQS);
		boolean kS = handClone.contains(AllCards.CKS);
		boolean aS = handClone.contains(AllCards.CAS);

		// The queen is kept when five or more spades can guard it.
		if (qS && spades.size() < cardsNeededToKeep) {
			// pass queen if there are less than 5 spades
			toPass.add(AllCards.CQS);
			cardsLeftToPass--;
		}

		// The ace and king of spades are passed only when the queen is not held or was just
		// passed. With a kept queen they stay as well.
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

		// Queen, ace and king of spades already fill all three slots.
		if (toPass.size() == cardsToPass) {
			for (Card a : toPass) {
				handClone.remove(a);
			}
			return toPass;
		}

		// Counts high hearts, J to A. The count decides how many of them are passed.
		int highHearts = 0;
		boolean aH = handClone.contains(AllCards.CAH);
		boolean kH = handClone.contains(AllCards.CKH);
		boolean qH = handClone.contains(AllCards.CQH);
		boolean jH = handClone.contains(AllCards.CJH);

		if (aH)
			highHearts++;
		if (kH)
			highHearts++;
		if (qH)
			highHearts++;
		if (jH)
			highHearts++;

		// pass high hearts when appropriate
		if (highHearts != 0) {
			// With one high heart, or only one slot left, the single highest high heart is passed.
			if (highHearts == one || cardsLeftToPass == one) {
				if (aH) {
					toPass.add(AllCards.CAH);

					cardsLeftToPass--;
				} else if (kH) {
					toPass.add(AllCards.CKH);

					cardsLeftToPass--;
				} else if (qH) {
					toPass.add(AllCards.CQH);

					cardsLeftToPass--;
				} else if (jH) {
					toPass.add(AllCards.CJH);

					cardsLeftToPass--;
				}

			}

			// With two high hearts, or two slots left, a holding of five or more hearts gives up
			// only one more high heart. A shorter holding gives up as many as the slots allow,
			// highest first.
			if (highHearts == two || cardsLeftToPass == two) {
				// cardsNeededToKeep is 5 hearts.
				if (handClone.getCardsOf(Suit.HEARTS).size() >= cardsNeededToKeep) {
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
					if (qH && cardsLeftToPass > 0) {
						if (!toPass.contains(AllCards.CQH)) {
							toPass.add(AllCards.CQH);
							cardsLeftToPass--;
						}
					}
					if (jH && cardsLeftToPass > 0) {
						if (!toPass.contains(AllCards.CJH)) {
							toPass.add(AllCards.CJH);
							cardsLeftToPass--;
						}
					}

				}
			}

			// With four high hearts, the king, queen and jack are passed while slots remain; with
			// three, every high heart not yet chosen, highest first.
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

		if (toPass.size() == cardsToPass) {
			for (Card a : toPass) {
				handClone.remove(a);
			}
			return toPass;
		}

		// pass high clubs/diamonds, shorter suit first
		if (handClone.getCardsOf(Suit.DIAMONDS).size() < handClone.getCardsOf(Suit.CLUBS).size()) {
			// diamonds are shorter.
			if (cardsLeftToPass == three) {
				if (diamonds.size() >= one) {
					toPass.add(diamonds.remove(diamonds.size() - 1));
					cardsLeftToPass--;
				}
			}

			if (cardsLeftToPass == two) {
				if (diamonds.size() >= one) {
					toPass.add(diamonds.remove(diamonds.size() - 1));

					cardsLeftToPass--;
				}
			}

			if (cardsLeftToPass == one) {
				if (diamonds.size() >= one) {
					toPass.add(diamonds.remove(diamonds.size() - 1));

					cardsLeftToPass--;
				}
			}

			if (cardsLeftToPass == three) {
				if (clubs.size() >= one) {
					toPass.add(clubs.remove(clubs.size() - 1));

					cardsLeftToPass--;
				}
			}

			if (cardsLeftToPass == two) {
				if (clubs.size() >= one) {
					toPass.add(clubs.remove(clubs.size() - 1));

					cardsLeftToPass--;
				}
			}

			if (cardsLeftToPass == one) {
				if (clubs.size() >= one) {
					toPass.add(clubs.remove(clubs.size() - 1));

					cardsLeftToPass--;
				}
			}
		} else {
			// clubs are shorter

			if (cardsLeftToPass == three) {
				if (clubs.size() >= one) {
					toPass.add(clubs.remove(clubs.size() - 1));

					cardsLeftToPass--;
				}
			}

			if (cardsLeftToPass == two) {
				if (clubs.size() >= one) {
					toPass.add(clubs.remove(clubs.size() - 1));

					cardsLeftToPass--;
				}
			}

			if (cardsLeftToPass == one) {
				if (clubs.size() >= one) {
					toPass.add(clubs.remove(clubs.size() - 1));

					cardsLeftToPass--;
				}
			}

			if (cardsLeftToPass == three) {
				if (diamonds.size() >= one) {
					toPass.add(diamonds.remove(diamonds.size() - 1));

					cardsLeftToPass--;
				}
			}

			if (cardsLeftToPass == two) {
				if (diamonds.size() >= one) {
					toPass.add(diamonds.remove(diamonds.size() - 1));

					cardsLeftToPass--;
				}
			}

			if (cardsLeftToPass == one) {
				if (diamonds.size() >= one) {
					toPass.add(diamonds.remove(diamonds.size() - 1));

					cardsLeftToPass--;
				}
			}
		}

		// last resort -> pass spades
		// spades chosen above are not passed again
		for (Card a : toPass) {
			spades.remove(a);
		}
		if (cardsLeftToPass == three) {
			if (spades.size() >= one) {
				toPass.add(spades.remove(spades.size() - 1));

				cardsLeftToPass--;
			}
		}

		if (cardsLeftToPass == two) {
			if (spades.size() >= one) {
				toPass.add(spades.remove(spades.size() - 1));

				cardsLeftToPass--;
			}
		}

		if (cardsLeftToPass == one) {
			if (spades.size() >= one) {
				toPass.add(spades.remove(spades.size() - 1));

				cardsLeftToPass--;
			}
		}

		return toPass;
	}

	// constants used when choosing cards to pass
	private final int cardsToPass = 3;
	private final int cardsNeededToKeep = 5;
	private final int four = 4;
	private final int three = 3;
	private final int two = 2;
	private final int one = 1;
	
	// stores the most recent trick
	private Trick currentTrick;

	// store the cards played in this hand
	private CardList cardsPlayed = new CardList(52);

}
