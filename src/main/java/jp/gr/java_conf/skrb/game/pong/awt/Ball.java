/*
 * Draws the ball as a filled oval inscribed in its width-by-height box at (x, y), in its color.
 * The constructors hand their arguments to Sprite's, which default the position to (0, 0) and the
 * color to white.
 */
package jp.gr.java_conf.skrb.game.pong.awt;

import java.awt.Color;
import java.awt.Graphics;

import jp.gr.java_conf.skrb.game.pong.Sprite;

/**
 * <code>Ball</code>は{@link jp.gr.java_conf.skrb.game.pong.awt.AWTPongFactory AWTPongFactory}
 * が作成する円形のSpriteです。
 * @see jp.gr.java_conf.skrb.game.pong.Sprite
 */
class Ball extends Sprite {

	Ball(int width, int height) {
		super(width, height);
	}

	Ball(int x, int y, int width, int height) {
		super(x, y, width, height);
	}

	Ball(int x, int y, int width, int height, Color col) {
		super(x, y, width, height, col);
	}

	/**
	 * ボールを描画します。
	 * @param g Graphics
	 */
	public void draw(Graphics g) {
		g.setColor(color);
		g.fillOval(x, y, width, height);
	}
}
