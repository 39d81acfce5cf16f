package gui;

import static org.junit.Assert.assertTrue;

import hearts.game.GameEngine;
import hearts.game.GameEngineException;
import hearts.util.Card;
import hearts.util.CardList;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Helpers for the tests: running code on the Swing thread, waiting for the
 * window, finding and clicking its parts, and playing a round as a user would.
 */
public final class TestSupport {

	private TestSupport() {
	}

	/**
	 * Runs pTask on the Swing thread and returns its result.
	 */
	public static <T> T edt(Callable<T> pTask) throws Exception {
		AtomicReference<T> result = new AtomicReference<T>();
		AtomicReference<Exception> error = new AtomicReference<Exception>();
		SwingUtilities.invokeAndWait(() -> {
			try {
				result.set(pTask.call());
			} catch (Exception e) {
				error.set(e);
			}
		});
		if (error.get() != null) {
			throw error.get();
		}
		return result.get();
	}

	/**
	 * Waits, at most five seconds, until pCondition holds on the Swing thread.
	 */
	public static void waitUntil(String pWhat, Callable<Boolean> pCondition) throws Exception {
		long end = System.currentTimeMillis() + 5000;
		while (!edt(pCondition)) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting for " + pWhat);
			}
			Thread.sleep(20);
		}
	}

	/**
	 * Every component of type pType inside pRoot.
	 */
	public static <T extends Component> List<T> find(Container pRoot, Class<T> pType) {
		List<T> found = new ArrayList<T>();
		for (Component c : pRoot.getComponents()) {
			if (pType.isInstance(c)) {
				found.add(pType.cast(c));
			}
			if (c instanceof Container) {
				found.addAll(find((Container) c, pType));
			}
		}
		return found;
	}

	/**
	 * The visible frame with the title pTitle, or null.
	 */
	public static JFrame frame(String pTitle) {
		for (Frame f : Frame.getFrames()) {
			if (f.isVisible() && pTitle.equals(f.getTitle())) {
				return (JFrame) f;
			}
		}
		return null;
	}

	/**
	 * Opens the score board of pGE, checks that it shows each player's name
	 * and score, and returns it.
	 */
	public static JFrame showScoreBoard(GameEngine pGE) throws Exception {
		edt(() -> { ScoreBoard.displayScore(pGE); return null; });
		JFrame board = null;
		for (Frame f : Frame.getFrames()) {
			if (f.isVisible() && find((JFrame) f, JButton.class).stream().anyMatch(b -> b.getText().equals("OK"))) {
				board = (JFrame) f;
			}
		}
		List<String> texts = new ArrayList<String>();
		for (JLabel l : find(board, JLabel.class)) {
			texts.add(l.getText().trim());
		}
		for (String name : pGE.getPlayerList()) {
			assertTrue(texts.contains(name));
			assertTrue(texts.contains(String.valueOf(pGE.getScore(name))));
		}
		return board;
	}

	/**
	 * The panel of the game window that covers the point pX, pY of its board.
	 */
	public static JPanel area(int pX, int pY) {
		return (JPanel) frame("Hearts").getContentPane().getComponentAt(pX, pY);
	}

	/**
	 * The human's hand panel.
	 */
	public static JPanel hand() {
		return area(460, 520);
	}

	/**
	 * The table panel.
	 */
	public static JPanel table() {
		return area(455, 285);
	}

	/**
	 * The item with the text pText in the game window's menus.
	 */
	public static JMenuItem menuItem(String pText) {
		JMenuBar bar = frame("Hearts").getJMenuBar();
		for (int m = 0; m < bar.getMenuCount(); m++) {
			for (int i = 0; i < bar.getMenu(m).getItemCount(); i++) {
				if (pText.equals(bar.getMenu(m).getItem(i).getText())) {
					return bar.getMenu(m).getItem(i);
				}
			}
		}
		throw new AssertionError("no menu item " + pText);
	}

	/**
	 * The component named pName in pPanel, or null.
	 */
	public static Component named(JPanel pPanel, String pName) {
		for (Component c : pPanel.getComponents()) {
			if (pName.equals(c.getName())) {
				return c;
			}
		}
		return null;
	}

	/**
	 * Clicks pComponent with the mouse, on the Swing thread.
	 */
	public static void click(Component pComponent) throws Exception {
		edt(() -> {
			pComponent.dispatchEvent(new MouseEvent(pComponent, MouseEvent.MOUSE_CLICKED,
					System.currentTimeMillis(), 0, 5, 5, 1, false));
			return null;
		});
	}

	/**
	 * Plays the rest of a round for the human as the engine is driven when no
	 * table moves it on: passes the first three cards, plays the first card
	 * the engine accepts and starts each next trick, until the round ends.
	 */
	public static void playRound(GameEngine pGE) {
		if (!pGE.isPassingFinish()) {
			CardList hand = pGE.getPlayerHand(pGE.getHumanPlayer());
			CardList pass = new CardList(3);
			for (int i = 0; i < 3; i++) {
				pass.add(hand.remove(0));
			}
			pGE.humPassCards(pass);
		}
		while (!pGE.isRoundComplete()) {
			if (pGE.isTrickComplete()) {
				pGE.humModeRoundControl();
				continue;
			}
			for (Card c : pGE.getPlayerHand(pGE.getHumanPlayer())) {
				try {
					pGE.humPlayCard(c);
					break;
				} catch (GameEngineException e) {
					// not a valid card: try the next
				}
			}
		}
	}
}
