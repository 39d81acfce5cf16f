package hearts.robots;

import hearts.model.IImmutableGameState;
import hearts.util.AllCards;
import hearts.util.Card;
import hearts.util.CardList;

/**
 * Deterministic player: it passes three cards from one suit and plays by a fixed suit order, so
 * the same hand and trick always give the same card.
 */
public class PredictableRobot implements IRobot {
	
	private CardList fList;
	private CardList fStorePass;
	private static final int MAX = 3;
	
	@Override
	public CardList getCardsToPass(CardList hand) {
		//If hand is empty or null, will return null
		if(hand != null && hand.size() != 0) {
			// Rebuilt on every call, so a list returned by an earlier pass is not reused by the
			// next one.
			fStorePass = new CardList(MAX);
			CardList hCloned = hand.clone();
			// Suits are tried in the order hearts, spades, diamonds. The first suit with at least
			// MAX cards supplies all three passed cards; otherwise clubs is used.
			if(hCloned.getCardsOf(Card.Suit.HEARTS) != null && hCloned.getCardsOf(Card.Suit.HEARTS).size() >= MAX) { 
				fList = hCloned.getCardsOf(Card.Suit.HEARTS); //Passes only Hearts (if possible)
			} else if(hCloned.getCardsOf(Card.Suit.SPADES) != null 
					&& hCloned.getCardsOf(Card.Suit.SPADES).size() >= MAX) {
				fList = hCloned.getCardsOf(Card.Suit.SPADES);
			} else  if(hCloned.getCardsOf(Card.Suit.DIAMONDS) != null 
					&& hCloned.getCardsOf(Card.Suit.DIAMONDS).size() >= MAX) {
				fList = hCloned.getCardsOf(Card.Suit.DIAMONDS);
			} else {
				fList = hCloned.getCardsOf(Card.Suit.CLUBS);
			}
			// Takes the last card of the chosen suit list three times, so the passed cards come
			// from the end of that list.
			for(int index = 1; index <= MAX; ++index) {
				fStorePass.add(fList.remove(fList.size() - 1));
		} }
		else 
			return null;
		return fStorePass;
	}

