package hearts.game;

import hearts.model.Game;
import hearts.model.IImmutableGameState;
import hearts.model.Player;
import hearts.robots.IRobot;
import hearts.robots.PredictableRobot;
import hearts.robots.RandomRobot;
import hearts.robots.SmartRobot;
import hearts.robots.SmartRobot2;
import hearts.robots.SmartRobot3;
import hearts.robots.StupidRobot;
import hearts.util.AllCards;
import hearts.util.Card;
import hearts.util.CardList;
import hearts.util.Deck;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.Timer;

public class GameEngine implements Observable {

  private int highestScore = 0;
  private int numOfRound = 0;
  /**
   * Cycles 1..4 across rounds: 1 passes left, 2 passes right, 3 passes across, and 4 means no
   * passing.
   */
  private int directionPass = 1;
  private boolean robotMode = false;
  private Game myGame = new Game();
  private IImmutableGameState myIGW;
  private Deck myDeck = new Deck();
  private HashMap<String, Player> players = new HashMap<String, Player>();
  private HashMap<String, Integer> scoreList = new HashMap<String, Integer>();
  private CardList cardsPlayed = new CardList(52);
  /**
   * Static, so every GameEngine instance shares it. It holds the suit led by the current trick and
   * is null between tricks.
   */
  private static Card.Suit suitLed = null;

  // Provide the most recent winner information during each round.
  private String pC2CHolder;
  private String lastTrickWinner;
  private String dealerName;
  private String gameWinner;

  // four names values.
  private String humanName;
  private String robotName1;
  private String robotName2;
  private String robotName3 = null;

  // Robot AI reference
  private IRobot rAI1;
  private IRobot rAI2;
  private IRobot rAI3 = null;
  // The AI of a robot in the human seat, in robot mode only.
  private IRobot humanAI = null;

  // four cardToPlay values.
  private Card chosenCard;// The card played by the human user.
  private Card robot1CardToPlay;
  private Card robot2CardToPlay;
  private Card robot3CardToPlay = null;

  // Observer List
  private ArrayList<Observer> observerList = new ArrayList<Observer>();
  private MyLogger geLogger = new MyLogger();

  private HashMap<String, PlayerHistory> playerStat =
      new HashMap<String, PlayerHistory>();

  // Variables regarding flow controls
  private static final int NUM_THREE = 3;
  private static final int NUM_FOUR = 4;

  private boolean passingFinish = false;
  private boolean trickComplete = false;
  private boolean roundComplete = false;
  private boolean gameComplete = false;

  private static int DELAY = 1000;
  private static int SMALL_DELAY = 300;

  /**
   * Constructor for GameEngine().
   */
  public GameEngine() {
    myIGW = myGame.getImmutableState();
  }

  /**
   * Reset GameEngine.
   */
  public void reset() {
    highestScore = 0;
    numOfRound = 0;

    robotMode = false;

    directionPass = 1;
    myGame = new Game();
    myIGW = myGame.getImmutableState();
    myDeck = new Deck();
    players = new HashMap<String, Player>();
    scoreList = new HashMap<String, Integer>();
    cardsPlayed = new CardList(52);

    pC2CHolder = null;
    lastTrickWinner = null;
    dealerName = null;
    humanName = null;
    robotName1 = null;
    robotName2 = null;
    robotName3 = null;
    rAI1 = null;
    rAI2 = null;
    rAI3 = null;
    humanAI = null;
    chosenCard = null;
    robot1CardToPlay = null;
    robot2CardToPlay = null;
    robot3CardToPlay = null;

    passingFinish = false;
  }

  /**
   * Reset GameEngine while keep players.
   */
  public void resetKeepPlayer() {
    highestScore = 0;
    numOfRound = 0;

    directionPass = 1;
    myGame = new Game();
    myIGW = myGame.getImmutableState();
    myDeck = new Deck();
    cardsPlayed = new CardList(52);

    pC2CHolder = null;
    lastTrickWinner = null;
    dealerName = null;
    chosenCard = null;
    robot1CardToPlay = null;
    robot2CardToPlay = null;
    robot3CardToPlay = null;

    passingFinish = false;

    // Builds fresh Player objects under the same names, which empties hands and scores. Seat
    // names, AIs, robotMode and win history are kept.
    HashMap<String, Player> tmpPlayers = new HashMap<String, Player>();

    for (Player p : players.values()) {
      String tmpName = p.getName();
      tmpPlayers.put(tmpName, new Player(tmpName));
    }
    players = tmpPlayers;

    HashMap<String, Integer> tmpScoreList = new HashMap<String, Integer>();

    // Every kept player starts again at score 0, so getScore stays defined for each name.
    for (Player p : players.values()) {
      tmpScoreList.put(p.getName(), 0);
    }
    scoreList = tmpScoreList;
  }

  /**
   * Reset Observers.
   */
  public void resetObservers() {
    observerList = new ArrayList<Observer>();
  }

