package hearts.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Deck class is the deck of the 52 cards of AllCards, drawn from the top.
 *
 */
public class Deck {

	/**
	 * Constructor Deck, constructs a full deck in suit and rank order.
	 */
	public Deck() {
		fCards = new ArrayList<Card>(Arrays.asList(AllCards.ALL));
	}

	/**
	 * shuffle method, put the cards left in the deck in a random order.
	 */
	public void shuffle() {
		Collections.shuffle(fCards);
	}

	/**
	 * draw method, take the top card off the deck.
	 * 
	 * @return the card drawn.
	 */
	public Card draw() {
		return fCards.remove(fCards.size() - 1);
	}

	/**
	 * size method, get the number of cards left.
	 * 
	 * @return the number of cards left in the deck.
	 */
	public int size() {
		return fCards.size();
	}

	private ArrayList<Card> fCards;
}
