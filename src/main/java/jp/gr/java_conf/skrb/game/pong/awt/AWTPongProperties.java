/*
 * Holds the layout and speed settings for the AWT variant. When the class is first initialized, it
 * copies each one into the JVM-wide system properties under a fixed key. Views then read them back
 * with Integer.getInteger or System.getProperty. Numbers are stored as decimal text, and the three
 * speed values are doubles, so they are stored as text such as "5.0" and must be parsed as
 * doubles.
 */
package jp.gr.java_conf.skrb.game.pong.awt;

/**
 * <code>AWTPongProperties</code>はAWTテクノロジ用の設定値をシステムプロパティに登録します。
 */
public class AWTPongProperties {
	
	/**
	 * 初期Ball-xです。
	 */
	private static final int INIT_BALL_X = 150;

	/**
	 * 初期Ball-yです。
	 */
	private static final int INIT_BALL_Y = 50;

	/**
	 * Ball径です。
	 */
	private static final int BALL_DIAMETER = 10;

	/**
	 * Ball初期Speedです。
	 */
	private static final double INIT_BALL_SPEED = 5.0;
	
	/**
	 * Ballの最大Speedです。
	 */
	private static final double MAX_BALL_SPEED = 40.0;

	/**
	 * BallのSpeedの増分です。
	 */
	private static final double BALL_SPEED_STEP = 0.5;

	/**
	 * 初期Pad-xです。
	 */
	private static final int INIT_PAD_X = 130;
	
	/**
	 * 初期Pad-yです。
	 */
	private static final int INIT_PAD_Y = 350;

	/**
	 * Pad幅です。
	 */
	private static final int PAD_WIDTH = 40;

	/**
	 * Pad高さです。
	 */
	private static final int PAD_HEIGHT = 5;

	/**
	 * パッドを移動させるステップです。
	 */
	private static final int PAD_STEP = 5;

	/**
	 * ステージ幅です。
	 */
	private static final int STAGE_WIDTH = 300;

	/**
	 * ステージ高さです。
	 */
	private static final int STAGE_HEIGHT =400;

	/**
	 * ステージ上部の残ボール・スコア・ハイスコアを表示するy位置です。
	 */
	private static final int INFO_Y = 20;

	/**
	 * ステージ上部のスコアを表示するx位置です。
	 */
	private static final int SCORE_X = 200;

	/**
	 * ステージ上部のハイスコアを表示するx位置です。
	 */
	private static final int HIGH_SCORE_X = 100;

	/**
	 * ステージ上部の残ボール数を表示するx位置です。
	 */
	private static final int REST_BALL_X = 20;

	/**
	 * ゲーム開始時のメッセージ表示x位置です。
	 */
	private static final int START_MESSAGE_X = 100;

	/**
	 * ゲーム開始時のメッセージ表示y位置です。
	 */
	private static final int START_MESSAGE_Y = 200;

	/**
	 * ゲーム開始時のメッセージです。
	 */
	private static final String START_MESSAGE = "Push [SPACE] or [Y}";

	static {
		// Runs once, at the first construction in AWTPongFactory.getFactory. setProperty
		// overwrites any value already present for the same key, including a command-line value or
		// one written by CPongProperties, which uses the same keys.
		System.setProperty("InitBallX", String.valueOf(INIT_BALL_X));
		System.setProperty("InitBallY", String.valueOf(INIT_BALL_Y));
		System.setProperty("BallDiameter", String.valueOf(BALL_DIAMETER));
		// String.valueOf(5.0) gives "5.0", so Integer.getInteger would return null for
		// InitBallSpeed, MaxBallSpeed and BallSpeedStep.
		System.setProperty("InitBallSpeed", String.valueOf(INIT_BALL_SPEED));
		System.setProperty("MaxBallSpeed", String.valueOf(MAX_BALL_SPEED));
		System.setProperty("BallSpeedStep", String.valueOf(BALL_SPEED_STEP));
		System.setProperty("InitPadX", String.valueOf(INIT_PAD_X));
		System.setProperty("InitPadY", String.valueOf(INIT_PAD_Y));
		System.setProperty("PadWidth", String.valueOf(PAD_WIDTH));
		System.setProperty("PadHeight", String.valueOf(PAD_HEIGHT));
		System.setProperty("PadStep", String.valueOf(PAD_STEP));
		// StageWidth and StageHeight (300 by 400) size both the canvas and the drawable area of
		// AWTPongView.
		System.setProperty("StageWidth", String.valueOf(STAGE_WIDTH));
		System.setProperty("StageHeight", String.valueOf(STAGE_HEIGHT));
		System.setProperty("InfoY", String.valueOf(INFO_Y));
		System.setProperty("ScoreX", String.valueOf(SCORE_X));
		System.setProperty("HighScoreX", String.valueOf(HIGH_SCORE_X));
		System.setProperty("RestBallX", String.valueOf(REST_BALL_X));
		System.setProperty("StartMessageX", String.valueOf(START_MESSAGE_X));
		System.setProperty("StartMessageY", String.valueOf(START_MESSAGE_Y));
		// The message text is stored unchanged, with no conversion like the numbers need.
		System.setProperty("StartMessage", START_MESSAGE);
	}

}
