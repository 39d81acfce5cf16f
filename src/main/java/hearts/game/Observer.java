package hearts.game;

/**
 * Observer interface, an interface for Observer class
 * to implement for the Game Engine handle events whenever 
 * the observable event has occurred (e.g. upon receipt 
 * of a notify() call from the observable).
 */
public interface Observer {
	
	/**
	 * handleEvent method must be invoked on the Observer
	 * when an observer event has occurred.
	 */
	public void handleEvent();

}
