package hearts.model;

import hearts.util.Card;
import hearts.util.CardList;

/**
 * ImmutableGameWrapper class is the read-only view of a game that
 * Game.getImmutableState returns: each method asks the game it wraps.
 *
 */
public class ImmutableGameWrapper implements IImmutableGameState {

	/**
	 * Constructor ImmutableGameWrapper, wraps a game.
	 * 
	 * @param pGame is the game wrapped.
	 */
	public ImmutableGameWrapper(Game pGame) {
		fGame = pGame;
	}

	@Override
	public boolean heartsPlayed() {
		return fGame.heartsPlayed();
	}

	@Override
	public int tricksCompleted() {
		return fGame.tricksCompleted();
	}

	@Override
	public CardList getCardsAccumulated(String pPlayer) {
		return fGame.getCardsAccumulated(pPlayer);
	}

	@Override
	public int getScore(String pPlayer) {
		return fGame.getScore(pPlayer);
	}

	@Override
	public Card.Suit getSuitLed() throws ModelException {
		return fGame.getSuitLed();
	}

	@Override
	public Trick getCurrentTrick() {
		return fGame.getCurrentTrick();
	}

	private Game fGame;
}
