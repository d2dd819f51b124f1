package jp.gr.java_conf.skrb.game.pong;

import java.awt.Color;
import java.awt.Graphics;

/**
 * <code>Sprite</code>はステージに描画されるボールやパッドの基底クラスです。
 * 位置、大きさ、色を保持します。
 */
public abstract class Sprite {

	/**
	 * PongGameEngine writes these fields directly. x and y are the top-left corner that subclasses
	 * pass to fillOval or fillRect.
	 */
	protected int x;
	protected int y;
	protected int width;
	protected int height;
	protected Color color;

	/**
	 * 位置(0, 0)、白色のSpriteを作成します。
	 * @param width 幅
	 * @param height 高さ
	 */
	protected Sprite(int width, int height) {
		this(0, 0, width, height);
	}

	/**
	 * 白色のSpriteを作成します。
	 * @param x x位置
	 * @param y y位置
	 * @param width 幅
	 * @param height 高さ
	 */
	protected Sprite(int x, int y, int width, int height) {
		this(x, y, width, height, Color.white);
	}

	/**
	 * Spriteを作成します。
	 * @param x x位置
	 * @param y y位置
	 * @param width 幅
	 * @param height 高さ
	 * @param col 色
	 */
	protected Sprite(int x, int y, int width, int height, Color col) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.color = col;
	}

	/**
	 * Spriteを描画します。
	 * @param g Graphics
	 */
	public abstract void draw(Graphics g);
}
