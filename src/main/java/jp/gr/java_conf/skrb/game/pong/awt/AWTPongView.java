/*
 * Renders the game in an AWT frame on a double-buffered canvas, and turns keyboard and window
 * events into InputListener notifications. Construction builds the frame and attaches
 * AWTPongKeyListener and AWTPongWindowListener, which call back into the package-private fire
 * methods. init must run before draw, because init adds the canvas, shows the frame and creates
 * the buffer strategy that draw uses. Each draw call clears the back buffer, paints the status
 * line, the start message when no game is running, then the ball and pad, and finally shows the
 * buffer.
 */
package jp.gr.java_conf.skrb.game.pong.awt;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.image.BufferStrategy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.gr.java_conf.skrb.game.pong.InputEvent;
import jp.gr.java_conf.skrb.game.pong.InputListener;
import jp.gr.java_conf.skrb.game.pong.PongView;
import jp.gr.java_conf.skrb.game.pong.Sprite;

/**
 * <code>AWTPongView</code>はJava 2DによるPongViewです。
 * @see jp.gr.java_conf.skrb.game.pong.PongView
 */
public class AWTPongView implements PongView {

	protected Frame frame;
	protected Canvas canvas;
	/**
	 * Stays null until init runs, and draw dereferences it.
	 */
	protected BufferStrategy strategy;
	/**
	 * Wrapped by Collections.synchronizedList, so each single add, remove, size or get call is
	 * atomic across threads.
	 */
	private List listeners;
	/**
	 * Each of these reads a system property when the view is built. If AWTPongProperties has not
	 * run, getInteger returns null and intValue throws NullPointerException.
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
	public AWTPongView() {
		// Field initializers run before the constructor body, so stageWidth and stageHeight are
		// already set when initFrame uses them.
		initFrame();
		listeners = Collections.synchronizedList(new ArrayList());
	}

	/**
	 * このViewの表示を行います。
	 */
	public void init() {
		initCanvas();
		// The frame is shown before its insets are read, because insets are known only once the
		// native window exists. The frame is then enlarged by the borders so the canvas keeps the
		// full stage size. For example, insets of 30 on top and 8 elsewhere give a 316 by 438
		// frame for a 300 by 400 stage.
		frame.setVisible(true);
		Insets insets = frame.getInsets();
		frame.setSize(stageWidth + insets.left + insets.right,
			stageHeight + insets.top + insets.bottom);
		canvas.setLocation(insets.left, insets.top);
		// createBufferStrategy needs a displayable component, which is why it comes after
		// setVisible. Two buffers let draw paint off screen and then show the result.
		canvas.createBufferStrategy(2);
		strategy = canvas.getBufferStrategy();
	}

	/**
	 * Frameを初期化します。
	 */
	protected void initFrame() {
		frame = new Frame("Pong");
		frame.setResizable(false);
		// These bounds are provisional; init resizes the frame to add the window insets.
		frame.setBounds(0, 0, stageWidth, stageHeight);
		frame.setIgnoreRepaint(false);
		// A null layout keeps the canvas at the exact size and location set in initCanvas and
		// init.
		frame.setLayout(null);
		frame.addWindowListener(new AWTPongWindowListener(this));
		// Both listeners hold this view and call its fire methods on the AWT event thread.
		frame.addKeyListener(new AWTPongKeyListener(this));
	}

	/**
	 * Canvasを初期化します。
	 */
	protected void initCanvas() {
		canvas = new Canvas();
		canvas.setSize(stageWidth, stageHeight);
		// キーイベントをFrameのAWTPongKeyListenerへ届けるため、Canvasはフォーカスを取らない
		canvas.setFocusable(false);
		frame.add(canvas);
	}

	/**
	 * InputListenerを追加します。
	 * @param listener InputListener
	 */
	public void addInputListener(InputListener listener) {
		// A listener added twice is notified twice, and remove takes out only its first
		// occurrence.
		listeners.add(listener);
	}

	/**
	 * InputListenerを削除します。
	 * @param listener InputListener
	 */
	public void removeInputListener(InputListener listener) {
		listeners.remove(listener);
	}

