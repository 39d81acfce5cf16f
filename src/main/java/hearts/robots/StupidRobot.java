package hearts.robots;

import hearts.model.IImmutableGameState;
import hearts.util.AllCards;
import hearts.util.Card;
import hearts.util.CardList;

/**
 * Represents a StupidRobot player interface. This player does not support any game strategy to maximize its win
 * or to minimize his loss in a given round. The player picks the cards to pass and to play
 * in a fixed "stupid" manner.
 * 
 *
 */
public class StupidRobot implements IRobot {
	@Override
	/**
	 * Plays a card from players cards 
	 */
	public Card getCardToPlay(IImmutableGameState pGame, String pPlayer, String pPassedTo, CardList cards) {
		//return immediately if cards is null or cardsize is 0 
		if(cards == null || cards.size() == 0) return null;
		Card cardToPlay = null;
		// Works on a clone so the removals below act on handCloned rather than on cards.
		CardList handCloned = cards.clone();
		//tricksCompleted() returns number of tricks that have been completely played 
		if(pGame.tricksCompleted() == 0)
			if(handCloned.contains(AllCards.C2C)) {//check if game just started and C2C is the player's card in hand
				// In the first trick, AllCards.C2C is played before any other rule applies.
				cardToPlay = AllCards.C2C; //play it
				return cardToPlay;
		}
		
		//check if no card is played yet in current trick
		if(pGame.getCurrentTrick().cardsPlayed() == 0) {

			//create different cardlist based on suits
			CardList hearts = handCloned.getCardsOf(Card.Suit.HEARTS);
			// Leading order: the last heart once hearts have been played, otherwise the last
			// spade, then the last diamond, then the last club, and the last heart only when
			// nothing but hearts is left. When following, the last card of the led suit is played,
			// else the first card in the hand.
			CardList spades = handCloned.getCardsOf(Card.Suit.SPADES);
			CardList clubs = handCloned.getCardsOf(Card.Suit.CLUBS);
			CardList diamonds = handCloned.getCardsOf(Card.Suit.DIAMONDS);

			//play the last heart if hearts have been played in the game
			if((pGame.heartsPlayed()&& hearts.size() != 0 && hearts != null))
				cardToPlay =  hearts.remove(hearts.size() - 1);
			//otherwise play the last spade in hand
			else if(spades.size() > 0 && spades != null)
				cardToPlay =  spades.remove(spades.size() - 1);
			//otherwise play the last diamond in hand
			else if(diamonds.size() > 0 && diamonds != null)
				cardToPlay =  diamonds.remove(diamonds.size() - 1);
			//otherwise play the last club in hand
			else if(clubs.size() > 0 && clubs != null)
				cardToPlay =  clubs.remove(clubs.size() - 1);
			else if(handCloned.size() ==  hearts.size())//play the last heart if only hearts are remaining
				cardToPlay = hearts.remove(hearts.size() - 1);
		}
		else if(pGame.getCurrentTrick().cardsPlayed() >= NO_FOUR) return null; //no more cards should be played if 4 cards are played in that round
		else {
			//get the suit of the current trick
			Card.Suit suitLed = pGame.getCurrentTrick().getSuitLed();
			//get the cardlist that complies with the suitLed of that round
			CardList cardsOfSuit = handCloned.getCardsOf(suitLed);

			//ensure player has cards to play; at least one or more cards. otherwise isn't possible to be considered for play
			if(handCloned.size() != 0)
				//player at least has 1 or more cards that comply with current trick's suitled 
				if(cardsOfSuit.size() > 0 && cardsOfSuit != null)
					cardToPlay =  cardsOfSuit.remove(cardsOfSuit.size() - 1);
				else //no cards of the rounds suit led are availible in the player
					//remove the first card in hand
					cardToPlay = handCloned.remove(0);
		}
		return cardToPlay;
	}

	/**
	 * Number of cards passed.
	 */
	private static final int NO_THREE = 3;
	private static final int NO_FOUR = 4;

	@Override
	public CardList getCardsToPass(CardList hand) {
		//create list to pass
		CardList cardsToPass = new CardList(NO_THREE);
		// nCardsToPass counts down as cardsToPass grows, so the guards stop the passing at three
		// cards in total across all suits.
		int nCardsToPass = NO_THREE;
		// hand is not null-checked here; the interface lets callers assume a non-null, non-empty
		// hand.
		CardList spades = hand.getCardsOf(Card.Suit.SPADES);
		CardList diamonds = hand.getCardsOf(Card.Suit.DIAMONDS);
		CardList clubs= hand.getCardsOf(Card.Suit.CLUBS);
		CardList hearts = hand.getCardsOf(Card.Suit.HEARTS);
		//prioritize SPADES..remove till 3 is reached or if allocated pass number is reached
		if(spades != null && spades.size() > 0 && nCardsToPass > 0) 
			for(int i=NO_THREE; i>0;i--) { 
				// Each suit loop runs at most three times and takes cards from the front of the
				// suit list. For example, 1 spade and 4 diamonds pass that spade and the first two
				// diamonds.
				if(spades.size() >= 1 && cardsToPass.size() < NO_THREE && nCardsToPass > 0 ) {
					cardsToPass.add(spades.remove(0)); //remove smallest spades and add it to cards to pass
					nCardsToPass--; //lower the remaining cards to pass
				}}
		//prioritize DIAMONDS if 3 spades cant be reached
		if(diamonds != null && diamonds.size() > 0 && nCardsToPass > 0) 
			for(int i=NO_THREE; i>0;i--) {
				if(diamonds.size() >= 1 && cardsToPass.size() < NO_THREE&& nCardsToPass > 0 ) {
					cardsToPass.add(diamonds.remove(0)); //remove smallest diamond and add it to cards to pass
					nCardsToPass--; //lower the remaining cards to pass
				}}
		//prioritize CLUBS if 3 diamond cant be reached
		if(clubs != null && clubs.size() > 0 && nCardsToPass > 0) 
			for(int i=NO_THREE; i>0;i--) {
				if(clubs.size() >= 1  && cardsToPass.size() < NO_THREE && nCardsToPass > 0 ){
					cardsToPass.add(clubs.remove(0)); //remove smallest club  and add it to cards to pass
					nCardsToPass--; //lower the remaining cards to pass
				}}
		//prioritize HEARTS if 3 clubs cant be reached
		if(hearts != null && hearts.size() > 0 && nCardsToPass > 0) {
			for(int i=NO_THREE; i>0;i--) {
				if(hearts.size() >= 1 && cardsToPass.size() < NO_THREE && nCardsToPass > 0 ) {
					cardsToPass.add(hearts.remove(0)); //remove smallest heart  and add it to cards to pass
					nCardsToPass--;  //lower the remaining cards to pass
				}}
			// Same list as the final return. It holds fewer than three cards only when the hand
			// has fewer than three.
			return cardsToPass;
		} 
		return cardsToPass;
	}

}
