package hearts.model;

import hearts.util.Card;

/**
 * Play class is an indication of a card played during a particular Round of Game.
 * Play includes the player and the card associated to that player.
 *
 */
public class Play {

	/**
	 * Constructor Play, player and the card are set.
	 * 
	 * @param pPlayer is the player.
	 * @param card is the card.
	 */
	public Play(String pPlayer, Card card) {		
		// The player is a name string, matched with equals in Trick; neither field has a setter,
		// so a Play never changes.
		fPlayer = pPlayer;
		fCard = card;	
	}
		
	/**
	 * getCard method, get the card.
	 * 
	 * @return the card of the player.
	 */
	public Card getCard() {
		
		return fCard;
	} 

	/**
	 * getPlayer method, get the player.
	 * 
	 * @return the player of the play.
	 */ 
	public String getPlayer() {
		
		return fPlayer;
	}
	
	private String fPlayer;
	private Card fCard;

}
