package hearts.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * CardList class is an ordered list of cards: cards stay in the order they
 * were added, and the suit filters return their cards lowest rank first.
 *
 */
public class CardList implements Iterable<Card> {

	/**
	 * Constructor CardList, constructs an empty list.
	 * 
	 * @param pCapacity is the number of cards the list is expected to hold.
	 */
	public CardList(int pCapacity) {
		fCards = new ArrayList<Card>(pCapacity);
	}

	/**
	 * add method, append a card at the end of the list.
	 * 
	 * @param pCard is the card added.
	 */
	public void add(Card pCard) {
		fCards.add(pCard);
	}

	/**
	 * addAll method, append every card of another list, in its order.
	 * 
	 * @param pList is the list whose cards are added.
	 */
	public void addAll(CardList pList) {
		fCards.addAll(pList.fCards);
	}

	/**
	 * remove method, remove the card at a position.
	 * 
	 * @param pIndex is the position of the card.
	 * @return the card removed.
	 */
	public Card remove(int pIndex) {
		return fCards.remove(pIndex);
	}

	/**
	 * remove method, remove a card from the list.
	 * 
	 * @param pCard is the card removed.
	 * @return true if the list held the card.
	 */
	public boolean remove(Card pCard) {
		return fCards.remove(pCard);
	}

	/**
	 * contains method, check whether a card is in the list.
	 * 
	 * @param pCard is the card looked for.
	 * @return true if the list holds the card.
	 */
	public boolean contains(Card pCard) {
		return fCards.contains(pCard);
	}

	/**
	 * size method, get the number of cards.
	 * 
	 * @return the number of cards in the list.
	 */
	public int size() {
		return fCards.size();
	}

	/**
	 * clear method, remove every card.
	 */
	public void clear() {
		fCards.clear();
	}

	/**
	 * clone method, copy the list; the cards themselves are shared.
	 * 
	 * @return a new list with the same cards in the same order.
	 */
	@Override
	public CardList clone() {
		CardList copy = new CardList(fCards.size());
		copy.addAll(this);
		return copy;
	}

	/**
	 * reverseList method, reverse the order of the list in place.
	 */
	public void reverseList() {
		Collections.reverse(fCards);
	}

	/**
	 * getCardsOf method, get the cards of one suit.
	 * 
	 * @param pSuit is the suit wanted.
	 * @return a new list of the cards of pSuit, lowest rank first.
	 */
	public CardList getCardsOf(Card.Suit pSuit) {
		CardList suit = new CardList(fCards.size());
		for (Card c : fCards) {
			if (c.getSuit() == pSuit) {
				suit.add(c);
			}
		}
		Collections.sort(suit.fCards);
		return suit;
	}

	/**
	 * getCardsNotOf method, get the cards of every other suit.
	 * 
	 * @param pSuit is the suit left out.
	 * @return a new list of the cards not of pSuit, lowest rank first.
	 */
	public CardList getCardsNotOf(Card.Suit pSuit) {
		CardList others = new CardList(fCards.size());
		for (Card c : fCards) {
			if (c.getSuit() != pSuit) {
				others.add(c);
			}
		}
		Collections.sort(others.fCards);
		return others;
	}

	/**
	 * iterator method, iterate over the cards in list order.
	 * 
	 * @return an iterator over the cards.
	 */
	@Override
	public Iterator<Card> iterator() {
		return fCards.iterator();
	}

	/**
	 * toString method, the list as written in the log.
	 * 
	 * @return the cards in list order.
	 */
	@Override
	public String toString() {
		return fCards.toString();
	}

	private ArrayList<Card> fCards;
}
