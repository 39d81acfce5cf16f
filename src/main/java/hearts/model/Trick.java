package hearts.model;

import hearts.util.Card;
import hearts.util.CardList;

import java.util.ArrayList;

/**
 * Trick class is an indication of round, including associated play,
 * a method that adds a play, and some record play method.
 *
 */
public class Trick {

	/**
	 * Constructor Trick, construct a trick of the game.
	 */
	public Trick() {
		// Initialize fTrick to an ArrayList with size of 4.
		fTrick = new ArrayList<Play>(fTSize);
	}
	
	/**
	 * addPlay method, to add play of this trick.
	 * 
	 * @param pPlayer is the player adding play.
	 * @param card is the card played.
	 * @throws ModelException
	 */
	public void addPlay(String pPlayer, Card card) throws ModelException {
		// throw an exception if more than 4 plays are entered.
		if(fTrick.size()<fTSize) {
			
			// set the suit of the round to the first suit that was led.
			if(fTrick.size()==0) {				
				// capture the lead
				fLead = card;	
			}

			// throw an exception is a player cannot play two cards in a trick.
			for(Play p :fTrick) {
				// One card per player per trick; checked before adding, so a rejected play leaves
				// the trick unchanged.
				if(p.getPlayer().equals(pPlayer)) {
					throw new ModelException("Error: A player cannot play two cards in a trick.");
				}
			}
			// add more to the current Trick queue, fTrick.
			fTrick.add(new Play(pPlayer, card));
		} else {
			// A 5th play is refused; a full trick has exactly 4.
			throw new ModelException("Error: More than 4 plays are entered.");
		}
	}
	
	/**
	 * getCards method, get the cards.
	 * 
	 * @return a list of Cards who played in the current round.
	 */
	public CardList getCards() {
		
		// declare tList with room for 4 cards.
		CardList tList = new CardList(fTSize);
		
		// add cards to the tList.
		for(Play p :fTrick) {
			// Cards come out in play order, in a new list on each call, so changing it does not
			// change the trick.
			tList.add(p.getCard());
		}
		return tList;
	}
	
	/**
	 * cardsPlayed method, get the cardsPlayed.
	 * 
	 * @return the number of cards played in this in-progress trick.
	 */
	public int cardsPlayed() {
		return fTrick.size();
	}

	/**
	 * getWinner method, get the winner of the Trick.
	 * 
	 * @return the player who picked up this trick.
	 * @throws ModelException
	 */
	public String getWinner() throws ModelException {
		
		String winner = "";
		
		// An empty trick has no winner and throws.
		if(fTrick.size()>0) {
			// The lead is set only by the first play, so the led suit is the first card's suit
			// whatever follows.
			Card.Suit lSuit = this.getSuitLed();
			// Only cards of the led suit can win, and the list is never empty because the led card
			// is in it.
			CardList tList = getCards().getCardsOf(lSuit);
			// The last card of the list is taken as the winner, so getCardsOf must return cards
			// lowest rank first.
			Card winCard = tList.remove(tList.size()-1);			
			for(Play p :fTrick) {
				if(p.getCard().equals(winCard)) {	
					winner = p.getPlayer();
				}
			}
		} else {
			throw new ModelException("Error: The trick is empty.");
		}
		return winner;
	}
	
	/**
	 * getSuitLed method, get the suitLed of the Trick.
	 * 
	 * @return the suit which was led in the current trick. 
	 * @throws ModelException
	 */
	public Card.Suit getSuitLed() throws ModelException {
		
		if(fTrick.size()>0) {
			return fLead.getSuit();
		}
		else{
			throw new ModelException ("Error: Cannot be invoked on an trick with no cards played to date.");
		}	
	}
	
	private final int fTSize = 4;
	private ArrayList<Play> fTrick;
	private Card fLead;
}
