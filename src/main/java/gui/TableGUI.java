package gui;

import hearts.game.GameEngine;
import hearts.game.Observer;
import hearts.util.Card;
import hearts.util.CardImages;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * TableGUI provide the graphic user interface for the game table.
 *
 */
public class TableGUI extends MainApplication implements Observer { 
	
	/**
	 * Static and reassigned by every constructor, so all TableGUI instances share the engine
	 * passed in last.
	 */
	private static GameEngine fGE;
	
	/**
	 * Constructor TableGUI, setup GameEngine and table panel.
	 * 
	 * @param ge is the GameEngine.
	 */
	public TableGUI(GameEngine ge) {
		// remember the engine
		fGE = ge;	
		table.setOpaque(false);
		// With a null layout, every child must get an explicit size and location, as createTable
		// does; a label left unsized stays 0x0 and never shows.
		table.setLayout(null);
	}
	
	/**
	 * getJPanel method, return the JPanel. 
	 * 
	 * @return the JPanel table.
	 */
	public JPanel getJPanel() { 
		return table;
	}
	
	/**
	 * updateCards method, update the User's Card, and the Robots' Cards
	 * when playing the Cards. 
	 *
	 */
	public void updateCards(){
		// Seats map S to the human, W/N/E to robots 1/2/3; a null card means that seat has not
		// played, and the seat is drawn empty.
		cardS = fGE.getHumanCard();
		cardW = fGE.getRobot1Card();
		cardN = fGE.getRobot2Card();
		cardE = fGE.getRobot3Card();
	}
	
