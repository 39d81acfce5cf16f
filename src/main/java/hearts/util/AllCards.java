/*
 * Holds the only 52 card instances, since Card's constructor is package-private. ALL lists them
 * clubs, diamonds, spades, then hearts, each from two to ace, and Deck copies that order. Deck
 * draws from the end of its list, so an unshuffled deck yields CAH first and C2C last. Each card's
 * position in ALL equals its Card.hashCode, which is suit ordinal times 13 plus rank ordinal. For
 * example, CQS is 2 * 13 + 10 = 36.
 */
package hearts.util;

/**
 * AllCards class holds the 52 cards of a deck, one constant each, named "C"
 * then rank then suit (e.g. CQS is the queen of spades). These are the only
 * card instances, so cards may be compared with ==.
 *
 */
public final class AllCards {

	/**
	 * Constructor AllCards, not used: the class only holds constants.
	 */
	private AllCards() {
	}

	/**
	 * These constants must stay above ALL. Static fields initialise in source order, so an array
	 * declared earlier would capture nulls. Card.compareTo looks at rank alone, so C2C compares
	 * equal to C2H even though equals tells them apart.
	 */
	public static final Card C2C = new Card(Card.Rank.TWO, Card.Suit.CLUBS);
	public static final Card C3C = new Card(Card.Rank.THREE, Card.Suit.CLUBS);
	public static final Card C4C = new Card(Card.Rank.FOUR, Card.Suit.CLUBS);
	public static final Card C5C = new Card(Card.Rank.FIVE, Card.Suit.CLUBS);
	public static final Card C6C = new Card(Card.Rank.SIX, Card.Suit.CLUBS);
	public static final Card C7C = new Card(Card.Rank.SEVEN, Card.Suit.CLUBS);
	public static final Card C8C = new Card(Card.Rank.EIGHT, Card.Suit.CLUBS);
	public static final Card C9C = new Card(Card.Rank.NINE, Card.Suit.CLUBS);
	public static final Card CTC = new Card(Card.Rank.TEN, Card.Suit.CLUBS);
	public static final Card CJC = new Card(Card.Rank.JACK, Card.Suit.CLUBS);
	public static final Card CQC = new Card(Card.Rank.QUEEN, Card.Suit.CLUBS);
	public static final Card CKC = new Card(Card.Rank.KING, Card.Suit.CLUBS);
	public static final Card CAC = new Card(Card.Rank.ACE, Card.Suit.CLUBS);

	/**
	 * Diamonds have suit ordinal 1, so their hash codes and ALL positions run from 13 (C2D) to 25
	 * (CAD).
	 */
	public static final Card C2D = new Card(Card.Rank.TWO, Card.Suit.DIAMONDS);
	public static final Card C3D = new Card(Card.Rank.THREE, Card.Suit.DIAMONDS);
	public static final Card C4D = new Card(Card.Rank.FOUR, Card.Suit.DIAMONDS);
	public static final Card C5D = new Card(Card.Rank.FIVE, Card.Suit.DIAMONDS);
	public static final Card C6D = new Card(Card.Rank.SIX, Card.Suit.DIAMONDS);
	public static final Card C7D = new Card(Card.Rank.SEVEN, Card.Suit.DIAMONDS);
	public static final Card C8D = new Card(Card.Rank.EIGHT, Card.Suit.DIAMONDS);
	/**
	 * toCompactString maps each card to its image name, so C9D loads 9D.png and CTD loads TD.png,
	 * with T standing for ten.
	 */
	public static final Card C9D = new Card(Card.Rank.NINE, Card.Suit.DIAMONDS);
	public static final Card CTD = new Card(Card.Rank.TEN, Card.Suit.DIAMONDS);
	public static final Card CJD = new Card(Card.Rank.JACK, Card.Suit.DIAMONDS);
	public static final Card CQD = new Card(Card.Rank.QUEEN, Card.Suit.DIAMONDS);
	public static final Card CKD = new Card(Card.Rank.KING, Card.Suit.DIAMONDS);
	public static final Card CAD = new Card(Card.Rank.ACE, Card.Suit.DIAMONDS);

	/**
	 * Spades have suit ordinal 2, giving positions 26 to 38. CQS sits at 36.
	 */
	public static final Card C2S = new Card(Card.Rank.TWO, Card.Suit.SPADES);
	public static final Card C3S = new Card(Card.Rank.THREE, Card.Suit.SPADES);
	public static final Card C4S = new Card(Card.Rank.FOUR, Card.Suit.SPADES);
	public static final Card C5S = new Card(Card.Rank.FIVE, Card.Suit.SPADES);
	public static final Card C6S = new Card(Card.Rank.SIX, Card.Suit.SPADES);
	public static final Card C7S = new Card(Card.Rank.SEVEN, Card.Suit.SPADES);
	public static final Card C8S = new Card(Card.Rank.EIGHT, Card.Suit.SPADES);
	public static final Card C9S = new Card(Card.Rank.NINE, Card.Suit.SPADES);
	public static final Card CTS = new Card(Card.Rank.TEN, Card.Suit.SPADES);
	public static final Card CJS = new Card(Card.Rank.JACK, Card.Suit.SPADES);
	public static final Card CQS = new Card(Card.Rank.QUEEN, Card.Suit.SPADES);
	public static final Card CKS = new Card(Card.Rank.KING, Card.Suit.SPADES);
	public static final Card CAS = new Card(Card.Rank.ACE, Card.Suit.SPADES);

	/**
	 * Hearts come last, at positions 39 to 51, so CAH is the top card of an unshuffled Deck.
	 */
	public static final Card C2H = new Card(Card.Rank.TWO, Card.Suit.HEARTS);
	public static final Card C3H = new Card(Card.Rank.THREE, Card.Suit.HEARTS);
	public static final Card C4H = new Card(Card.Rank.FOUR, Card.Suit.HEARTS);
	public static final Card C5H = new Card(Card.Rank.FIVE, Card.Suit.HEARTS);
	public static final Card C6H = new Card(Card.Rank.SIX, Card.Suit.HEARTS);
	public static final Card C7H = new Card(Card.Rank.SEVEN, Card.Suit.HEARTS);
	public static final Card C8H = new Card(Card.Rank.EIGHT, Card.Suit.HEARTS);
	public static final Card C9H = new Card(Card.Rank.NINE, Card.Suit.HEARTS);
	public static final Card CTH = new Card(Card.Rank.TEN, Card.Suit.HEARTS);
	public static final Card CJH = new Card(Card.Rank.JACK, Card.Suit.HEARTS);
	public static final Card CQH = new Card(Card.Rank.QUEEN, Card.Suit.HEARTS);
	public static final Card CKH = new Card(Card.Rank.KING, Card.Suit.HEARTS);
	/**
	 * CAH has hash 3 * 13 + 12 = 51, the last index of ALL, which confirms the 52 entries.
	 */
	public static final Card CAH = new Card(Card.Rank.ACE, Card.Suit.HEARTS);

	/**
	 * The 52 cards, clubs, diamonds, spades then hearts, each in ascending rank.
	 */
	static final Card[] ALL = {
		C2C, C3C, C4C, C5C, C6C, C7C, C8C, C9C, CTC, CJC, CQC, CKC, CAC,
		C2D, C3D, C4D, C5D, C6D, C7D, C8D, C9D, CTD, CJD, CQD, CKD, CAD,
		C2S, C3S, C4S, C5S, C6S, C7S, C8S, C9S, CTS, CJS, CQS, CKS, CAS,
		C2H, C3H, C4H, C5H, C6H, C7H, C8H, C9H, CTH, CJH, CQH, CKH, CAH,
	};
}
