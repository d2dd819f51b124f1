/*
 * The cosmo factory's pad: a filled rectangle of width by height pixels with its corner at (x, y),
 * in its color; the constructors leave the position and color defaults, (0, 0) and white, to
 * Sprite.
 */
package jp.gr.java_conf.skrb.game.pong.cosmo;

import java.awt.Color;
import java.awt.Graphics;

import jp.gr.java_conf.skrb.game.pong.Sprite;

/**
 * <code>Pad</code>は{@link jp.gr.java_conf.skrb.game.pong.cosmo.CPongFactory CPongFactory}
 * が作成する矩形のSpriteです。
 * @see jp.gr.java_conf.skrb.game.pong.Sprite
 */
class Pad extends Sprite {

	Pad(int width, int height) {
		super(width, height);
	}

	Pad(int x, int y, int width, int height) {
		super(x, y, width, height);
	}

	Pad(int x, int y, int width, int height, Color col) {
		super(x, y, width, height, col);
	}

	/**
	 * パッドを描画します。
	 * @param g Graphics
	 */
	public void draw(Graphics g) {
		g.setColor(color);
		g.fillRect(x, y, width, height);
	}
}
