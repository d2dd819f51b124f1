/*
 * Shows the mouse-driven game in an AWT frame whose panel paints from the state that draw stores.
 * Each draw call saves the rest count, scores, game flag and sprites through synchronized setters
 * and asks the panel to repaint. Later, PongPanel.paint reads those values back through the
 * matching synchronized getters, renders into an offscreen image and copies the image to screen.
 * Mouse drags and window closing reach the InputListeners through CPongMouseMotionListener and
 * CPongWindowListener, which call the package-private fire methods. Layout values are read from
 * system properties set by CPongProperties.
 */
package jp.gr.java_conf.skrb.game.pong.cosmo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.util.Vector;

import jp.gr.java_conf.skrb.game.pong.InputEvent;
import jp.gr.java_conf.skrb.game.pong.InputListener;
import jp.gr.java_conf.skrb.game.pong.PongView;
import jp.gr.java_conf.skrb.game.pong.Sprite;

/**
 * <code>CPongView</code>はマウスのドラッグでパッドを操作するPongViewです。
 * @see jp.gr.java_conf.skrb.game.pong.PongView
 */
public class CPongView implements PongView {

	private Frame frame;
	private PongPanel panel;
	/**
	 * Vector synchronizes each single call, so one add, remove, size or elementAt call is atomic
	 * across threads.
	 */
	private Vector listeners;
	/**
	 * The fields from restBall to pad hold a snapshot of the last draw call. They are written and
	 * read only through the synchronized accessors below, so paint on the AWT thread sees values
	 * set by the thread calling draw.
	 */
	private int restBall;
	private int score;
	private int highScore;
	private boolean gameFlag;
	private Sprite ball;
	private Sprite pad;
	/**
	 * Each value is read when the view is built; if CPongProperties has not run, getInteger
	 * returns null and intValue throws NullPointerException. PongPanel reads these fields
	 * directly.
	 */
	private int stageWidth = Integer.getInteger("StageWidth").intValue();
	private int stageHeight = Integer.getInteger("StageHeight").intValue();
	private int infoY = Integer.getInteger("InfoY").intValue();
	private int scoreX = Integer.getInteger("ScoreX").intValue();
	private int highScoreX = Integer.getInteger("HighScoreX").intValue();
	private int restBallX = Integer.getInteger("RestBallX").intValue();
	private int startMessageX = Integer.getInteger("StartMessageX").intValue();
	private int startMessageY = Integer.getInteger("StartMessageY").intValue();
	private String startMessage = System.getProperty("StartMessage");

	/**
	 * PongViewのインスタンスを作成します。
	 */
	public CPongView() {
		frame = new Frame("Pong");
		frame.setLayout(new BorderLayout());
		// The whole frame, borders included, is sized to the stage, and BorderLayout gives all of
		// the remaining inner area to the panel.
		frame.setSize(stageWidth, stageHeight);
		panel = new PongPanel(this);
		frame.add(panel);
		frame.addWindowListener(new CPongWindowListener(this));
		// The mouse listener sits on the panel rather than the frame, so drag coordinates use the
		// panel's origin.
		panel.addMouseMotionListener(new CPongMouseMotionListener(this));
		listeners = new Vector();
	}

	/**
	 * このViewの表示を行います。
	 */
	public void init() {
		frame.setVisible(true);
	}

	/**
	 * PongViewの終了処理を行います。
	 */
	public void end() {
		// 何もしない
	}

	/**
	 * Each accessor locks the view for one field only, and paint reads the fields one at a time.
	 */
	private synchronized void setRestBall(int rest) {
		restBall = rest;
	}

	private synchronized int getRestBall() {
		return restBall;
	}

	private synchronized void setScore(int score) {
		this.score = score;
	}

	private synchronized int getScore() {
		return score;
	}

	private synchronized void setHighScore(int highScore) {
		this.highScore = highScore;
	}

	private synchronized int getHighScore() {
		return highScore;
	}

	private synchronized void setGameFlag(boolean gameFlag) {
		this.gameFlag = gameFlag;
	}

	private synchronized boolean isGaming() {
		return gameFlag;
	}

	private synchronized void setBall(Sprite ball) {
		this.ball = ball;
	}

	private synchronized Sprite getBall() {
		return ball;
	}

	private synchronized void setPad(Sprite pad) {
		this.pad = pad;
	}

	private synchronized Sprite getPad() {
		return pad;
	}

	/**
	 * InputListenerを追加します。
	 * @param listener InputListener
	 */
	public void addInputListener(InputListener listener) {
		// A listener added twice receives every event twice, and removeElement takes out only its
		// first occurrence.
		listeners.addElement(listener);
	}

	/**
	 * InputListenerを削除します。
	 * @param listener InputListener
	 */
	public void removeInputListener(InputListener listener) {
		listeners.removeElement(listener);
	}

	/**
	 * InputListenerにgameStartイベントを通知します。
	 * このパッケージのリスナークラスからのみ呼ばれます。
	 * @param id イベントID
	 */
	final void fireGameStartEvent(int id) {
		// One event object is built and passed to every listener in the order they were added, on
		// the caller's thread.
		InputEvent e = new InputEvent(id);
		for (int i = 0; i < listeners.size(); i++) {
			InputListener listener = (InputListener)listeners.elementAt(i);
			listener.gameStart(e);
		}
	}

