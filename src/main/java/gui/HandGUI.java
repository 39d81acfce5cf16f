/*
 * Draws the human player's hand as an absolutely positioned panel of card images and turns clicks
 * on it into engine calls. As an Observer, handleEvent refreshes the stored player name and then
 * rebuilds the panel through createHand after each engine change; createHand reads that name, so
 * updateName must run first. During passing, clicks toggle up to three raised cards and the PASS
 * button sends them to the engine. After passing, a click plays the card unless the current trick
 * is complete. Once the round is complete, the panel shows only the hearts from getHumanCardsAcc,
 * plus the queen of spades if it is among them.
 */
package gui;

import hearts.game.GameEngine;
import hearts.game.GameEngineException;
import hearts.game.Observer;
import hearts.util.AllCards;
import hearts.util.Card;
import hearts.util.CardImages;
import hearts.util.CardList;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
* Creates hand for the player
*/
public class HandGUI extends MainApplication implements Observer {
    
    private static final int TWO = 2;
    /**
     * Number of cards passed: selection is capped at this count, and PASS acts only when exactly
     * this many cards are selected.
     */
    private static final int THREE = 3;
    /**
     * Used both as the divisor for card spacing (500 / 15 gives about 33 px per card) and as the
     * number of pixels a hovered or selected card is raised.
     */
    private static final int FIFTEEN = 15;
    private static final int AUTOPLAY_OFF_HEIGHT = 60;
    private static final int HUNDRED = 100;
    private static final int PASS_BUTTON_LEFT = 15;   
    private static final int WIDTH = 500;
    /**
     * Resting y of every card and of the name label; a raised card sits at HEIGHT - FIFTEEN = 5.
     */
    private static final int HEIGHT = 20;
    private static final Dimension CARD_SIZE = new Dimension(80,100);
    private static final Dimension NAME_SIZE = new Dimension(80,20);
    private static final Dimension AUTOBUTTON_SIZE = new Dimension(80,20);
    private String playerStringName;
    private CardList handList;
    private GameEngine currentGameEngine;
    private JPanel handPanel = new JPanel();
    private JLabel aCard;
    private JLabel playerLabel;
    private JButton passingButton;
    /**
     * Card labels picked during passing, in click order; selectCard keeps it at three or fewer and
     * the PASS handler empties it.
     */
    private ArrayList <Component> selectedCards = new ArrayList <Component> ();
    /**
     * Replaced on each successful pass, so cards from an earlier pass never carry over.
     */
    private CardList passingCardList = new CardList(THREE);

    /**
     * Creates a new HandGUI given the engine.
     * @param ge GameEngine
     */
    
    public HandGUI(GameEngine ge) {
        // The player name is not set here; handleEvent calls updateName before the first panel is
        // built.
        currentGameEngine = ge;    
        handPanel.setOpaque(false);
    }
    
    /**
     * Updates Player name
     */
    
    public final void updateName() {
    	playerStringName = currentGameEngine.getHumanPlayer();
    }
    
    /**
     * Creates the hand for the cards and relevant buttons/labels.
     * @param ge GameEngine
     * @param pName player name
     * @return JPanel
     */
    
