/*
 * Runs one Pong game with settings from system properties and the view and sprites from the
 * registered factory. startGame loops on its caller's thread, advancing and drawing a frame every
 * 20 ms until gameQuit sets the quit flag. Input callbacks may come from another thread, so they,
 * step, drawStage and isQuit all lock this engine. The ball's position is held in doubles and
 * copied, truncated, into its sprite.
 */
package jp.gr.java_conf.skrb.game.pong;

/**
 * <code>PongGameEngine</code>はPongのゲームを進行させるクラスです。
 * 登録されたPongFactoryからPongViewとSpriteを取得し、
 * 一定間隔でボールを動かしてPongViewに描画させます。
 * 設定値はシステムプロパティから読み込みます。
 * @see jp.gr.java_conf.skrb.game.pong.PongFactory
 */
public class PongGameEngine implements InputListener {

	/**
	 * 1フレームの間隔（ミリ秒）です。
	 */
	private static final long FRAME_INTERVAL = 20;

	/**
	 * ゲーム開始時のボール数です。
	 */
	private static final int INIT_REST_BALL = 3;

	private PongView view;
	Sprite ball;
	Sprite pad;
	/**
	 * Each property here must be set before construction; a missing one makes Integer.getInteger
	 * return null or Double.valueOf throw, so construction fails.
	 */
	private int initBallX = Integer.getInteger("InitBallX").intValue();
	private int initBallY = Integer.getInteger("InitBallY").intValue();
	private int ballDiameter = Integer.getInteger("BallDiameter").intValue();
	private double initBallSpeed = Double.valueOf(System.getProperty("InitBallSpeed")).doubleValue();
	private double maxBallSpeed = Double.valueOf(System.getProperty("MaxBallSpeed")).doubleValue();
	private double ballSpeedStep = Double.valueOf(System.getProperty("BallSpeedStep")).doubleValue();
	private int padStep = Integer.getInteger("PadStep").intValue();
	private int stageWidth = Integer.getInteger("StageWidth").intValue();
	private int stageHeight = Integer.getInteger("StageHeight").intValue();

	/**
	 * ボールの位置です。Spriteの位置はこの値を整数にしたものです。
	 */
	double ballX;
	double ballY;

	/**
	 * ボールの進む向き（1又は-1）です。
	 */
	int dirX;
	int dirY;

	/**
	 * ボールのSpeed（1フレームに進むピクセル数）です。
	 */
	double speed;
	int restBall = INIT_REST_BALL;
	int score;
	int highScore;
	boolean gameFlag;
	private boolean quitFlag;

	/**
	 * 登録されたPongFactoryのPongView、Ball、Padでゲームを作成します。
	 */
	public PongGameEngine() {
		PongFactory factory = PongFactory.getFactory();
		view = factory.getPongView();
		ball = factory.createBall(initBallX, initBallY, ballDiameter, ballDiameter);
		pad = factory.createPad(Integer.getInteger("InitPadX").intValue(),
			Integer.getInteger("InitPadY").intValue(),
			Integer.getInteger("PadWidth").intValue(),
			Integer.getInteger("PadHeight").intValue());
		serve();
		view.addInputListener(this);
	}

	/**
	 * Viewを表示し、ゲーム終了イベントを受け取るまでゲームを進行させます。
	 */
	public void startGame() {
		view.init();
		while (!isQuit()) {
			step();
			drawStage();
			try {
				Thread.sleep(FRAME_INTERVAL);
			} catch (InterruptedException e) {
				// 何もしない
			}
		}
		view.removeInputListener(this);
		view.end();
	}

