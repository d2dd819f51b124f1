package jp.gr.java_conf.skrb.game.pong;

import java.awt.Color;

/**
 * <code>PongFactory</code>はPongViewとSpriteを作成するAbstract Factoryです。
 * 各テクノロジ用のサブクラスの<code>getFactory</code>メソッドでインスタンスを登録します。
 */
public abstract class PongFactory {

	/**
	 * 登録されたFactoryです。
	 */
	protected static PongFactory instance;

	/**
	 * このFactoryのPongViewです。
	 */
	protected PongView view;

	/**
	 * 登録されたFactoryを返します。
	 * @return PongFactory
	 */
	public static PongFactory getFactory() {
		// Returns null until a subclass's getFactory has set instance. Only one factory is held at
		// a time. PongGameEngine's constructor calls getPongView on the result, so a factory must
		// be registered before an engine is built.
		return instance;
	}

	/**
	 * PongViewを返します。
	 * @return PongView
	 */
	public abstract PongView getPongView();

	/**
	 * 位置(0, 0)、白色のBallを作成します。
	 * @param width 幅
	 * @param height 高さ
	 * @return Ball Sprite
	 */
	public abstract Sprite createBall(int width, int height);

	/**
	 * 白色のBallを作成します。
	 * @param x x位置
	 * @param y y位置
	 * @param width 幅
	 * @param height 高さ
	 * @return Ball Sprite
	 */
	public abstract Sprite createBall(int x, int y, int width, int height);

	/**
	 * Ballを作成します。
	 * @param x x位置
	 * @param y y位置
	 * @param width 幅
	 * @param height 高さ
	 * @param col 色
	 * @return Ball Sprite
	 */
	public abstract Sprite createBall(int x, int y, int width, int height, Color col);

	/**
	 * 位置(0, 0)、白色のPadを作成します。
	 * @param width 幅
	 * @param height 高さ
	 * @return Pad Sprite
	 */
	public abstract Sprite createPad(int width, int height);

	/**
	 * 白色のPadを作成します。
	 * @param x x位置
	 * @param y y位置
	 * @param width 幅
	 * @param height 高さ
	 * @return Pad Sprite
	 */
	public abstract Sprite createPad(int x, int y, int width, int height);

	/**
	 * Padを作成します。
	 * @param x x位置
	 * @param y y位置
	 * @param width 幅
	 * @param height 高さ
	 * @param col 色
	 * @return Pad Sprite
	 */
	public abstract Sprite createPad(int x, int y, int width, int height, Color col);
}
