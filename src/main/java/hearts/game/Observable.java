package hearts.game;

/**
 * Observable interface, an interface for observable 
 * class to implement for the Game Engine to report
 * 
 *
 */
public interface Observable {
	
	/**
	 * notifyObservers method, notifies when an observable
	 * event has occurred.
	 */
	public void notifyObservers();
	
	/**
	 * addObservers method, adds an observer that will be
	 * notified whenever an observable event has occurred.
	 * 
	 * @param observer is an instance of Observer implementor class.
	 */
	public void addObservers(Observer observer);
	
	/**
	 * removeObservers method, removes an observer that no
	 * longer wants to be notified when an observable event
	 * has occurred.
	 * 
	 * @param observer is a Observer implementor class.
	 */
	public void removeObservers(Observer observer);

	
}
