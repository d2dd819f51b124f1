/*
 * Tests the engine frame by frame without startGame, so no view loop runs: setUp starts a game,
 * ballAt writes position, direction and speed directly, and each step call is checked against the
 * arithmetic below on a 300 by 400 stage.
 */
package jp.gr.java_conf.skrb.game.pong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import jp.gr.java_conf.skrb.game.pong.awt.AWTPongFactory;

import org.junit.Before;
import org.junit.Test;

/**
 * AWTPongFactoryの設定（ステージ300x400、Ball径10、Pad 40x5 at 130,350）で
 * PongGameEngineのルールを1フレームずつ確かめます。
 */
public class PongGameEngineTest {

	private PongGameEngine engine;

	@Before
	public void setUp() {
		AWTPongFactory.getFactory();
		engine = new PongGameEngine();
		engine.gameStart(new InputEvent(0));
	}

	private void ballAt(double x, double y, int dirX, int dirY, double speed) {
		engine.ballX = x;
		engine.ballY = y;
		engine.dirX = dirX;
		engine.dirY = dirY;
		engine.speed = speed;
	}

	@Test
	public void ballMovesAndBouncesOffWalls() {
		ballAt(100, 100, 1, 1, 5);
		engine.step();
		assertEquals(105, engine.ball.x);
		assertEquals(105, engine.ball.y);

		// 2 - 5 = -3 mirrors to 3 off the left wall.
		ballAt(2, 100, -1, 1, 5);
		engine.step();
		assertEquals(3, engine.ball.x);
		assertEquals(1, engine.dirX);

		// 293 exceeds the 290 limit and mirrors to 287.
		ballAt(288, 100, 1, 1, 5);
		engine.step();
		assertEquals(287, engine.ball.x);
		assertEquals(-1, engine.dirX);

		ballAt(100, 2, 1, -1, 5);
		engine.step();
		assertEquals(3, engine.ball.y);
		assertEquals(1, engine.dirY);
		assertEquals(0, engine.score);
	}

	@Test
	public void padReturnsBallScoresAndSpeedsUpToMax() {
		// 337 + 5 = 342 crosses hitY 340 at x 148, is mirrored to 338, and speed rises to 5.5.
		ballAt(145, 337, 1, 1, 5);
		engine.step();
		assertEquals(-1, engine.dirY);
		assertTrue(engine.ball.y < 340);
		assertEquals(1, engine.score);
		assertEquals(5.5, engine.speed, 0);

		// 39.8 plus the step would pass 40, so the speed is capped there.
		ballAt(145, 337, 1, 1, 39.8);
		engine.step();
		assertEquals(2, engine.score);
		assertEquals(40, engine.speed, 0);
	}

	@Test
	public void fastBallDoesNotPassThePad() {
		// 1フレームでパッドの行を飛び越える40ピクセルのボール
		ballAt(140, 339, 1, 1, 40);
		// hitX is 141, within the pad's 130 to 170, so the crossing check returns the ball.
		engine.step();
		assertEquals(-1, engine.dirY);
		assertEquals(1, engine.score);
	}

	@Test
	public void lostBallsEndTheGameAndKeepHighScore() {
		// パッドの外を通ったボールは打ち返さない
		ballAt(20, 337, 1, 1, 5);
		// hitX 23 plus diameter 10 falls short of the pad at 130, so the ball keeps going down.
		engine.step();
		assertEquals(1, engine.dirY);
		assertEquals(0, engine.score);

		engine.score = 7;
		ballAt(20, 398, 1, 1, 12);
		// 398 + 12 = 410 passes the 400 bottom: one ball is lost and serve restores (150, 50) at
		// speed 5.
		engine.step();
		assertEquals(2, engine.restBall);
		assertTrue(engine.gameFlag);
		assertEquals(150, engine.ball.x);
		assertEquals(50, engine.ball.y);
		assertEquals(5, engine.speed, 0);

		// ゲーム中の開始イベントは何も変えない
		engine.gameStart(new InputEvent(0));
		assertEquals(2, engine.restBall);
		assertEquals(7, engine.score);

		engine.restBall = 1;
		ballAt(20, 398, 1, 1, 5);
		engine.step();
		assertFalse(engine.gameFlag);
		assertEquals(7, engine.highScore);
		// With the game over, step returns at once, so the served ball stays put.
		engine.step();
		assertEquals(50, engine.ball.y);

		engine.gameStart(new InputEvent(0));
		assertTrue(engine.gameFlag);
		assertEquals(3, engine.restBall);
		assertEquals(0, engine.score);

		engine.score = 2;
		engine.restBall = 1;
		ballAt(20, 398, 1, 1, 5);
		// A lower score of 2 leaves highScore at 7.
		engine.step();
		assertEquals(7, engine.highScore);
	}

	@Test
	public void padMovesByStepOrToPositionInsideTheStage() {
		engine.padMoving(new InputEvent(3));
		assertEquals(135, engine.pad.x);
		engine.padMoving(new InputEvent(2));
		assertEquals(130, engine.pad.x);
		// Position 100 minus half of 40 gives 80; position 299 gives 279, clamped to 260.
		engine.padMoving(new InputEvent(4, 100, 10));
		assertEquals(80, engine.pad.x);
		assertEquals(350, engine.pad.y);
		engine.padMoving(new InputEvent(4, 299, 10));
		assertEquals(260, engine.pad.x);
		engine.padMoving(new InputEvent(3));
		assertEquals(260, engine.pad.x);
		engine.padMoving(new InputEvent(4, 0, 10));
		engine.padMoving(new InputEvent(2));
		assertEquals(0, engine.pad.x);
	}
}