	@Override
	public Card getCardToPlay(IImmutableGameState pGame, String pPlayer, String pPassedTo, CardList hand) {
		//If hand is empty or null, will return null
		if(hand != null && hand.size() != 0) {
			// In the first trick, a hand holding AllCards.C2C plays it before anything else.
			if(pGame.tricksCompleted() == 0 && hand.contains(AllCards.C2C)) {
					return AllCards.C2C; //Automatically plays the C2C to start the round
			}
			else {
				CardList hCloned = hand.clone();
				CardList trickCards;
				Card cardToPlay = null; 
				// When leading, play the first card of the first non-empty suit, in the order
				// clubs, diamonds, spades, hearts.
				if(pGame.getCurrentTrick().getCards().size() == 0) { //There are no cards played in the current trick
					
					//play smallest value card, prioritizing clubs diamonds, spades, and hearts in that order
					if(hCloned.getCardsOf(Card.Suit.CLUBS).size() > 0)
						return hCloned.getCardsOf(Card.Suit.CLUBS).remove(0);
					else if(hCloned.getCardsOf(Card.Suit.DIAMONDS).size() > 0)
						return hCloned.getCardsOf(Card.Suit.DIAMONDS).remove(0);
					else if(hCloned.getCardsOf(Card.Suit.SPADES).size() > 0)
						return hCloned.getCardsOf(Card.Suit.SPADES).remove(0);
					else 
						return hCloned.getCardsOf(Card.Suit.HEARTS).remove(0);
				}
				else {
					if(pGame.getCurrentTrick().getCards().size() >= 4) //4 cards have already been played
						return null;
					else {
						//find first card of the current suit led
						if(pGame.getSuitLed() == Card.Suit.CLUBS ) {
							trickCards = pGame.getCurrentTrick().getCards().getCardsOf(Card.Suit.CLUBS);
							 if(hCloned.getCardsOf(Card.Suit.CLUBS).size() > 0)
								hCloned = hCloned.getCardsOf(Card.Suit.CLUBS); //hand weeded so it only has that suit 
							 else									
								return highestNotFromSuit(Card.Suit.CLUBS, hCloned); //no clubs, so keep smallest cards and remove valuable cards
						}
						else if(pGame.getSuitLed() == Card.Suit.DIAMONDS) {
							trickCards = pGame.getCurrentTrick().getCards().getCardsOf(Card.Suit.DIAMONDS);
							 if(hCloned.getCardsOf(Card.Suit.DIAMONDS).size() > 0)
								hCloned = hCloned.getCardsOf(Card.Suit.DIAMONDS); //hand weeded so it only has that suit 
							 else									
								return highestNotFromSuit(Card.Suit.DIAMONDS, hCloned); //no more, so keep smallest cards and remove valuable cards
						}
						else if(pGame.getSuitLed() == Card.Suit.SPADES) {
							trickCards = pGame.getCurrentTrick().getCards().getCardsOf(Card.Suit.SPADES);
							 if(hCloned.getCardsOf(Card.Suit.SPADES).size() > 0)
								hCloned = hCloned.getCardsOf(Card.Suit.SPADES); //hand weeded so it only has that suit 
							 else									
								return highestNotFromSuit(Card.Suit.SPADES, hCloned); //no more, so keep smallest cards and remove valuable cards
						}
						else {
							trickCards = pGame.getCurrentTrick().getCards().getCardsOf(Card.Suit.HEARTS);
							 if(hCloned.getCardsOf(Card.Suit.HEARTS).size() > 0)
								hCloned = hCloned.getCardsOf(Card.Suit.HEARTS); //hand weeded so it only has that suit 
							 else									
								return highestNotFromSuit(Card.Suit.HEARTS, hCloned); //no more, so keep smallest cards and remove valuable cards
						}
					}
				}
				// The comparison is against the last led-suit card in the trick. For example,
				// led-suit ordinals 3 then 7 give 7, and hand ordinals 2, 5, 9 keep 5, because
				// each lower card overwrites cardToPlay.
				int tmpInt = trickCards.remove(trickCards.size() - 1).getRank().ordinal(); //Rank of the last card of the led suit in the trick
				for(Card tmp : hCloned) { //Goes through the cards in the hand 
					if(tmp.getRank().ordinal() < tmpInt) { //Keeps the last card ranked below it
						cardToPlay = tmp;
					}
				}
				//If no card ranks below it, play the first card in the hand
				if(cardToPlay == null)
					cardToPlay = hCloned.remove(0);
				return cardToPlay;
		} }
		else 
			return null;
	}
	
	/**
	 * Called only when the hand has no card of the led suit. Returns null for a null or empty
	 * hand; otherwise it returns the last card of the first non-empty suit among clubs, diamonds,
	 * spades, hearts.
	 */
	private Card highestNotFromSuit(Card.Suit notOf, CardList cHand) {
		Card cardToPlay = null;
		if(cHand != null && cHand.size() > 0) {
			CardList newHand = cHand.getCardsNotOf(notOf);
			//prioritizing suits that do not had points and then suits with points
			if(newHand.getCardsOf(Card.Suit.CLUBS).size() > 0)
				newHand = newHand.getCardsOf(Card.Suit.CLUBS);
			else if(newHand.getCardsOf(Card.Suit.DIAMONDS).size() > 0)
				newHand = newHand.getCardsOf(Card.Suit.DIAMONDS);
			else if(newHand.getCardsOf(Card.Suit.SPADES).size() > 0)
					newHand = newHand.getCardsOf(Card.Suit.SPADES);
			else 
					newHand = newHand.getCardsOf(Card.Suit.HEARTS);
			cardToPlay = newHand.remove(newHand.size() - 1);
		}
		return cardToPlay; //return largest card
		
	}

}
