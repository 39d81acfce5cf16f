package hearts.robots;

import hearts.model.IImmutableGameState;
import hearts.util.Card;
import hearts.util.CardList;

/**
 * Represents an interface to a hearts "playing robot".
 *
 */
public interface IRobot {

	/**
	 * Gets the component's answer to what three cards in its hand to pass to another player.
	 * The component may assume that the {@code hand} passed in will be non-{@code null}
	 * and non-empty and to contain a full complement of cards.  It is expected that the
	 * component will not alter the {@code hand} in any way. All other method parameters may
	 * be assumed to be valid, but checking them is always a good idea.
	 * @param hand The cards from which to choose for passing.
	 * @return the cards to be passed (as a cardlist)
	 */
	public CardList getCardsToPass(CardList hand);

	/**
	 * Gets the component's answer to which card from its hand to play. The component
	 * may assume that the {@code pGame} parameter is not null.  It is expected that the
	 * component will not alter the {@code pGame} in any way. All other method parameters may be assumed to be valid, but checking them is
	 * always a good idea.
	 * @param pGame The {@link IImmutableGameState} instance corresponding
	 * to the current state of the game.
	 * @param pPlayer The current player.
	 * @param pPassedTo The name of the player to whom the current player
	 * passed to during the passing phase.
	 * @param cards The cards the player has to play from.
	 * @return The card to be played.
	 */
	public Card getCardToPlay(IImmutableGameState pGame, String pPlayer, String pPassedTo, CardList cards);
	
}