	/**
	 * InputListenerにgameQuitイベントを通知します。
	 * このパッケージのリスナークラスからのみ呼ばれます。
	 * @param id イベントID
	 */
	final void fireGameQuitEvent(int id) {
		InputEvent e = new InputEvent(id);
		for (int i = 0; i < listeners.size(); i++) {
			InputListener listener = (InputListener)listeners.elementAt(i);
			listener.gameQuit(e);
		}
	}

	/**
	 * InputListenerにパッドの移動イベントを通知します。
	 * @param id イベントID
	 */
	private void firePadMovingEvent(int id) {
		InputEvent e = new InputEvent(id);
		for (int i = 0; i < listeners.size(); i++) {
			InputListener listener = (InputListener)listeners.elementAt(i);
			listener.padMoving(e);
		}
	}

	/**
	 * InputListenerにパッドの位置イベントを通知します。
	 * このパッケージのリスナークラスからのみ呼ばれます。
	 * @param x パッドのx位置
	 * @param y パッドのy位置
	 */
	final void firePadMovingEvent(int x, int y) {
		// 4: 位置指定によるパッド移動イベント
		InputEvent e = new InputEvent(4, x, y);
		// Example: a drag at panel point (120, 250) sends one event with id 4, x 120 and y 250 to
		// each listener's padMoving.
		for (int i = 0; i < listeners.size(); i++) {
			InputListener listener = (InputListener)listeners.elementAt(i);
			listener.padMoving(e);
		}
	}

	/**
	 * ステージの画面を表示します。
	 * 実際の表示処理は<code>PongPanel</code>のpaintメソッド内で行います。
	 * @param rest 残ボール
	 * @param score スコア
	 * @param highScore ハイスコア
	 * @param ball Ball Sprite
	 * @param pad Pad Sprite
	 * @param gameFlag ゲーム進行中状態のフラグ
	 */
	public void draw(int rest, int score, int highScore,
		Sprite ball, Sprite pad, boolean gameFlag) {
		// The values are only stored here, and the panel is asked to repaint. AWT may merge
		// several repaint requests into one paint, so intermediate frames can be skipped.
		setRestBall(rest);
		setScore(score);
		setHighScore(highScore);
		setGameFlag(gameFlag);
		setBall(ball);
		setPad(pad);
		panel.repaint();
	}

	/**
	 * <code>CPongView</code>で表示に使うパネルクラスです。
	 * <code>update</code>メソッドをオーバーライドしてちらつきを軽減します。
	 * @see java.awt.Panel
	 */
	static class PongPanel extends Panel {

		/**
		 * <code>paint</code>メソッド内で利用するオフスクリーンイメージです。
		 */
		private Image image;

		/**
		 * オフスクリーンイメージのGraphicsです。
		 */
		private Graphics gg;

		/**
		 * Used to read the stage size, the layout positions and the draw snapshot; the panel keeps
		 * no game state of its own.
		 */
		private final CPongView view;

		PongPanel(CPongView view) {
			this.view = view;
		}

		/**
		 * 最小サイズを返します。
		 * getPreferredSizeと同じです。
		 * @return 最小サイズ
		 */
		public Dimension getMinimumSize() {
			return this.getPreferredSize();
		}

		/**
		 * 推奨サイズを返します。
		 * @return 推奨サイズ
		 */
		public Dimension getPreferredSize() {
			// Both the minimum and preferred sizes equal the stage, for example 240 by 304 with
			// the CPong settings.
			return new Dimension(view.stageWidth, view.stageHeight);
		}

		/**
		 * paintメソッドをそのまま呼びます。
		 * ちらつきを軽減するために既存のupdateメソッドをオーバーライドします。
		 * @param g The specified Graphics
		 */
		public void update(Graphics g) {
			// The default update clears the panel to its background before calling paint. Skipping
			// that clear avoids a blank flash, since paint covers the whole stage from the
			// offscreen image anyway.
			paint(g);
		}

		/**
		 * ステージを描画します。
		 * オフスクリーンイメージにスコアとその他の情報（残りボール数など）、
		 * ボール、パッドを描画してから画面へ転送します。
		 * @param g The specified Graphics
		 */
		public void paint(Graphics g) {
			// The offscreen image is created once, at stage size, on the first paint. It and its
			// Graphics are then reused for every later frame.
			if (image == null) {
				image = createImage(view.stageWidth, view.stageHeight);
				gg = image.getGraphics();
			}
			// Every paint redraws the full image from scratch: a black background, then white
			// text.
			gg.setColor(Color.black);
			gg.fillRect(0, 0, view.stageWidth, view.stageHeight);
			gg.setColor(Color.white);

			// The start message shows only while no game is running. It is drawn first, so the
			// info line and sprites paint over it.
			if (!view.isGaming()) {
				gg.drawString(view.startMessage, view.startMessageX, view.startMessageY);
			}

			// The labels here ("Rest", "H Score") differ from the AWT view. With the CPong
			// settings they sit at x 10, 160 and 70.
			gg.drawString("Rest: " + view.getRestBall(), view.restBallX, view.infoY);
			gg.drawString("Score: " + view.getScore(), view.scoreX, view.infoY);
			gg.drawString("H Score: "+ view.getHighScore(), view.highScoreX, view.infoY);
			// The ball and pad stay null until the first draw call, so an earlier paint draws only
			// text.
			Sprite ball = view.getBall();
			if (ball != null) ball.draw(gg);
			Sprite pad = view.getPad();
			if (pad != null) pad.draw(gg);
			// Copies the finished image to the panel in one step, so a half-drawn frame never
			// reaches the screen.
			g.drawImage(image, 0, 0, this);
		}

	}
}
