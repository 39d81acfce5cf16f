package hearts.util;

/**
 * Card class is an immutable playing card of a given rank and suit. The 52
 * instances in play are the constants of {@link AllCards}.
 *
 */
public final class Card implements Comparable<Card> {

	/**
	 * Suit enum, the four suits of a deck.
	 */
	public enum Suit { CLUBS, DIAMONDS, SPADES, HEARTS }

	/**
	 * Rank enum, the thirteen ranks in ascending order.
	 */
	public enum Rank { TWO, THREE, FOUR, FIVE, SIX, SEVEN, EIGHT, NINE, TEN, JACK, QUEEN, KING, ACE }

	/**
	 * Constructor Card, only AllCards creates cards, so each card exists once.
	 * 
	 * @param pRank is the rank of the card.
	 * @param pSuit is the suit of the card.
	 */
	Card(Rank pRank, Suit pSuit) {
		fRank = pRank;
		fSuit = pSuit;
	}

	/**
	 * getSuit method, get the suit.
	 * 
	 * @return the suit of the card.
	 */
	public Suit getSuit() {
		return fSuit;
	}

	/**
	 * getRank method, get the rank.
	 * 
	 * @return the rank of the card.
	 */
	public Rank getRank() {
		return fRank;
	}

	/**
	 * compareTo method, cards are ordered by rank alone.
	 * 
	 * @param pCard is the card compared with.
	 * @return a negative number, zero or a positive number as this card ranks
	 * below, equal to or above pCard.
	 */
	@Override
	public int compareTo(Card pCard) {
		return fRank.compareTo(pCard.fRank);
	}

	/**
	 * equals method, two cards are equal when rank and suit are equal.
	 * 
	 * @param pObject is the object compared with.
	 * @return true if pObject is a card of the same rank and suit.
	 */
	@Override
	public boolean equals(Object pObject) {
		return pObject instanceof Card && ((Card) pObject).fRank == fRank
				&& ((Card) pObject).fSuit == fSuit;
	}

	/**
	 * hashCode method, consistent with equals.
	 * 
	 * @return the hash code of the card.
	 */
	@Override
	public int hashCode() {
		return fSuit.ordinal() * Rank.values().length + fRank.ordinal();
	}

	/**
	 * toString method, the card as written in the log.
	 * 
	 * @return the rank and suit, e.g. "QUEEN of SPADES".
	 */
	@Override
	public String toString() {
		return fRank + " of " + fSuit;
	}

	/**
	 * toCompactString method, the card in two characters.
	 * 
	 * @return the rank then the suit, e.g. "2C", "TD" or "QS".
	 */
	public String toCompactString() {
		return "23456789TJQKA".charAt(fRank.ordinal()) + fSuit.name().substring(0, 1);
	}

	private final Rank fRank;
	private final Suit fSuit;
}
