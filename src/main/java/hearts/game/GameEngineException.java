package hearts.game;

/**
 * GameEngineException class is thrown when the game engine is asked for
 * something the game in progress does not allow.
 *
 */
public class GameEngineException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor GameEngineException, with the reason.
	 * 
	 * @param pMessage is the message of the exception.
	 */
	public GameEngineException(String pMessage) {
		super(pMessage);
	}
}
