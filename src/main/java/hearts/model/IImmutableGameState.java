package hearts.model;

import hearts.util.Card;
import hearts.util.CardList;

/**
 * IImmutableGameState interface, a read-only view of the game state.
 * 
 *
 */
public interface IImmutableGameState {
	
	/**
	 * heartsPlayed method, to check whether a heart has been played in this game to date.
	 * 
	 * @return true if at least one heart has been played in this game, 
	 * 		   false otherwise.
	 */	
	public boolean heartsPlayed();

	/**
	 * tricksCompleted method, return number of tricks completed.
	 * 
	 * @return the total number of tricks that have been completed.
	 */
	public int tricksCompleted();
	
	/**
	 * getCardsAccumulated method, get the accumulated cards of a player.
	 * 
	 * @param pPlayer is the player.
	 * @return a reference to the card list consisting of the Card instances
	 * that the player has won so far in this game.
	 */
	public CardList getCardsAccumulated(String pPlayer);


	/**
	 * getScore method, get the score of this player in this round.
	 * 
	 * @param pPlayer is the player.
	 * @return the score of the round.
	 */
	public int getScore(String pPlayer);

	/**
	 * getSuitLed method, get the suit of the current round.
	 * 
	 * @return the suit of the current round.
	 * @throws ModelException
	 */
	public Card.Suit getSuitLed() throws ModelException;
	
	/**
	 * getCurrentTrick method, the method returns the current "in-progress" trick.
	 * 
	 * @return a reference to the current, in-progress trick.
	 */
	public Trick getCurrentTrick();
}
