/*
 * Checks that every ball and pad from both factories paints its color at its box centre and
 * nothing just outside it. PongFactory.instance is cleared between the two factories, and
 * checkFactory also expects getPongView to return the same view each time.
 */
package jp.gr.java_conf.skrb.game.pong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.Color;
import java.awt.image.BufferedImage;

import jp.gr.java_conf.skrb.game.pong.awt.AWTPongFactory;
import jp.gr.java_conf.skrb.game.pong.cosmo.CPongFactory;

import org.junit.Test;

/**
 * 両Factoryの作るBallとPadが、指定された位置・大きさ・色で描画されることを確かめます。
 */
public class SpriteTest {

	@Test
	public void factoriesMakeSpritesDrawnWhereAndAsMade() {
		checkFactory(AWTPongFactory.getFactory());
		PongFactory.instance = null;
		checkFactory(CPongFactory.getFactory());
	}

	private void checkFactory(PongFactory factory) {
		assertSame(factory.getPongView(), factory.getPongView());
		assertDrawn(factory.createBall(12, 12), 0, 0, 12, 12, Color.white);
		assertDrawn(factory.createBall(20, 30, 10, 10), 20, 30, 10, 10, Color.white);
		assertDrawn(factory.createBall(20, 30, 16, 16, Color.red), 20, 30, 16, 16, Color.red);
		assertDrawn(factory.createPad(40, 5), 0, 0, 40, 5, Color.white);
		assertDrawn(factory.createPad(20, 30, 40, 5), 20, 30, 40, 5, Color.white);
		assertDrawn(factory.createPad(20, 30, 30, 8, Color.green), 20, 30, 30, 8, Color.green);
	}

	private void assertDrawn(Sprite sprite, int x, int y, int w, int h, Color col) {
		// A new TYPE_INT_RGB image starts all black, so any uncovered pixel reads 0 once the alpha
		// byte from getRGB is masked off.
		BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
		sprite.draw(image.getGraphics());
		int cx = x + w / 2;
		int cy = y + h / 2;
		assertEquals(col.getRGB(), image.getRGB(cx, cy));
		assertEquals(0, image.getRGB(x + w, cy) & 0xffffff);
		assertEquals(0, image.getRGB(cx, y + h) & 0xffffff);
		// Pixels left of or above the box are checked only when x > 0, since getRGB throws for
		// coordinates outside the image.
		if (x > 0) {
			assertEquals(0, image.getRGB(x - 1, cy) & 0xffffff);
			assertEquals(0, image.getRGB(cx, y - 1) & 0xffffff);
		}
	}
}
