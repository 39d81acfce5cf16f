package gui;

import hearts.game.GameEngine;
import hearts.game.MyLogger;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * MainApplication is the game window and the start of the program. The window
 * has five areas: the table in the middle, the human's hand south and the
 * three robots' hands west, north and east. The panel classes extend this
 * class and swap their panels into those areas; the window is shared by all
 * of them, so constructing one builds nothing.
 *
 */
public class MainApplication {

	/**
	 * renewTable method, put the table panel in the middle of the window.
	 * 
	 * @param pOld is the panel shown so far.
	 * @param pNew is the panel to show.
	 */
	protected void renewTable(JPanel pOld, JPanel pNew) {
		renew(pOld, pNew, TABLE_AREA);
	}

	/**
	 * renewHand method, put the human's hand panel in the south of the window.
	 * 
	 * @param pOld is the panel shown so far.
	 * @param pNew is the panel to show.
	 */
	protected void renewHand(JPanel pOld, JPanel pNew) {
		renew(pOld, pNew, HAND_AREA);
	}

	/**
	 * renewWest method, put the first robot's panel in the west of the window.
	 * 
	 * @param pOld is the panel shown so far.
	 * @param pNew is the panel to show.
	 */
	protected void renewWest(JPanel pOld, JPanel pNew) {
		renew(pOld, pNew, WEST_AREA);
	}

	/**
	 * renewNorth method, put the second robot's panel in the north of the window.
	 * 
	 * @param pOld is the panel shown so far.
	 * @param pNew is the panel to show.
	 */
	protected void renewNorth(JPanel pOld, JPanel pNew) {
		renew(pOld, pNew, NORTH_AREA);
	}

	/**
	 * renewEast method, put the third robot's panel in the east of the window.
	 * 
	 * @param pOld is the panel shown so far.
	 * @param pNew is the panel to show.
	 */
	protected void renewEast(JPanel pOld, JPanel pNew) {
		renew(pOld, pNew, EAST_AREA);
	}

	/**
	 * renew method, replace a panel of the board by another in a fixed area.
	 * The panels lay out their children by hand and ask for no size, so the
	 * board gives each its area.
	 * 
	 * @param pOld is the panel shown so far.
	 * @param pNew is the panel to show.
	 * @param pArea is the area of the board the panel fills.
	 */
	private static void renew(JPanel pOld, JPanel pNew, Rectangle pArea) {
		BOARD.remove(pOld);
		pNew.setBounds(pArea);
		BOARD.add(pNew);
		BOARD.revalidate();
		BOARD.repaint();
	}

	/**
	 * main method, start the program on the Swing event thread.
	 * 
	 * @param args is the array of command-line arguments, not used.
	 */
	public static void main(String[] args) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				start();
			}
		});
	}

	/**
	 * start method, seat the default players, join the panels to the engine,
	 * show the window and deal the first round.
	 * 
	 * @return the engine of the game shown.
	 */
	static GameEngine start() {
		new MyLogger().startApp();
		GameEngine ge = new GameEngine();
		Option.addDefaultPlayer(ge);

		TableGUI table = new TableGUI(ge);
		ge.addObservers(table);
		ge.addObservers(new HandGUI(ge));
		ge.addObservers(new Robot1HandGUI(ge));
		ge.addObservers(new Robot2HandGUI(ge));
		ge.addObservers(new Robot3HandGUI(ge));

		JFrame frame = new JFrame("Hearts");
		BOARD.setBackground(new Color(0, 100, 0));
		BOARD.setPreferredSize(new Dimension(910, 590));
		frame.setContentPane(BOARD);
		frame.setJMenuBar(createMenuBar(ge, table));
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setResizable(false);
		frame.pack();
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);

		ge.newGame();
		return ge;
	}

	/**
	 * createMenuBar method, the menus of the window.
	 * 
	 * @param pGE is the engine of the game.
	 * @param pTable is the table, redrawn when the language changes.
	 * @return the menu bar.
	 */
	private static JMenuBar createMenuBar(final GameEngine pGE, final TableGUI pTable) {
		JMenu game = new JMenu("Game");
		addItem(game, "Options", e -> Option.optionPlayerMode(pGE));
		addItem(game, "Score Board", e -> ScoreBoard.displayScore(pGE));
		addItem(game, "Autoplay", e -> {
			// A step is scheduled only on the human's turn; otherwise the engine schedules it
			// once the trick, round or game on show has moved on.
			boolean start = !pGE.isRobotMode() && isHumansTurn(pGE);
			pGE.setRobotMode();
			if (start) {
				pGE.autoplay(pGE);
			}
		});

		JMenu language = new JMenu("Language");
		addItem(language, "English", e -> {
			Language.setEnglish();
			redraw(pGE, pTable);
		});
		addItem(language, "Chinese", e -> {
			Language.setChinese();
			redraw(pGE, pTable);
		});
		addItem(language, "Japanese", e -> {
			Language.setJapanese();
			redraw(pGE, pTable);
		});

		JMenu help = new JMenu("Help");
		addItem(help, "Help", e -> HelpText.displayHelp());

		JMenuBar bar = new JMenuBar();
		bar.add(game);
		bar.add(language);
		bar.add(help);
		return bar;
	}

	/**
	 * addItem method, add an item to a menu.
	 * 
	 * @param pMenu is the menu.
	 * @param pText is the text of the item.
	 * @param pAction is what the item does.
	 */
	private static void addItem(JMenu pMenu, String pText, ActionListener pAction) {
		JMenuItem item = new JMenuItem(pText);
		item.addActionListener(pAction);
		pMenu.add(item);
	}

	/**
	 * isHumansTurn method, whether the game waits for the human to pass or play,
	 * rather than showing a finished trick, round or game.
	 * 
	 * @param pGE is the engine of the game.
	 * @return true if it is the human's turn.
	 */
	private static boolean isHumansTurn(GameEngine pGE) {
		return !pGE.isTrickComplete() && !pGE.isRoundComplete() && !pGE.isGameComplete();
	}

	/**
	 * redraw method, draw the table again in the language chosen. A finished
	 * trick or round is left alone: drawing it starts its timer.
	 * 
	 * @param pGE is the engine of the game.
	 * @param pTable is the table.
	 */
	private static void redraw(GameEngine pGE, TableGUI pTable) {
		if (isHumansTurn(pGE)) {
			pTable.handleEvent();
		}
	}

	private static final JPanel BOARD = new JPanel(null);

	private static final Rectangle NORTH_AREA = new Rectangle(150, 0, 620, 125);
	private static final Rectangle WEST_AREA = new Rectangle(0, 110, 140, 410);
	private static final Rectangle EAST_AREA = new Rectangle(770, 110, 140, 410);
	private static final Rectangle TABLE_AREA = new Rectangle(215, 135, 480, 300);
	private static final Rectangle HAND_AREA = new Rectangle(150, 455, 620, 130);
}
