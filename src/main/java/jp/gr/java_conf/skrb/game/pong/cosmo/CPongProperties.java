/*
 * Holds the smaller stage layout and speed settings for the mouse-driven variant. On first class
 * initialization, it writes each value into the system properties under the same keys that
 * AWTPongProperties uses. Because the keys are shared, whichever of the two classes initializes
 * last decides the values in the JVM. Numbers are stored as decimal strings, and the three speed
 * values as double text such as "5.0".
 */
package jp.gr.java_conf.skrb.game.pong.cosmo;

import java.util.Properties;

/**
 * <code>CPongProperties</code>はCPong用の設定値をシステムプロパティに登録します。
 */
public class CPongProperties {
	
	/**
	 * 初期Ball-xです。
	 */
	private static final int INIT_BALL_X = 120;

	/**
	 * 初期Ball-yです。
	 */
	private static final int INIT_BALL_Y = 20;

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
	private static final int INIT_PAD_X = 100;
	
	/**
	 * 初期Pad-yです。
	 */
	private static final int INIT_PAD_Y = 250;

	/**
	 * Pad幅です。
	 */
	private static final int PAD_WIDTH = 30;

	/**
	 * Pad高さです。
	 */
	private static final int PAD_HEIGHT = 5;

	/**
	 * パッドを移動させるステップです。
	 */
	private static final int PAD_STEP = 2;

	/**
	 * ステージ幅です。
	 */
	private static final int STAGE_WIDTH = 240;

	/**
	 * ステージ高さです。
	 */
	private static final int STAGE_HEIGHT =304;

	/**
	 * ステージ上部の残ボール・スコア・ハイスコアを表示するy位置です。
	 */
	private static final int INFO_Y = 20;

	/**
	 * ステージ上部のスコアを表示するx位置です。
	 */
	private static final int SCORE_X = 160;

	/**
	 * ステージ上部のハイスコアを表示するx位置です。
	 */
	private static final int HIGH_SCORE_X = 70;

	/**
	 * ステージ上部の残ボール数を表示するx位置です。
	 */
	private static final int REST_BALL_X = 10;

	/**
	 * ゲーム開始時のメッセージ表示x位置です。
	 */
	private static final int START_MESSAGE_X = 80;

	/**
	 * ゲーム開始時のメッセージ表示y位置です。
	 */
	private static final int START_MESSAGE_Y = 140;

	/**
	 * ゲーム開始時のメッセージです。
	 */
	private static final String START_MESSAGE = "Tap Screen.";

	static {
		// System.getProperties returns the live system Properties object, so each put below
		// changes the system properties straight away.
		Properties props = System.getProperties();
		// Properties.getProperty and Integer.getInteger only see String values, so each number is
		// converted to a String before it is put.
		props.put("InitBallX", String.valueOf(INIT_BALL_X));
		props.put("InitBallY", String.valueOf(INIT_BALL_Y));
		props.put("BallDiameter", String.valueOf(BALL_DIAMETER));
		// String.valueOf(5.0) gives "5.0", so readers must parse InitBallSpeed, MaxBallSpeed and
		// BallSpeedStep as doubles.
		props.put("InitBallSpeed", String.valueOf(INIT_BALL_SPEED));
		props.put("MaxBallSpeed", String.valueOf(MAX_BALL_SPEED));
		props.put("BallSpeedStep", String.valueOf(BALL_SPEED_STEP));
		props.put("InitPadX", String.valueOf(INIT_PAD_X));
		props.put("InitPadY", String.valueOf(INIT_PAD_Y));
		props.put("PadWidth", String.valueOf(PAD_WIDTH));
		props.put("PadHeight", String.valueOf(PAD_HEIGHT));
		props.put("PadStep", String.valueOf(PAD_STEP));
		// This stage is 240 by 304, compared with 300 by 400 for the AWT variant. Pad width and
		// step are smaller to match (30 and 2, against 40 and 5).
		props.put("StageWidth", String.valueOf(STAGE_WIDTH));
		props.put("StageHeight", String.valueOf(STAGE_HEIGHT));
		props.put("InfoY", String.valueOf(INFO_Y));
		props.put("ScoreX", String.valueOf(SCORE_X));
		props.put("HighScoreX", String.valueOf(HIGH_SCORE_X));
		props.put("RestBallX", String.valueOf(REST_BALL_X));
		props.put("StartMessageX", String.valueOf(START_MESSAGE_X));
		props.put("StartMessageY", String.valueOf(START_MESSAGE_Y));
		props.put("StartMessage", START_MESSAGE);
		// Installs the same object that was just edited as the system properties.
		System.setProperties(props);
	}

}
