package hearts.model;

import hearts.util.Card;
import hearts.util.CardList;

/**
 * Player class holds a player's name, score and hand.
 *
 */
public class Player {

	/**
	 * Constructor Player, a player with a score of 0 and an empty hand.
	 * 
	 * @param pName is the name of the player.
	 */
	public Player(String pName) {
		fName = pName;
		fScore = 0;
		fHand = new CardList(13);
	}

	/**
	 * getName method, get the name.
	 * 
	 * @return the name of the player.
	 */
	public String getName() {
		return fName;
	}

	/**
	 * getScore method, get the score.
	 * 
	 * @return the score of the player.
	 */
	public int getScore() {
		return fScore;
	}

	/**
	 * addToScore method, add points to the score.
	 * 
	 * @param pPoints is the number of points added, which may be negative.
	 */
	public void addToScore(int pPoints) {
		fScore += pPoints;
	}

	/**
	 * getHand method, get the hand.
	 * 
	 * @return the player's own hand.
	 */
	public CardList getHand() {
		return fHand;
	}

	/**
	 * addCard method, add a card to the hand.
	 * 
	 * @param pCard is the card added.
	 */
	public void addCard(Card pCard) {
		fHand.add(pCard);
	}

	/**
	 * addCards method, add cards to the hand.
	 * 
	 * @param pCards is the list of cards added.
	 */
	public void addCards(CardList pCards) {
		fHand.addAll(pCards);
	}

	/**
	 * removeCard method, remove a card from the hand.
	 * 
	 * @param pCard is the card removed.
	 */
	public void removeCard(Card pCard) {
		fHand.remove(pCard);
	}

	/**
	 * removeCards method, remove cards from the hand.
	 * 
	 * @param pCards is the list of cards removed.
	 */
	public void removeCards(CardList pCards) {
		for (Card c : pCards) {
			fHand.remove(c);
		}
	}

	private String fName;
	private int fScore;
	private CardList fHand;
}
