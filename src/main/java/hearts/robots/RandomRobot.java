package hearts.robots;

import hearts.model.IImmutableGameState;
import hearts.util.AllCards;
import hearts.util.Card;
import hearts.util.CardList;

/**
 * Chooses at random among the cards it is allowed to play. Picks are removed from tmpHand or
 * tmpHand2, not from hand.
 */
public class RandomRobot implements IRobot {

	@Override
	public CardList getCardsToPass(CardList hand) {
		//If hand is empty or null, will return null
		if(hand != null && hand.size() != 0) {
			tmpHand = hand.clone();
			pass = new CardList(MAX);
			for(int index = 0; index < MAX; ++index) {
				// Math.random is in [0, 1), so the index stays in 0..size-1; with 13 cards, 0.99
				// gives 12. Removing each pick keeps the three passed cards distinct, so the hand
				// needs at least MAX cards.
				choice = (int)(Math.random() * tmpHand.size());
				pass.add(tmpHand.remove(choice));
			}	}
		else
			return null;
		return pass;
	}

	@Override
	public Card getCardToPlay(IImmutableGameState pGame, String pPlayer, String pPassedTo, CardList hand) {
		//If hand is empty or null, will return null
		if(hand != null && hand.size() != 0) {
			if(pGame.tricksCompleted() == 0 && hand.contains(AllCards.C2C)) //Plays C2C to begin the round
				return AllCards.C2C;
			play = null;
			tmpHand = hand.clone();	
			if(pGame.getCurrentTrick().getCards().size() == 0) { //There are no cards in the current trick that have been played
				// Hearts are led only once hearts have been played, or when the hand holds nothing
				// else.
				if(!pGame.heartsPlayed()) { //Hearts has not been played yet
					tmpHand2 = tmpHand.getCardsNotOf(Card.Suit.HEARTS); 
					if(tmpHand2.size() != 0) { //If there are other suits to play, keep those and remove the hearts
						choice = (int)(Math.random() * tmpHand2.size());
						play = tmpHand2.remove(choice);
					}	
					else {
						choice = (int)(Math.random() * tmpHand.size());
						play = tmpHand.remove(choice);
					}	}
				else { //Means that hearts have been play, and now anything in the hand can be played
					choice = (int)(Math.random() * tmpHand.size());
					play = tmpHand.remove(choice);
			}	}
			else if(pGame.getCurrentTrick().getCards().size() >= 4) 
				play = null; //There are 4 cards already played, so no card can be played
			else if(pGame.getCurrentTrick().getCards().size() >= 1){ //There is at least one card already played
				// Follows the led suit when possible; otherwise any card in the hand may be
				// chosen.
				tmpHand2 = tmpHand.getCardsOf(pGame.getSuitLed());//start by removing any suit that doesn't match suit that led
				if(tmpHand2.size() != 0) {
					choice = (int)(Math.random() * tmpHand2.size());
					play = tmpHand2.remove(choice);
				}	
				else {
					choice = (int)(Math.random() * tmpHand.size());
					play = tmpHand.remove(choice);
			} 	}
			return play;
		} 
		else //Return null if hand is empty or null
			return null;
	}
	
	private int choice = 0;
	private CardList pass, tmpHand, tmpHand2;
	private Card play;
	private static final int MAX = 3; 
	
}
