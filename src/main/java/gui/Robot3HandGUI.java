package gui;

import hearts.game.GameEngine;
import hearts.game.Observer;
import hearts.util.AllCards;
import hearts.util.Card;
import hearts.util.CardImages;
import hearts.util.CardList;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This class GUI for robot hand. 
 * 
 */
public class Robot3HandGUI extends MainApplication implements Observer {

  private static final int THREE = 3;
  private static final int FIFTEEN = 15;
  /**
   * WIDTH is the fixed x of every card in this vertical stack; HEIGHT is the y of the first card
   * drawn.
   */
  private static final int WIDTH = 30;
  private static final int HEIGHT = 300;

  /**
   * A constructor.
   * 
   * @param ge
   *            the fGE
   */
  public Robot3HandGUI(final GameEngine ge) {

    fGE = ge;
    // handPanel is static, so all Robot3HandGUI objects share one panel and the latest createHand
    // call decides what it holds.
    handPanel.setLayout(null);
    handPanel.setOpaque(false);

  }

  /**
   * updateName.
   */
  public final void updateName() {

    name = fGE.getRobot3Name();

  }

  /**
   * createHand.
   * 
   * @param ge
   *            the fGE
   * @return handPanel
   */
  public final JPanel createHand(final GameEngine ge) {

    // Rebuilt from scratch on each call; removeAll drops the previous labels so cards do not pile
    // up.
    handPanel.removeAll();
    handPanel.setLayout(null);
    handPanel.setOpaque(false);

    playerName = new JLabel(name);

    // The last winner's name is orange, bold 16, and moved 6 px left (55 - 2*3 = 49).
    if ((fGE.getLastWinner() != null) && (fGE.getLastWinner().equals(name))) {
      playerName.setForeground(Color.orange);

      playerName.setFont(new Font(playerName.getFont().getFamily(), Font.BOLD
          , 16));
    } else {
      playerName.setForeground(Color.white);
    }

    playerName.setSize(NAME_SIZE);
    handPanel.add(playerName);

    if ((fGE.getLastWinner() != null) && (fGE.getLastWinner().equals(name))) {
      playerName.setLocation(NAME_X - 2 * THREE, NAME_Y);
    } else {
      playerName.setLocation(NAME_X, NAME_Y);
    }

    // if round is complete, display all hearts accumulated
    if (fGE.isRoundComplete()) {
      list = ge.getRobot3CardsAcc();

      // contains is checked on the whole accumulated list, before it is narrowed to hearts, so CQS
      // can be added back after the filter.
      if (list.contains(AllCards.CQS)) {
        list = list.getCardsOf(Card.Suit.HEARTS);
        list.add(AllCards.CQS);
      } else {
        list = list.getCardsOf(Card.Suit.HEARTS);
      }
    } else { 
		// if round is not complete, display hand
      list = ge.getPlayerHand(name).clone();
    }

    list.reverseList();
    int i = 0;
    
    for (Card tmp : list) {

      if (fGE.isRoundComplete()) {
        // display the cards if round finished
        aCard = new JLabel(CardImages.getCard(tmp));
      } else {
        // display the card backs if the round still ongoing
        aCard = new JLabel(CardImages.getBack());
      }

      // With a null layout each label needs an explicit size and location or it does not show.
      aCard.setSize(CARD_SIZE);
      aCard.setName(tmp.toCompactString());
      handPanel.add(aCard);
      // Same formula as the west stack: 13 cards give y from 300 down to 60; 5 cards give an
      // offset of 158 and y from 142 down to 62. Above 13 the offset turns negative.
      aCard.setLocation(WIDTH, (HEIGHT - ((HEIGHT * i) / FIFTEEN)
          - (int) ((1 - (list.size() / 13.0)) * 258.0)));
      i++;
    }

    handPanel.setPreferredSize(new Dimension(0, 0));
    return handPanel;

  }

  /**
   * get panel of the hand.
   * 
   * @return handPanel
   */
  public final JPanel getJPanel() {

    return handPanel;

  }

  @Override
  public final void handleEvent() {

    // The name is refreshed first because the hand is looked up by name.
    updateName();
    list = fGE.getPlayerHand(name).clone();
    renewPanel(fGE);

  }

  /**
   * Refresh the hand panel.
   */
  private void refresh() {

    handPanel.invalidate();
    handPanel.validate();
    handPanel.repaint();

  }

  /**
   * Create or renew the east panel.
   * 
   * @param ge
   *            the fGE
   */
  private void renewPanel(final GameEngine ge) {

    renewEast(handPanel, createHand(ge));
    refresh();

  }

  private static final Dimension CARD_SIZE =
      new Dimension(80, 100);
  private static final Dimension NAME_SIZE = new Dimension(80
      , 20);

  private static final int NAME_X = 55;
  private static final int NAME_Y = 25;

  // name will be chosen by user later
  private String name;

  private CardList list;

  private GameEngine fGE;

  // for displaying the east player panel
  private static final JPanel handPanel = new JPanel();
  private JLabel aCard;

  private JLabel playerName;

}