	/**
	 * InputListenerにgameStartイベントを通知します。
	 * このパッケージのリスナークラスからのみ呼ばれます。
	 * @param id イベントID
	 */
	final void fireGameStartEvent(int id) {
		// One event object is shared by every listener, and listeners are called in the order they
		// were added.
		InputEvent e = new InputEvent(id);
		for (int i = 0; i < listeners.size(); i++) {
			InputListener listener = (InputListener)listeners.get(i);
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
			InputListener listener = (InputListener)listeners.get(i);
			listener.gameQuit(e);
		}
	}

	/**
	 * InputListenerにパッドの左又は右への移動イベントを通知します。
	 * このパッケージのリスナークラスからのみ呼ばれます。
	 * @param id イベントID
	 */
	final void firePadMovingEvent(int id) {
		InputEvent e = new InputEvent(id);
		for (int i = 0; i < listeners.size(); i++) {
			InputListener listener = (InputListener)listeners.get(i);
			listener.padMoving(e);
		}
	}

	/**
	 * ステージをクリアします。
	 * @param g Graphics
	 */
	protected void clear(Graphics g) {
		g.setColor(Color.BLACK);
		// Fills the whole stage black, wiping everything drawn into the back buffer by the
		// previous frame.
		g.fillRect(0, 0, stageWidth, stageHeight);
	}

	/**
	 * 残ボール・スコア・ハイスコアを表示します。
	 * @param g Graphics
	 * @param rest 残ボール
	 * @param score スコア
	 * @param highScore ハイスコア
	 */
	protected void drawInfo(Graphics g, int rest, int score, int highScore) {
		g.setColor(Color.WHITE);
		g.drawString("Rest Ball: " + rest, restBallX, infoY);
		// Delegates score and high score to the two-argument overload, so all three labels share
		// the y position infoY.
		drawInfo(g, score, highScore);
	}

	/**
	 * スコア・ハイスコアを表示します。
	 * @param g Graphics
	 * @param score スコア
	 * @param highScore ハイスコア
	 */
	protected void drawInfo(Graphics g, int score, int highScore) {
		g.setColor(Color.WHITE);
		// With the AWT settings, the score sits at x 200 and the high score at x 100, so the high
		// score appears to the left.
		g.drawString("Score: " + score, scoreX, infoY);
		g.drawString("High Score: " + highScore, highScoreX, infoY);
	}

	/**
	 * ゲーム開始メッセージを表示します。
	 * @param g Graphics
	 */
	protected void drawStartMessage(Graphics g) {
		g.setColor(Color.WHITE);
		g.drawString(startMessage, startMessageX, startMessageY);
	}

	/**
	 * Spriteを表示します。
	 * @param g Graphics
	 * @param ball Ball Sprite
	 * @param pad Pad Sprite
	 */
	protected void drawSprites(Graphics g, Sprite ball, Sprite pad) {
		// The ball is drawn before the pad, so the pad covers the ball where they overlap.
		ball.draw(g);
		pad.draw(g);
	}

	/**
	 * ステージの画面を表示します。
	 * @param rest 残ボール
	 * @param score スコア
	 * @param highScore ハイスコア
	 * @param ball Ball Sprite
	 * @param pad Pad Sprite
	 * @param gameFlag ゲーム進行中状態のフラグ
	 */
	public void draw(int rest, int score, int highScore,
		Sprite ball, Sprite pad, boolean gameFlag) {
		Graphics g = strategy.getDrawGraphics();
		// If the buffer contents were lost, the whole frame is skipped: nothing is drawn or shown,
		// and the next draw call tries again.
		if (!strategy.contentsLost()) {
			clear(g);
			drawInfo(g, rest, score, highScore);
			// The start message appears only while gameFlag is false. It is drawn over the info
			// line and under the sprites.
			if (!gameFlag) {
				drawStartMessage(g);
			}
			drawSprites(g, ball, pad);
			// show makes the back buffer visible; dispose then releases the Graphics obtained for
			// this frame.
			strategy.show();
			g.dispose();
		}
	}

	/**
	 * PongViewの終了処理を行います。
	 */
	public void end() {
		// 何もしない
	}

}