  /**
   * Reset Player History.
   */
  public void resetStat() {
    playerStat = new HashMap<String, PlayerHistory>();
  }

  /**
   * Notify Observers that they have a change.
   */
  @Override
  public void notifyObservers() {
    if (!observerList.isEmpty()) {
      for (Observer ob : observerList) {
        ob.handleEvent();
      }
      return;
    }
  }

  /**
   * Determines if GameEngine is currently running robotMode.
   * 
   * @return boolean about robot mode situation.
   */
  public boolean isRobotMode() {
    return robotMode;
  }

  /**
   * Determines if the passing stage of the current round is finished.
   *
   * @return boolean whether passing is finished.
   */
  public boolean isPassingFinish() {
    return passingFinish;
  }

  /**
   * Determines whether Trick is complete.
   * 
   * @return boolean trickComplete
   */
  public boolean isTrickComplete() {
    return trickComplete;
  }

  /**
   * Determines whether Round is complete.
   * 
   * @return boolean roundComplete
   */
  public boolean isRoundComplete() {
    return roundComplete;
  }

  /**
   * Determines whether Game is complete.
   * 
   * @return boolean gameComplete
   */
  public boolean isGameComplete() {
    return gameComplete;
  }

  /**
   * Determines the name of the dealer of the current round.
   * 
   * @return String(player name).
   */
  public String getDealer() {
    return dealerName;
  }

  /**
   * Functionality: Get the players' names, and return in an ArrayList of name
   * strings. The current human player should always be first, followed by the
   * robot players.
   *
   * @return pList an ArrayList of the players' name strings
   */
  public ArrayList<String> getPlayerList() {
    // Built in seat order: human, robot1, robot2, robot3. Empty seats are skipped, so the list may
    // hold fewer than four names.
    ArrayList<String> pList = new ArrayList<String>(NUM_FOUR);

    if (players.containsKey(humanName)) {
      pList.add(humanName);
    }
    if (players.containsKey(robotName1)) {
      pList.add(robotName1);
    }
    if (players.containsKey(robotName2)) {
      pList.add(robotName2);
    }
    if (players.containsKey(robotName3)) {
      pList.add(robotName3);
    }

    return pList;
  }

  /**
   * The name of the most recent winner. Null if there was no previous winner.
   * 
   * @return most recent winner
   */
  public String getLastWinner() {
    return lastTrickWinner;
  }

  /**
   * The name of the winner of the game.
   * 
   * @return game winner
   */
  public String getGameWinner() {
    return gameWinner;
  }

  /**
   * Determines the way of passing cards in the current round. 1: to the next
   * player, 2: to the previous player, 3: across, 4: no passing
   * 
   * @return directionPass
   */
  public int getPassDir() {
    return directionPass;
  }

  /**
   * Determines the name of the human player in the current game.
   * 
   * @return String(player name).
   */
  public String getHumanPlayer() {
    return humanName;
  }

  /**
   * Determines the name of the first Robot player in the current game.
   * 
   * @return String(player name).
   */
  public String getRobot1Name() {
    if (robotName1 != null) {
      return robotName1;
    } else {
      // GameEngineException is thrown here without a throws clause, so it is unchecked. Callers
      // are not forced to handle it.
      throw new GameEngineException("Error: Name not defined yet");
    }
  }

  /**
   * Determines the name of the second Robot player in the current game.
   * 
   * @return String(player name).
   */
  public String getRobot2Name() {
    if (robotName2 != null) {
      return robotName2;
    } else {
      throw new GameEngineException("Error: Name not defined yet");
    }
  }

  /**
   * Determines the name of the third Robot player in the current game.
   * 
   * @return String(player name).
   */
  public String getRobot3Name() {
    if (robotName3 != null) {
      return robotName3;
    } else {
      throw new GameEngineException("Error: Name not defined yet");
    }
  }

  /**
   * Functionality: Get the selected card played by the human player
   * 
   * @return Card
   */
  public Card getHumanCard() {
    return chosenCard;
  }

  /**
   * Functionality: Get the selected card played by the First Robot
   *
   * @return Card
   */
  public Card getRobot1Card() {
    return robot1CardToPlay;
  }

  /**
   * Functionality: Get the selected card played by the Second Robot
   *
   * @return Card
   */
  public Card getRobot2Card() {
    return robot2CardToPlay;
  }

  /**
   * Functionality: Get the selected card played by the Third Robot
   *
   * @return Card
   */
  public Card getRobot3Card() {
    return robot3CardToPlay;
  }

  /**
   * Functionality: Provides Cards collected by Human player.
   *
   * @return cardsList Cards collected by Human player.
   */
  public CardList getHumanCardsAcc() {
    return myGame.getCardsAccumulated(humanName).clone();
  }

  /**
   * Functionality: Provides Cards collected by 1st Robot player.
   *
   * @return cardsList Cards collected by 1st Robot player.
   */
  public CardList getRobot1CardsAcc() {
    return myGame.getCardsAccumulated(robotName1).clone();
  }