	/**
	 * renewPanel method, renew the panel when the Panel is updated.
	 * 
	 */
	private void renewPanel() {
		// put the cards and images on the table
		renewTable(table, createTable());		
		// Children were replaced, so the panel is revalidated and repainted; add and remove alone
		// do not refresh the screen.
		table.invalidate();
		table.validate();
		table.repaint();
	}

	
	/**
	 * createTable method, create and keep updating the Table,
	 * set the card to the right location of the table when the 
	 * card is played.
	 * 
	 * @return the table, the JPanel.
	 */
	private JPanel createTable() {	
		// The table is rebuilt from scratch on each call; removing first keeps labels from piling
		// up across updates.
		table.removeAll();
		table.setOpaque(false);
		
		// southern card
		if(cardS == null) {
			// An empty label keeps CardImages.getCard from ever being called with null.
			cardSL = new JLabel("");
		}
		else {
			cardSL = new JLabel(CardImages.getCard(cardS));
		}
		cardSL.setSize(CARD_SIZE);
		table.add(cardSL);
		// Pixel positions for a 73x97 card: North ends at y=3+97=100 and South starts at 163,
		// leaving a 63 px gap; West at x=40 and East at x=310.
		cardSL.setLocation(175, 163);
	
		// western card
		if(cardW == null) {
			cardWL = new JLabel("");
		}
		else {
			cardWL = new JLabel(CardImages.getCard(cardW));
		}
		cardWL.setSize(CARD_SIZE);
		table.add(cardWL);
		cardWL.setLocation(40, 75);
		
		// northern card
		if(cardN == null) {
			cardNL = new JLabel("");
		}
		else {
			cardNL = new JLabel(CardImages.getCard(cardN));
		}
		cardNL.setSize(CARD_SIZE);
		table.add(cardNL);
		cardNL.setLocation(175, 3);
		
		// eastern card
		if(cardE == null) {
			cardEL = new JLabel("");
		}
		else {
			cardEL = new JLabel(CardImages.getCard(cardE));
		}
		cardEL.setSize(CARD_SIZE);
		table.add(cardEL);
		cardEL.setLocation(310, 75);
		
		// The pass label is shown only until passing is finished; direction 4 gets empty text.
		if (!fGE.isPassingFinish()) {
			JLabel passArrow = new JLabel();
			if (Language.getLanguage() == 1){
				switch (fGE.getPassDir()) {	
				case 1: {
					passArrow.setText("Pass Left");
					break;
				}
				case 2: {
					passArrow.setText("Pass Right");
					break;
				}
				case 3: {
					passArrow.setText("Pass Across");
					break;
				}
				case 4: {
					passArrow.setText("");
					break;
				}
				}
			}
			passArrow.setForeground(Color.white);
			passArrow.setSize(120, 60);
			table.add(passArrow);
			passArrow.setLocation(150, 230);
		}
		
		// This button is never added to the panel; the timer clicks it, so whichever listener is
		// attached below runs after DELAY.
		final JButton conti = new JButton();
		
		// use Timer to pause
		final Timer trickTimer = new Timer(DELAY, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				conti.doClick();
			}
		});
		
		// Round end is checked first, so after the last trick of a round the score board is shown
		// instead of the next trick being started.
		if(fGE.isRoundComplete()) {
			conti.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					ScoreBoard.displayScore(fGE);
					// The Timer repeats, so each listener stops it after its first run to act only
					// once.
					trickTimer.stop();
				}
			});
		} else if (fGE.getLastWinner() != null) {
			conti.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					table.removeAll();
					fGE.humModeRoundControl();
					trickTimer.stop();
				}
			});

		}
		
		// The timer runs only after a finished trick or round, leaving the played cards visible
		// for DELAY (1000 ms) before moving on.
		if(fGE.isTrickComplete() || fGE.isRoundComplete()) {
			trickTimer.start();
		}
		
		// suitLed is one shared label that keeps its last icon; it is put back on the table only
		// while a suit has been led.
		if(fGE.getSuitLed() != null){
		
			if(fGE.getSuitLed().equals(Card.Suit.CLUBS)){
				suitLed.setIcon(new ImageIcon(this.getClass().getResource("/images/clubs.png")));
			}
			else if(fGE.getSuitLed().equals(Card.Suit.DIAMONDS)){
				suitLed.setIcon(new ImageIcon(this.getClass().getResource("/images/diamonds.png")));
			}
			else if(fGE.getSuitLed().equals(Card.Suit.HEARTS)){
				suitLed.setIcon(new ImageIcon(this.getClass().getResource("/images/hearts.png")));
			}
			else if(fGE.getSuitLed().equals(Card.Suit.SPADES)){
				suitLed.setIcon(new ImageIcon(this.getClass().getResource("/images/spades.png")));
			}
			suitLed.setSize(SUITLED_SIZE);
			table.add(suitLed);
			suitLed.setLocation(SUITLED_LOCAL);
		
		}
				
		return table;
	}

	/**
	 * handleEvent method, handle the event when the game is completed,
	 * or when the all the cards have played. 
	 */
	@Override
	public void handleEvent() {
		// Game end wins over everything; during passing, the table is cleared, not redrawn, unless
		// the human still holds exactly 13 cards.
		if(fGE.isGameComplete()) { 
			table.removeAll();
			EndOfGame.showWinner(fGE);
			EndOfGame.showRobotOff(fGE);
			EndOfGame.askNewGame(fGE); 				
		} 
		else if(!(fGE.isPassingFinish()) 
			&& fGE.getPlayerHand(fGE.getHumanPlayer()).size() != 13){		
			table.removeAll();
		}
		else {
			updateCards();
			renewPanel();
		}
		
	}
	
	// panel that gets rendered
	private final static JPanel table = new JPanel();
	
	private static Card cardS, cardW, cardN, cardE;		
	private static JLabel cardSL, cardWL, cardNL, cardEL;		
	
	private static JLabel suitLed = new JLabel();
	
	private final static Dimension CARD_SIZE = new Dimension(73,97);
	
	private final static Color borderColor = new Color(255,0,0);
	
	private final static int DELAY = 1000;
	
	private static Point SUITLED_LOCAL = new Point(380, 190);
	private static Dimension SUITLED_SIZE = new Dimension(80, 80);
	

}