	/**
	 * 1フレーム分ゲームを進めます。
	 * ボールを動かし、壁とパッドで跳ね返し、ステージの下に落ちたボールを失います。
	 */
	synchronized void step() {
		if (!gameFlag) {
			return;
		}
		double nextX = ballX + dirX * speed;
		double nextY = ballY + dirY * speed;

		// パッドの行を横切ったボールは、横切った位置にパッドがあれば打ち返す
		// hitY: パッドに接するときのボールのy位置
		double hitY = pad.y - ballDiameter;
		// Only a downward ball crossing hitY during this frame is tested, so even a 40-pixel step
		// cannot skip the pad.
		if (dirY > 0 && ballY <= hitY && nextY >= hitY) {
			// x moves as far as y each frame, so the crossing x is offset by the y distance. With
			// the pad at (130, 350), 40 wide, and diameter 10, hitY is 340; a ball at (145, 337)
			// at speed 5 aims at y 342, crosses at x 148 within the pad, and is mirrored to 338.
			double hitX = ballX + dirX * (hitY - ballY);
			if (hitX + ballDiameter >= pad.x && hitX <= pad.x + pad.width) {
				nextY = 2 * hitY - nextY;
				dirY = -1;
				score++;
				speed = Math.min(speed + ballSpeedStep, maxBallSpeed);
			}
		}

		// 左右と上の壁で跳ね返す
		if (nextX < 0) {
			nextX = -nextX;
			dirX = 1;
		} else if (nextX > stageWidth - ballDiameter) {
			// Mirrors about the right limit: on a 300 stage with diameter 10, x 293 becomes 287.
			nextX = 2 * (stageWidth - ballDiameter) - nextX;
			dirX = -1;
		}
		if (nextY < 0) {
			nextY = -nextY;
			dirY = 1;
		}

		// The ball is lost only when its top passes the stage bottom; serve runs even after the
		// last ball, parking it at the start point while later steps return at once.
		if (nextY > stageHeight) {
			// ボールを失う
			restBall--;
			if (restBall == 0) {
				gameFlag = false;
				if (score > highScore) {
					highScore = score;
				}
			}
			serve();
		} else {
			moveBall(nextX, nextY);
		}
	}

	/**
	 * ボールを初期位置から初期Speedで出します。
	 */
	private void serve() {
		dirX = 1;
		dirY = 1;
		speed = initBallSpeed;
		moveBall(initBallX, initBallY);
	}

	private void moveBall(double x, double y) {
		ballX = x;
		ballY = y;
		ball.x = (int)x;
		ball.y = (int)y;
	}

	private synchronized void drawStage() {
		view.draw(restBall, score, highScore, ball, pad, gameFlag);
	}

	/**
	 * The lock makes quitFlag, set by gameQuit on another thread, visible to this loop.
	 */
	private synchronized boolean isQuit() {
		return quitFlag;
	}

	/**
	 * ゲームを開始します。ゲーム進行中は何もしません。
	 * @param e 入力イベント
	 */
	public synchronized void gameStart(InputEvent e) {
		if (gameFlag) {
			return;
		}
		restBall = INIT_REST_BALL;
		score = 0;
		serve();
		gameFlag = true;
	}

	/**
	 * ゲームを終了します。
	 * @param e 入力イベント
	 */
	public synchronized void gameQuit(InputEvent e) {
		quitFlag = true;
	}

	/**
	 * パッドを左右又は指定されたx位置へ移動します。
	 * パッドはステージの外には出ません。
	 * @param e 入力イベント
	 */
	public synchronized void padMoving(InputEvent e) {
		int x = pad.x;
		switch (e.getID()) {
			// パッド移動（左）
			case 2:
				x -= padStep;
				break;
			// パッド移動（右）
			case 3:
				x += padStep;
				break;
			// 位置指定によるパッド移動：パッドの中央を指定位置に合わせる
			case 4:
				x = e.getX() - pad.width / 2;
				break;
		}
		// Other IDs only reclamp; on a 300 stage a 40-wide pad centred on x 299 asks for 279 and
		// is clamped to 260.
		pad.x = Math.max(0, Math.min(x, stageWidth - pad.width));
	}
}
