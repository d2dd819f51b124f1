/*
 * Builds the engine with the cosmo factory on a test thread and sends one synthetic drag to the
 * frame's first component. dispatchEvent delivers it synchronously, so the checks right after it
 * see that the drag both started the game and centred the pad on x 200, leaving x at 185 on its
 * fixed row of 250. Closing the window must end the loop within 2 seconds.
 */
package jp.gr.java_conf.skrb.game.pong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import jp.gr.java_conf.skrb.game.pong.cosmo.CPongFactory;

import org.junit.Test;

/**
 * CPongと同じく組み立てたFactory、Engine、View、パネルへ、ドラッグとウィンドウのイベントを送ります。
 */
public class CPongTest {

	@Test
	public void dragStartsTheGameAndMovesThePadAndClosingQuits() throws Exception {
		CPongFactory.getFactory();
		final PongGameEngine engine = new PongGameEngine();
		Thread thread = new Thread(new Runnable() {
			public void run() {
				engine.startGame();
			}
		});
		thread.start();
		Frame frame = Frame.getFrames()[0];
		for (int i = 0; i < 100 && !frame.isShowing(); i++) {
			Thread.sleep(50);
		}
		Component panel = frame.getComponent(0);
		panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED,
			System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, 200, 100, 0, false));
		assertTrue(engine.gameFlag);
		assertEquals(185, engine.pad.x);
		assertEquals(250, engine.pad.y);
		frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
		thread.join(2000);
		assertFalse(thread.isAlive());
	}
}