  /**
   * Functionality: Provides Cards collected by 2nd Robot player.
   *
   * @return cardsList Cards collected by 2nd Robot player.
   */
  public CardList getRobot2CardsAcc() {
    return myGame.getCardsAccumulated(robotName2).clone();
  }

  /**
   * Functionality: Provides Cards collected by 3rd Robot player.
   *
   * @return cardsList Cards collected by 3rd Robot player.
   */
  public CardList getRobot3CardsAcc() {
    return myGame.getCardsAccumulated(robotName3).clone();
  }

  /**
   * Functionality: Provides Cards list of the hand of a player who is currently
   * in the game. Throw GameEngineException if the player is not in the game.
   *
   * @param pName
   *          player's name in String.
   * @return CardList provides cards hold by the player.
   * @throws GameEngineException
   *           if player does not exist
   */
  public CardList getPlayerHand(final String pName) throws GameEngineException {
    if (!players.containsKey(pName)) {
      throw new GameEngineException("Error: Getting a hand of the player who is not in the game.");
    } else {
      return players.get(pName).getHand().clone();
    }
  }

  /**
   * Functionality: Provides number of round in the game so far.
   *
   * @return numOfRound number of round in the game so far.
   */
  public int getNumOfRound() {
    return numOfRound;
  }

  /**
   * Functionality: Number of players in the game.
   *
   * @return number of players in the game.
   */
  public int getNumOfPlayers() {
    return players.size();
  }

  /**
   * Functionality: Provides the suit led in the current trick.
   * 
   * @return Suit the suit led in the current trick.
   */
  public Card.Suit getSuitLed() {
    return suitLed;
  }

  /**
   * Functionality: Returns the most recent score value of player pPlayer.;
   *
   * @param pName
   *          player's name in String.
   * @return int the most recent score value of Player pPlayer;
   * @throws GameEngineException
   *           if player does not exist
   */
  public int getScore(final String pName) throws GameEngineException {
    if (!players.containsKey(pName)) {
      throw new GameEngineException("Error: Getting a score of the player who is not in the game.");
    } else {
      return scoreList.get(pName);
    }
  }

  /**
   * Provides the highest score of all players at the current round. Used
   * informing end of the game once it reaches 100.
   * 
   * @return highestScore
   */
  public int getHighestScore() {
    return highestScore;
  }

  /**
   * Functionality: Returns list of cards played for the game, in chronological
   * order.
   *
   * @return cardsPlayed cards played for the game, in chronological order.
   */
  public CardList getCardsPlayedOfCurrentGame() {
    return cardsPlayed.clone();
  }

  /**
   * Functionality: Provides Win History of each player in the Game.
   *
   * @param pName
   *          player's name in String.
   * @return int Win History Number of the player in the Game.
   */
  public int getWinHistory(String pName) {
    return playerStat.get(pName).getWins();
  }

  /**
   * Functionality: Set the GameEngine to the Robot Play Mode.
   *
   */
  public void setRobotMode() {
    robotMode = true;
  }

  /**
   * Functionality: Set the GameEngine back to the Human Play Mode.
   *
   */
  public void setHumanMode() {
    robotMode = false;
  }

  /**
   * Functionality: Disable Logger.
   *
   */
  public void geDisableLogger() {
    geLogger.disableLogger();
  }

  /**
   * Functionality: Enable Logger.
   *
   */
  public void geEnableLogger() {
    geLogger.enableLogger();
  }

  /**
   * Functionality: Add the human player to the game with name pPlayer. If
   * there are already four players added to the game, the engine is in robot
   * mode, or a human player was already added, this method throws
   * GameEngineException.
   *
   * @param pPlayer
   *          player's name in String.
   * @throws GameEngineException
   *           if the player cannot be added.
   */
  public void addPlayer(String pPlayer) throws GameEngineException {
    if (robotMode) {
      throw new GameEngineException("Error: Cannot add human player in"
          + "the Robot AutoPlay Mode.");
    } else if (players.size() >= NUM_FOUR) {
      throw new GameEngineException("Error: Cannot add more than four"
          + " players to the game.");
    } else if (humanName != null) {
      throw new GameEngineException("Error: Cannot add two or more"
          + " human players.");
    } else {
      humanName = pPlayer;
      Player hPlayer = new Player(humanName);
      players.put(humanName, hPlayer);
      scoreList.put(humanName, 0);

      // Win history survives reset(), so a returning human keeps earlier wins.
      if (playerStat.get(humanName) == null) {
        playerStat.put(humanName, new PlayerHistory(humanName));
      }

      geLogger.playerEnterGame(pPlayer);

    }
  }

