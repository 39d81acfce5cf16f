package hearts.model;

/**
 * ModelException class is thrown when the game model is asked for something
 * the rules of the game do not allow.
 *
 */
public class ModelException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor ModelException, with the reason.
	 * 
	 * @param pMessage is the message of the exception.
	 */
	public ModelException(String pMessage) {
		super(pMessage);
	}
}
