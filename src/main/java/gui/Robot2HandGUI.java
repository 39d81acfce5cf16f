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
public class Robot2HandGUI extends MainApplication implements Observer {

  private static final int TWO = 2;
  private static final int THREE = 3;
  private static final int FIFTEEN = 15;
  /**
   * WIDTH is the x of the first card drawn; HEIGHT is the fixed y of the whole row.
   */
  private static final int WIDTH = 500;
  private static final int HEIGHT = 17;

  /**
   * A constructor.
   * 
   * @param ge
   *            the fGE
   */
  public Robot2HandGUI(final GameEngine ge) {

    fGE = ge;
    // handPanel is static, so all Robot2HandGUI objects share one panel and the latest createHand
    // call decides what it holds.
    handPanel.setLayout(null);
    handPanel.setOpaque(false);

  }

  /**
   * update the names.
   */
  public final void updateName() {

    name = fGE.getRobot2Name();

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

    // if the player wins the last round
    if ((fGE.getLastWinner() != null) && (fGE.getLastWinner().equals(name))) {
      playerName.setForeground(Color.orange);

      playerName.setFont(new Font(playerName.getFont().getFamily(), Font.BOLD
          , 16));
    } else {
      playerName.setForeground(Color.white);
    }

    playerName.setSize(NAME_SIZE);
    handPanel.add(playerName);

    // The winner's name moves 6 px left: 40 - 2*3 = 34.
    if ((fGE.getLastWinner() != null) && (fGE.getLastWinner().equals(name))) {
      playerName.setLocation(NAME_X - TWO * THREE, NAME_Y);
    } else {
      playerName.setLocation(NAME_X, NAME_Y);
    }

    // if round is complete, display all hearts accumulated
    if (fGE.isRoundComplete()) {
      list = ge.getRobot2CardsAcc();

      // contains is checked on the whole accumulated list, before it is narrowed to hearts, so CQS
      // can be added back after the filter.
      if (list.contains(AllCards.CQS)) {
        list = list.getCardsOf(Card.Suit.HEARTS);
        list.add(AllCards.CQS);
      } else {
        list = list.getCardsOf(Card.Suit.HEARTS);
      }

    } else { // if round is not complete, display hand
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
      
      // x = 500 - (500*i)/15 - (int)((1 - n/13) * 433). Integer division gives steps of 33 or 34
      // px (0, 33, 66, 100, ...). With 13 cards the offset is 0 and x runs from 500 down to 100.
      // With 5 cards it is 266 and x runs from 234 down to 101, so the left end stays near 100.
      aCard.setLocation((WIDTH - ((WIDTH * i) / FIFTEEN)
          - (int) ((1 - (list.size() / 13.0)) * 433.0)), HEIGHT);
      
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

    // Revalidate and repaint after the children were replaced so the new labels appear.
    handPanel.invalidate();
    handPanel.validate();
    handPanel.repaint();

  }

  /**
   * Create or renew the north panel.
   * 
   * @param ge
   *            the fGE
   */
  private void renewPanel(final GameEngine ge) {

    renewNorth(handPanel, createHand(ge));
    refresh();

  }

  private static final Dimension CARD_SIZE =
      new Dimension(80, 100);
  private static final Dimension NAME_SIZE = new Dimension(80
      , 20);

  private static final int NAME_X = 40;
  private static final int NAME_Y = 25;

  // name will be chosen by user later
  private String name;

  private CardList list;

  private GameEngine fGE;

  // for displaying the north player panel
  private static final JPanel handPanel = new JPanel();
  private JLabel aCard;

  private JLabel playerName;

}