  /**
   * Functionality: Adds the robot player pRobotName to the game, filling the
   * first free robot seat. If the desired number of players are already in the
   * game, the name is a duplicate, or the last seat is needed for the human
   * player, then throw a GameEngineException.
   *
   * @param pRobotName
   *          robot's name in String.
   * @param type
   *          robot's type: 0 random, 1 predictable, 2 smart, 3 smart2,
   *          4 smart3, 5 stupid
   * @throws GameEngineException
   *           if the robot cannot be added.
   */
  public void addRobot(String pRobotName, int type)
      throws GameEngineException {
    // In human mode, the fourth seat is kept for the human once three robots are seated without
    // one.
    if (!robotMode && players.size() == 3
        && humanName == null) {
      throw new GameEngineException("Error: A human player is needed"
          + " in the Human Play Mode. You can use addPlayer() to add a human"
          + " player.");
    } else if (players.size() >= NUM_FOUR) {
      throw new GameEngineException("Error: Cannot add more than four "
          + "players to the game.");
    } else if (players.containsKey(pRobotName)) {
      throw new GameEngineException("Error: Adding a duplicate player"
          + " to the game.");
    } else {
      // Robots fill the seats in order robot1, robot2, robot3, then the human seat.
      if (robotName1 == null) {
        robotName1 = pRobotName;
        rAI1 = newRobotAI(type);

      } else if (robotName2 == null) {
        robotName2 = pRobotName;
        rAI2 = newRobotAI(type);

      } else if (robotName3 == null) {
        robotName3 = pRobotName;
        rAI3 = newRobotAI(type);
      } else {
        // In robot mode the fourth robot takes the human seat and plays with its own AI.
        humanName = pRobotName;
        humanAI = newRobotAI(type);
      }

      Player tmpRobot = new Player(pRobotName);

      players.put(pRobotName, tmpRobot);
      scoreList.put(pRobotName, 0);
      // Unlike addPlayer, this always replaces the player's history, so a robot's win count starts
      // at zero each time it is added.
      playerStat.put(pRobotName, new PlayerHistory(pRobotName));

      geLogger.robotEnterGame(pRobotName);
    }

  }

  /**
   * Creates the AI of a robot type.
   *
   * @param type
   *          robot's type: 0 random, 1 predictable, 2 smart, 3 smart2,
   *          4 smart3, 5 stupid
   * @return the AI, or null for any other type.
   */
  private static IRobot newRobotAI(int type) {
    switch (type) {
      case 0:
        return new RandomRobot();
      case 1:
        return new PredictableRobot();
      case 2:
        return new SmartRobot();
      case 3:
        return new SmartRobot2();
      case 4:
        return new SmartRobot3();
      case 5:
        return new StupidRobot();
      // Any type outside 0..5 leaves the seat's AI null.
      default:
        return null;
    }
  }

  /**
   * Functionality: Copies each player's current score into the score list.
   */
  public void updateScores() {
    for (Player p : players.values()) {
      // scoreList mirrors the cumulative score held by each Player. It is refreshed only by this
      // method and by the reset methods.
      Integer newScore = p.getScore();
      scoreList.remove(p.getName());
      scoreList.put(p.getName(), newScore);
    }
  }

  /**
   * Functionality: Sets the dealer of the current round.
   *
   * @param myDealer
   *          the player selected as dealer.
   */
  public void selectDealer(String myDealer) {
    dealerName = myDealer;
    geLogger.dealerSelect(myDealer);
  }

  /**
   * To update Highest Score of all players at the current round.
   */
  public void updateHighestScore() {
    // Starts from the previous maximum, so highestScore never goes down within a game. Scores only
    // grow by addition.
    int tmpMax = highestScore;

    for (Integer i : scoreList.values()) {
      if (tmpMax < i) {
        tmpMax = i;
      }
    }

    highestScore = tmpMax;
  }

  /**
   * Functionality: Starts the next round of the game, or finishes the game if
   * the highest score has reached 100.
   *
   * @throws GameEngineException
   *           if not all four players are in the game.
   */
  public void newGame() throws GameEngineException {

    // Exactly four players are required, because passing, dealing and trick control all address
    // the four seats by name.
    if (players.size() != NUM_FOUR) {
      throw new GameEngineException("Error: Nunber of players are incorrect."
          + " Game cannot start.");
    } else {
      // Both flags are cleared before gameStart, which may set gameComplete again at once if the
      // score limit was reached.
      roundComplete = false;
      gameComplete = false;

      gameStart();

      // With a robot in the human seat no window moves the game on, so the whole game is played
      // here, round after round, until a score has reached 100.
      while (humanAI != null && !gameComplete) {
        if (roundComplete) {
          roundComplete = false;
          gameStart();
        } else if (!passingFinish) {
          humPassCards(humanAI.getCardsToPass(getPlayerHand(humanName)));
        } else if (trickComplete) {
          humModeRoundControl();
        } else {
          humPlayCard(humanAI.getCardToPlay(myIGW, humanName, null,
              getPlayerHand(humanName)));
        }
      }
    }
  }

