/*
 * Builds the engine as AWTPong does but runs startGame on a test thread without exiting the VM,
 * then drives the first frame found with real input through Robot, so a display is needed. One
 * test clicks the stage to focus it, starts the game with Space, checks that the ball falls and
 * that the pad moves 5 pixels per arrow key, then quits with Q; the other closes the window. Each
 * checks that the loop thread ends within 2 seconds.
 */
package jp.gr.java_conf.skrb.game.pong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

import jp.gr.java_conf.skrb.game.pong.awt.AWTPongFactory;

import org.junit.Test;

/**
 * AWTPongと同じく組み立てたFactory、Engine、View、Frameへ、キーとウィンドウのイベントを送ります。
 */
public class AWTPongTest {

	private PongGameEngine engine;
	private Thread thread;
	private Frame frame;

	private void start() throws Exception {
		AWTPongFactory.getFactory();
		engine = new PongGameEngine();
		thread = new Thread(new Runnable() {
			public void run() {
				engine.startGame();
			}
		});
		thread.start();
		frame = Frame.getFrames()[0];
		// Polls up to 100 times at 50 ms, about 5 seconds, for the frame to show before any events
		// are sent.
		for (int i = 0; i < 100 && !frame.isShowing(); i++) {
			Thread.sleep(50);
		}
	}

	/**
	 * 実際のキー入力と同じく、フォーカスのあるコンポーネントへキーを送ります。
	 */
	private void press(Robot robot, int keyCode) throws Exception {
		robot.keyPress(keyCode);
		robot.keyRelease(keyCode);
		robot.waitForIdle();
		Thread.sleep(100);
	}

	@Test
	public void keysStartTheGameMoveThePadAndQuit() throws Exception {
		start();
		assertEquals(300, frame.getComponent(0).getWidth());
		assertEquals(400, frame.getComponent(0).getHeight());
		Robot robot = new Robot();
		robot.mouseMove(frame.getX() + 150, frame.getY() + 200);
		robot.mousePress(java.awt.event.InputEvent.BUTTON1_DOWN_MASK);
		robot.mouseRelease(java.awt.event.InputEvent.BUTTON1_DOWN_MASK);
		robot.waitForIdle();
		press(robot, KeyEvent.VK_SPACE);
		assertTrue(engine.gameFlag);
		Thread.sleep(200);
		assertTrue(engine.ball.y > 50);
		press(robot, KeyEvent.VK_RIGHT);
		assertEquals(135, engine.pad.x);
		press(robot, KeyEvent.VK_LEFT);
		press(robot, KeyEvent.VK_LEFT);
		assertEquals(125, engine.pad.x);
		press(robot, KeyEvent.VK_Q);
		thread.join(2000);
		assertFalse(thread.isAlive());
	}

	@Test
	public void closingTheWindowQuits() throws Exception {
		start();
		frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
		thread.join(2000);
		assertFalse(thread.isAlive());
	}
}