    public final JPanel createHand(GameEngine
    									ge, String pName) {
    	
    	// Each call builds a new panel and repoints handPanel at it, so later removals and
    	// refreshes act on the newest panel.
    	handPanel = new JPanel();
    	
        // With a null layout, each child appears only where the setSize and setLocation calls
        // below put it.
        handPanel.setLayout(null);       
        handPanel.setOpaque(false);
        playerLabel = new JLabel(playerStringName);
        // The null check comes first because equals is called on the winner's name. On a match the
        // label turns bold orange and is placed at x 34 instead of 40.
        if ((currentGameEngine.getLastWinner() != null)
        		&& (currentGameEngine.getLastWinner()
        			.equals(playerStringName))) {
        	playerLabel.setForeground(Color.orange);
        	playerLabel.setFont(new Font(playerLabel.getFont()
        			.getFamily(), Font.BOLD, 16));
        } else {
        	playerLabel.setForeground(Color.white);
        }
        playerLabel.setSize(NAME_SIZE);
        handPanel.add(playerLabel);
        if ((currentGameEngine.getLastWinner() != null)
        		&& (currentGameEngine.getLastWinner()
        			.equals(playerStringName))) {
        	playerLabel.setLocation(34,
					HEIGHT);
        } else {
            playerLabel.setLocation(40,
				HEIGHT);
        }
        if (currentGameEngine.isRoundComplete()) {
            handList = ge.getHumanCardsAcc();
            // The queen check must run before filtering, because getCardsOf(HEARTS) drops spades;
            // the queen is then appended after the hearts.
            if (handList.contains(AllCards.CQS)) {
            	handList = handList.getCardsOf(Card.Suit.HEARTS);
            	handList.add(AllCards.CQS);
            } else handList = handList.getCardsOf(Card.Suit.HEARTS);
        } else {
            // The engine's hand is cloned before reverseList runs on it.
            handList = ge.getPlayerHand(playerStringName).clone();
        }
        // Index 0 is drawn rightmost, so after reversal the last card of the list takes the
        // rightmost slot.
        handList.reverseList();
        
        int index = 0;
        for (Card tmp: handList) {
            aCard = new JLabel(CardImages.getCard(tmp));
            aCard.setSize(CARD_SIZE);
            // getCard maps this name back to a Card in the click handler, so both sides must use
            // the same two-letter format.
            aCard.setName(tmp.toCompactString());
            aCard.addMouseListener(new MouseListener() {
                public void mouseClicked(MouseEvent e) {
                    Component currentComp = e.getComponent();
                    // Clicks do nothing once the round is complete, since the panel then only
                    // shows taken cards.
                    if (!currentGameEngine.isRoundComplete()) {
                        if (currentGameEngine.isPassingFinish()) {
                            try {
                                // Clicks are ignored while a trick is complete. The label is
                                // removed only when humPlayCard returns normally; a refused card
                                // stays in the hand and the panel is redrawn.
                                if (!currentGameEngine.isTrickComplete()) {
                                    Card tmpCard = getCard(currentComp.getName());
                                    currentGameEngine.humPlayCard(tmpCard);
                                    handPanel.remove(currentComp);
                                }
                            } catch (GameEngineException ex) {
                                refresh();
                            }
                            
                        } else {
                            // selectCard toggles, but the card is raised either way; a card just
                            // deselected stays raised until the pointer leaves it, because
                            // mouseExited lowers only unselected cards.
                            selectCard(e.getComponent());
                            rollOverEffect(e.getComponent(), 1);
                        }
                        refresh();
                    }
                }
                public void mouseEntered(MouseEvent e) {
                    // Hover raises and lowers only unselected cards, so selected cards stay up at
                    // y 5.
                    if (!currentGameEngine.isRoundComplete()
                    		&& !selectedCards.contains(e.getComponent())) {
                        rollOverEffect(e.getComponent(), 1);
                    }
                    
                }
                public void mouseExited(MouseEvent e) {
                    if (!currentGameEngine.isRoundComplete()
                    		&& !selectedCards.contains(e.getComponent())) {
                        rollOverEffect(e.getComponent(), 0);
                    }
                }
                public void mousePressed(MouseEvent e) {
                }
                public void mouseReleased(MouseEvent e) {
                }
            });
            
            handPanel.add(aCard);
            // For 13 cards the offset term is 0, so index 0 lands at x 500 and index 12 at 500 -
            // 6000/15 = 100. For 7 cards, (int)(0.4615 * 433) = 199, so index 6 lands at 500 - 200
            // - 199 = 101. The leftmost card therefore stays near x 100 as the hand shrinks.
            aCard.setLocation(WIDTH - WIDTH * index / FIFTEEN 
            				  - (int) ((1 - handList.size() / 13.0) * 433), HEIGHT);
            index++;
        }
        // passOption assigns passingButton, so it must run before the button is added and sized.
        if (!currentGameEngine.isPassingFinish()) {
            passOption();
            handPanel.add(passingButton);
            passingButton.setSize(NAME_SIZE);
            passingButton.setLocation(PASS_BUTTON_LEFT, HUNDRED);
        }
        
        if (currentGameEngine.isRobotMode() 
        && !currentGameEngine.isGameComplete()) {
            JButton autoplayOFF = new JButton("STOP");
            autoplayOFF.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Ignored between rounds and after the game ends, when there is nothing to
                    // hand back to the human.
                    if (!currentGameEngine.isRoundComplete() 
                    	&& !currentGameEngine.isGameComplete()) {
                        currentGameEngine.setHumanMode();
                    }
                }
            });
            handPanel.add(autoplayOFF);
            autoplayOFF.setSize(AUTOBUTTON_SIZE);
            autoplayOFF.setLocation(PASS_BUTTON_LEFT, AUTOPLAY_OFF_HEIGHT);
        }
       // The panel asks its container's layout for no size of its own.
       handPanel.setPreferredSize(new Dimension(0, 0));
        return handPanel;
    }
    /**
     * Returns the JPanel of handPanel.
     * @return JPanel
     */
    
    public final JPanel getJPanel() {
        return handPanel;
    }
    @Override
    public final void handleEvent() {
        // The name is refreshed first, because both the hand lookup and createHand rely on it.
        updateName();
        handList = currentGameEngine.getPlayerHand(playerStringName).clone();
        renewPanel(currentGameEngine, playerStringName);
        refresh();
        
    }
    
    /**
     * invalidate and validate redo layout after labels are added or removed, and repaint then
     * redraws the panel.
     */
    private void refresh() {
        handPanel.invalidate();
        handPanel.validate();
        handPanel.repaint();
    }
    
    private JButton passOption() {

        passingButton = new JButton("PASS");
        passingButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                // Fewer or more than three selections leave everything unchanged.
                if (selectedCards.size() ==  THREE) {
                	passingCardList = new CardList(THREE);
                    // Always reads and removes element 0, so three rounds of this loop empty
                    // selectedCards in click order while taking the labels off the panel.
                    for (int index = 0; index < THREE; index++) {
                        Card tmpCard = getCard(selectedCards.get(0).getName());
                        passingCardList.add(tmpCard);
                        handPanel.remove(selectedCards.remove(0));
                    }
                    sendCards();
                    // The button is removed after the cards are sent, so passing can't be
                    // triggered twice from this panel.
                    handPanel.remove(passingButton);
                    refresh();
                }
                else return;
            }
        });
        return passingButton;
    }
    
    /**
     * Sends the passed cards to engine. 
     */
    
    public final void sendCards() {
        // Sends whatever the PASS handler last built into passingCardList.
        currentGameEngine.humPassCards(passingCardList);
    }
    
    /**
     * Turns a label name built by toCompactString back into the shared AllCards constant; any
     * other string returns null.
     */
    private Card getCard(String card) {
    	if (card.equals("2C")) return AllCards.C2C;
        if (card.equals("3C")) return AllCards.C3C;
        if (card.equals("4C")) return AllCards.C4C;
        if (card.equals("5C")) return AllCards.C5C;
        if (card.equals("6C")) return AllCards.C6C;
        if (card.equals("7C")) return AllCards.C7C;
        if (card.equals("8C")) return AllCards.C8C;
        if (card.equals("9C")) return AllCards.C9C;
        if (card.equals("TC")) return AllCards.CTC;
        if (card.equals("JC")) return AllCards.CJC;
        if (card.equals("QC")) return AllCards.CQC;
        if (card.equals("KC")) return AllCards.CKC;
        if (card.equals("AC")) return AllCards.CAC;
        if (card.equals("2S")) return AllCards.C2S;
        if (card.equals("3S")) return AllCards.C3S;
        if (card.equals("4S")) return AllCards.C4S;
        if (card.equals("5S")) return AllCards.C5S;
        if (card.equals("6S")) return AllCards.C6S;
        if (card.equals("7S")) return AllCards.C7S;
        if (card.equals("8S")) return AllCards.C8S;
        if (card.equals("9S")) return AllCards.C9S;
        if (card.equals("TS")) return AllCards.CTS;
        if (card.equals("JS")) return AllCards.CJS;
        if (card.equals("QS")) return AllCards.CQS;
        if (card.equals("KS")) return AllCards.CKS;
        if (card.equals("AS")) return AllCards.CAS;
        if (card.equals("2D")) return AllCards.C2D;
        if (card.equals("3D")) return AllCards.C3D;
        if (card.equals("4D")) return AllCards.C4D;
        if (card.equals("5D")) return AllCards.C5D;
        if (card.equals("6D")) return AllCards.C6D;
        if (card.equals("7D")) return AllCards.C7D;
        if (card.equals("8D")) return AllCards.C8D;
        if (card.equals("9D")) return AllCards.C9D;
        if (card.equals("TD")) return AllCards.CTD;
        if (card.equals("JD")) return AllCards.CJD;
        if (card.equals("QD")) return AllCards.CQD;
        if (card.equals("KD")) return AllCards.CKD;
        if (card.equals("AD")) return AllCards.CAD;
        if (card.equals("2H")) return AllCards.C2H;
        if (card.equals("3H")) return AllCards.C3H;
        if (card.equals("4H")) return AllCards.C4H;
        if (card.equals("5H")) return AllCards.C5H;
        if (card.equals("6H")) return AllCards.C6H;
        if (card.equals("7H")) return AllCards.C7H;
        if (card.equals("8H")) return AllCards.C8H;
        if (card.equals("9H")) return AllCards.C9H;
        if (card.equals("TH")) return AllCards.CTH;
        if (card.equals("JH")) return AllCards.CJH;
        if (card.equals("QH")) return AllCards.CQH;
        if (card.equals("KH")) return AllCards.CKH;
        if (card.equals("AH")) return AllCards.CAH;

        return null;
    }
    
    private void selectCard(Component component) {
        // With three cards already selected, clicking a fourth unselected card takes the first
        // branch, and remove then finds nothing, so the selection stays the same.
        if (selectedCards.contains(component) 
        		|| selectedCards.size() >= THREE) {
        	selectedCards.remove(component);
        } else {
        	selectedCards.add(component);
        }
    }
    
    private void rollOverEffect(Component component, int direction) {

        // The loop only steps y, so the card ends at HEIGHT - 15 = 5 when raised (1) or at HEIGHT
        // = 20 when lowered (0); any other direction value leaves the card where it is.
        if (direction == 1) {
            for (int i = 1; i <= FIFTEEN; i++) {
                component.setLocation(component.getX(), HEIGHT - i);
            }
            return;
        } else if (direction == 0) {
            for (int i = 1; i <= FIFTEEN; i++) {
                component.setLocation(component.getX(), HEIGHT - FIFTEEN + i);
            }

            return;
        }
    }
    
    private void renewPanel(GameEngine ge, String pName) {
        // Arguments are evaluated left to right, so renewHand receives the old handPanel first and
        // then the new panel from createHand, which has already repointed the field.
        renewHand(handPanel, createHand(ge, ""));
        refresh();
    }
}