  /**
   * Robot Autoplay Mode. A robot seated in the human seat is played by
   * newGame, so nothing is scheduled for it here.
   * 
   * @param pGE
   *          GameEngine
   */
  public void autoplay(GameEngine pGE) {

    if (!robotMode) {
      throw new GameEngineException("Current mode is not autoplay mode");
    } else if (humanAI == null) {
      // A PredictableRobot chooses for the human seat. It works on a copy of the hand taken now,
      // before the timer fires.
      IRobot rAI4 = new PredictableRobot();
      // This timer used to delay each step

      final CardList hand = players.get(humanName).getHand().clone();

      if (!passingFinish) {

        JButton conti = new JButton();
        // A javax.swing.Timer fires on the Swing event thread after DELAY milliseconds (1000). It
        // clicks a hidden button, and that button's listener makes the move for the human seat.
        final Timer timer = new Timer(DELAY,
          new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
              conti.doClick();
            }
        });
        conti.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            pGE.humPassCards(rAI4.getCardsToPass(hand));
            // Swing timers repeat by default. Stopping the timer inside the listener makes it fire
            // only once per autoplay call.
            timer.stop();
          }
        });
        timer.start();

      } else if (passingFinish) {

        JButton conti = new JButton();
        final Timer timer = new Timer(DELAY,
                                new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
              conti.doClick();
            }
        });
        conti.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {

           // This reenters the normal human path, so the same checkValidPlay rules apply to the
           // robot's choice.
           pGE.humPlayCard(rAI4.getCardToPlay(myIGW,
                                      humanName, null, hand));
           timer.stop();
          }
        });
        timer.start();
      }
    }
  }

  /**
   * Game start procedure.
   */
  private void gameStart() {
    // A game ends only at the start of a round, once the highest cumulative score is 100 or more.
    // The round that crossed 100 is played out first.
    if (highestScore >= 100) {
      geLogger.printEndOfGame(numOfRound);
      geLogger.printGameScore(humanName,
          scoreList.get(humanName));
      geLogger.printGameScore(robotName1,
          scoreList.get(robotName1));
      geLogger.printGameScore(robotName2,
          scoreList.get(robotName2));
      geLogger.printGameScore(robotName3,
          scoreList.get(robotName3));

      // The lowest score wins. The search starts from the human and replaces the winner only on a
      // strictly lower score. A tie at the lowest score therefore keeps the human, or else the
      // first tied player in HashMap iteration order.
      Player winner = players.get(humanName);

      for (Player p : players.values()) {
        if (p.getScore() < winner.getScore()) {
          winner = p;
        }
      }
      gameWinner = winner.getName();
      playerStat.get(winner.getName()).addWin();
      geLogger.printWinner(winner.getName());
      gameComplete = true;

      notifyObservers();
      return;
    }
    // Reset the values:
    numOfRound++;
    if (numOfRound == 1) {
      geLogger.gameStart();
    }
    // Observers are told about the new round number before the fresh game and deck replace the old
    // ones.
    notifyObservers();
    myGame = new Game();
    myIGW = myGame.getImmutableState();
    myDeck = new Deck();
    // Shuffle the deck
    myDeck.shuffle();
    geLogger.shuffleDeck();
    notifyObservers();

    cardsPlayed = new CardList(52);
    Player humanPlayer = players.get(humanName);
    Player robot1 = players.get(robotName1);
    Player robot2 = players.get(robotName2);
    Player robot3 = players.get(robotName3);
    // sets up the cards
    distributeCard(humanPlayer, robot1, robot2, robot3);
    // waiting stage, the player needs to decide whether pass card or not.
    if (directionPass == 4) {
      passingFinish = true;
      // A direction of 4 means no passing this round. Play starts at once, and the next round
      // passes to the left again.
      directionPass = 1;
      notifyObservers();
      humModeRoundControl();
    } else { // Passing stage, ask the human user to select three cards
      // The round stays in the passing stage until humPassCards is called, either from the UI or
      // from autoplay.
      passingFinish = false;

    } // End of passing stage, player did not select 3 cards yet.

    // Robot autoplay mode: a round with no passing has had its autoplay from humModeRoundControl.
    if (robotMode && !passingFinish) {
      autoplay(this);
    }

    notifyObservers();
  }

  /**
   * Functionality: Passes the human player's cards cList and the robots' chosen
   * cards according to the current directionPass, then starts the first trick.
   * This is only used under PASSING STAGE.
   *
   * @param cList
   *          cardList passed by Human player
   *
   */

  public void humPassCards(CardList cList) {

    CardList r1CardsTBPassed =
        rAI1.getCardsToPass(players.get(robotName1).getHand());

    CardList r2CardsTBPassed =
        rAI2.getCardsToPass(players.get(robotName2).getHand());

    CardList r3CardsTBPassed =
        rAI3.getCardsToPass(players.get(robotName3).getHand());

    // remove cards
    players.get(humanName).removeCards(cList);
    notifyObservers();
    players.get(robotName1).removeCards(r1CardsTBPassed);
    notifyObservers();
    players.get(robotName2).removeCards(r2CardsTBPassed);
    notifyObservers();
    players.get(robotName3).removeCards(r3CardsTBPassed);
    notifyObservers();

    // Seats run human, robot1, robot2, robot3, which is the order getPlayerList returns. Direction
    // 1 sends each hand to the next seat, so the human receives robot3's cards and gives to
    // robot1.
    if (directionPass == 1) {
      players.get(humanName).addCards(r3CardsTBPassed);
      notifyObservers();

      players.get(robotName1).addCards(cList);
      notifyObservers();

      players.get(robotName2).addCards(r1CardsTBPassed);
      notifyObservers();

      players.get(robotName3).addCards(r2CardsTBPassed);
      notifyObservers();

      geLogger.printPassingCards(humanName, robotName1, cList);
      geLogger.printPassingCards(robotName1, robotName2, r1CardsTBPassed);
      geLogger.printPassingCards(robotName2, robotName3, r2CardsTBPassed);
      geLogger.printPassingCards(robotName3, humanName, r3CardsTBPassed);

    } else if (directionPass == 2) {
      // Direction 2 passes to the previous seat: the human receives robot1's cards, and the
      // human's cards go to robot3.
      players.get(humanName).addCards(r1CardsTBPassed);
      notifyObservers();

      players.get(robotName1).addCards(r2CardsTBPassed);
      notifyObservers();

      players.get(robotName2).addCards(r3CardsTBPassed);
      notifyObservers();

      players.get(robotName3).addCards(cList);
      notifyObservers();

      geLogger.printPassingCards(humanName, robotName3, cList);
      geLogger.printPassingCards(robotName1, humanName, r1CardsTBPassed);
      geLogger.printPassingCards(robotName2, robotName1, r2CardsTBPassed);
      geLogger.printPassingCards(robotName3, robotName2, r3CardsTBPassed);

    } else if (directionPass == 3) {
      // Direction 3 passes across: the human and robot2 swap, and so do robot1 and robot3.
      players.get(humanName).addCards(r2CardsTBPassed);
      notifyObservers();

      players.get(robotName1).addCards(r3CardsTBPassed);
      notifyObservers();

      players.get(robotName2).addCards(cList);
      notifyObservers();

      players.get(robotName3).addCards(r1CardsTBPassed);
      notifyObservers();

      geLogger.printPassingCards(humanName, robotName2, cList);
      geLogger.printPassingCards(robotName1, robotName3, r1CardsTBPassed);
      geLogger.printPassingCards(robotName2, humanName, r2CardsTBPassed);
      geLogger.printPassingCards(robotName3, robotName1, r3CardsTBPassed);

    } else if (directionPass == 4) {
      // Direction 4 hands each removed list back to its own player, so hands end up as they were
      // before the removals.
      players.get(humanName).addCards(cList);
      notifyObservers();

      players.get(robotName1).addCards(r1CardsTBPassed);
      notifyObservers();

      players.get(robotName2).addCards(r2CardsTBPassed);
      notifyObservers();

      players.get(robotName3).addCards(r3CardsTBPassed);
      notifyObservers();

      geLogger.printNoPassingCards();
    }
    // End of distributing cardlists

    if (directionPass < 4 && directionPass >= 1) {
      // Advances the cycle 1 → 2 → 3 → 4. A value of 4 is consumed in gameStart, which skips
      // passing for that round and resets to 1.
      directionPass++;
    } else {
      // Any value outside 1..3 restarts the cycle at 1.
      directionPass = 1;
    }

    // We finished passing stage:
    passingFinish = true;
    notifyObservers();
    humModeRoundControl();

  }

  /**
   * Functionality: Plays the card pCard for the human player after checking
   * that it is a valid play, then lets the remaining robots finish the trick.
   * @param pCard card object
   * @throws GameEngineException
   *           if the card is not a valid play.
   */
  public void humPlayCard(Card pCard) throws GameEngineException {
    // Validity is judged against the human's own hand and the current trick of this game.
    if (!checkValidPlay(myIGW,
        players.get(humanName).getHand(), pCard)) {
      throw new GameEngineException("Error: Attempting "
          + "to play an invalid card.");
    } else {
      // Take out the card to play from the hand of the player
      chosenCard = pCard;
      try {
        players.get(humanName).removeCard(pCard);

        // Add the play to current trick
        myGame.addPlay(humanName, chosenCard);
        geLogger.printPlayCard(humanName, pCard);
        cardsPlayed.add(pCard);
        
      } catch (GameEngineException e) {
        // This exception is not going to appear, if the previous
        // checkValidPlay did not throw the exception.
      }

      // Robots decide what to play next:
      humModeTrickControl();

    }
    
  }

  @Override
  public void addObservers(Observer pObserver) {
    observerList.add(pObserver);
  }

  @Override
  public void removeObservers(Observer pObserver) {
    observerList.remove(pObserver);
  }

  /**
   * Helper method to deal the deck to the players, one card each in turn.
   * 
   * @param p1
   *          Player
   * @param p2
   *          Player
   * @param p3
   *          Player
   * @param p4
   *          Player
   */
  private void distributeCard(Player p1, Player p2, Player p3, Player p4)
      throws GameEngineException {
    // Dealing from an empty deck throws instead of leaving every hand empty.
    if (myDeck.size() == 0) {
      throw new GameEngineException("Error: The deck is empty");
    }
    while (myDeck.size() > 0) {
      // Deals one card per player per pass, starting with p1. A full 52-card deck gives each
      // player 13 cards, and each loop pass draws four cards.
      p1.addCard(myDeck.draw());
      notifyObservers();
      p2.addCard(myDeck.draw());
      notifyObservers();
      p3.addCard(myDeck.draw());
      notifyObservers();
      p4.addCard(myDeck.draw());
      notifyObservers();
    }
  }

  /**
   * Checks whether a card may be played: 1) a hand holding the 2 of clubs must
   * play it; 2) when leading a trick, hearts may not be led before hearts have
   * been played unless the hand holds only hearts; 3) otherwise the card must
   * follow the suit led if the hand holds any card of that suit.
   * @param pIGS IImmutableGameState
   * @param pHand CardList
   * @param pCard Card
   * @return boolean about whether this is valid play.
   */
  public static boolean checkValidPlay(IImmutableGameState pIGS,
      CardList pHand, Card pCard) {
    // Method 1)
      if (pHand.contains(AllCards.C2C) && !(pCard
                            .equals(AllCards.C2C))) {
      // Applies whatever the trick state is. While the 2 of clubs is still in the hand, it is the
      // only legal card.
      return false;

    } else if (pIGS.getCurrentTrick().getCards().size() == 0) {
      // Method 2): leading the trick
      if (!pIGS.heartsPlayed()
              && pCard.getSuit().equals(Card.Suit.HEARTS)
              && pHand.getCardsNotOf(Card.Suit.HEARTS).size()
              != 0) {
        // Hearts may not lead before they have been played, unless every card in the hand is a
        // heart.
        return false;
      } else if (!pIGS.heartsPlayed()
              && pCard.getSuit().equals(Card.Suit.HEARTS)
              && pHand.getCardsNotOf(Card.Suit.HEARTS).size()
              == 0) {
        return true;
      } else { 
        return true;
      }
    } else {
      // Method 3): following suit
      if (pIGS.getCurrentTrick().getSuitLed().equals(pCard.getSuit())) {
        return true;
      } else if (pHand.getCardsOf(
        pIGS.getCurrentTrick().getSuitLed())
        .size() == 0) {
        // A card of another suit is allowed only when the hand has no card of the suit led.
        return true;
      } else {
        return false;
      }
    } 
  }

  /**
   * Robot that decide and play one card from a robot player in a trick.
   * @param pRobotName robot's name
   */
  private void robotDecideAndPlayOneCard(String pRobotName) {

    if (pRobotName.equals(robotName1)) {
      robot1CardToPlay = rAI1.getCardToPlay(myIGW,
                                      robotName1, null,
                                      players.get(robotName1).getHand());
      notifyObservers();
      addRobotPlay(robotName1, robot1CardToPlay);

    } else if (pRobotName.equals(robotName2)) {
      robot2CardToPlay = rAI2.getCardToPlay(myIGW,
                                      robotName2, null,
                                      players.get(robotName2).getHand());
      notifyObservers();
      addRobotPlay(robotName2, robot2CardToPlay);

    } else if (pRobotName.equals(robotName3)) {
      robot3CardToPlay = rAI3.getCardToPlay(myIGW,
                                      robotName3, null,
                                      players.get(robotName3).getHand());
      notifyObservers();
      addRobotPlay(robotName3, robot3CardToPlay);
    }
  }

  /**
   * Add Robot's play to the game.
   * 
   * @param name
   *          String
   * @param pCard
   *          Card
   */
  private void addRobotPlay(String name, Card pCard) {
    players.get(name).removeCard(pCard);
    notifyObservers();
    myGame.addPlay(name, pCard);
    // Only robot plays refresh suitLed here. It is taken from the game after the play, so the
    // first card of a trick sets it.
    suitLed = myGame.getSuitLed();
    notifyObservers();

    geLogger.printPlayCard(name, pCard);
    cardsPlayed.add(pCard);
  }
  
  /**
   * Helper method to control the whole trick under the human Play mode.
   */
  private void humModeTrickControl() {
    
    // Robots that have not played yet finish the trick:
    if (myIGW.getCurrentTrick().cardsPlayed() == NUM_THREE) {
      // The human has just played, so the trick size tells the seat the human played from. With 3
      // cards, robot2 led and only robot1 is left to play.
      robotDecideAndPlayOneCard(robotName1);
    } else if (myIGW.getCurrentTrick().cardsPlayed() 
                                      == 2) {
      // With 2 cards, robot3 led, so robot1 and then robot2 complete the trick.
      robotDecideAndPlayOneCard(robotName1);
      robotDecideAndPlayOneCard(robotName2);
    } else if (myIGW.getCurrentTrick().cardsPlayed() == 1) {
      // With 1 card, the human led and all three robots follow in seat order. With 4 cards, the
      // human played last and no robot plays.
      robotDecideAndPlayOneCard(robotName1);
      robotDecideAndPlayOneCard(robotName2);
      robotDecideAndPlayOneCard(robotName3);
    }
    
    geLogger.printHand(players.get(humanName));
    geLogger.printHand(players.get(robotName1));
    geLogger.printHand(players.get(robotName2));
    geLogger.printHand(players.get(robotName3));
    // The fourth card has now been played, so the game reports this trick's winner. It leads the
    // next trick in humModeRoundControl.
    lastTrickWinner = myGame.getLastWinner();

    // Cleared at the end of each trick, so getSuitLed returns null until the next robot play.
    suitLed = null;
    // A trick ends here. The next one starts only when humModeRoundControl is called again.
    trickComplete = true;
    notifyObservers();
  }

  /**
   * Starts the next trick of the round, letting the robots seated before the
   * human play first, or completes the round after the last trick.
   */
  public void humModeRoundControl() {

    trickComplete = false;
    chosenCard = null;
    robot1CardToPlay = null;
    robot2CardToPlay = null;
    robot3CardToPlay = null;

    notifyObservers();

    // With no tricks completed, this is the first trick of the round and its leader is found by
    // the 2 of clubs, not by a previous winner.
    if (myGame.tricksCompleted() == 0) {
      myGame.newTrick();

      // find the player who has 2 of clubs
      for (Player p : players.values()) {
        // Only one hand can hold the 2 of clubs, so at most one name is recorded.
        if (p.getHand().contains(AllCards.C2C)) {
          pC2CHolder = p.getName();
        }
      }

      // Robots leading up to the human player play first:
      if (pC2CHolder.equals(robotName1)) {
        // The 2 of clubs holder leads the first trick. Only the robots seated from the leader up
        // to the human play now. If the human holds it, no robot plays and the engine waits for
        // humPlayCard.
        robotDecideAndPlayOneCard(robotName1);
        robotDecideAndPlayOneCard(robotName2);
        robotDecideAndPlayOneCard(robotName3);
      } else if (pC2CHolder.equals(robotName2)) {
        robotDecideAndPlayOneCard(robotName2);
        robotDecideAndPlayOneCard(robotName3);
      } else if (pC2CHolder.equals(robotName3)) {
        robotDecideAndPlayOneCard(robotName3);
      }

      // Robot autoplay mode
      if (robotMode) {
        autoplay(this);
      }
    } else {
      // Each player holds 13 cards, so 13 tricks use all 52 cards and end the round.
      if (myGame.tricksCompleted() == 13) {
        // The round complete condition
        roundCompleteState();
      } else {
        // New Trick actually begins here!
        myGame.newTrick();
        lastTrickWinner = myGame.getLastWinner();

        // Robots leading up to the human player play first:
        if (lastTrickWinner.equals(robotName1)) {
          // Later tricks are led by the previous trick's winner, with the same rule: robots before
          // the human play now, and the rest play after humPlayCard.
          robotDecideAndPlayOneCard(robotName1);
          robotDecideAndPlayOneCard(robotName2);
          robotDecideAndPlayOneCard(robotName3);
        } else if (lastTrickWinner.equals(robotName2)) {
          robotDecideAndPlayOneCard(robotName2);
          robotDecideAndPlayOneCard(robotName3);
        } else if (lastTrickWinner.equals(robotName3)) {
          robotDecideAndPlayOneCard(robotName3);
        }
        // Robot autoplay mode
        if (robotMode) {
          autoplay(this);
        }

      }

    }
  }

  /**
   * Round complete state. Both for human and autoplay.
   */
  private void roundCompleteState() {
    // Round score updated!
    players.get(humanName).addToScore(myIGW.getScore(humanName));
    // Adds this round's points from the game state to each player's running total.
    players.get(robotName1).addToScore(myIGW.getScore(robotName1));
    players.get(robotName2).addToScore(myIGW.getScore(robotName2));
    players.get(robotName3).addToScore(myIGW.getScore(robotName3));

    // The order matters. Cumulative Player scores must be copied into scoreList before
    // updateHighestScore reads scoreList.
    updateScores();
    notifyObservers();

    // Update highest score!
    updateHighestScore();
    notifyObservers();

    geLogger.printScore(players.get(humanName));
    geLogger.printScore(players.get(robotName1));
    geLogger.printScore(players.get(robotName2));
    geLogger.printScore(players.get(robotName3));

    geLogger.printRoundNumber(numOfRound);

    // Cleared so a finished round does not report the last winner of its final trick.
    lastTrickWinner = null;
    roundComplete = true;
    notifyObservers();
  }
}
