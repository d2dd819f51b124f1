/*
 * Calls AWTPongFactory.getFactory before building the engine, runs the game on a new thread, and
 * exits the VM once the loop returns.
 */
package jp.gr.java_conf.skrb.game.pong.awt;

import jp.gr.java_conf.skrb.game.pong.PongGameEngine;

/**
 * AWTPongのエントリーポイントとなるクラスです。
 */
public class AWTPong {

	public static void main(String arg[]) {
		AWTPongFactory.getFactory();
		Runnable target = new Runnable() {
			public void run() {
				PongGameEngine engine = new PongGameEngine();
				engine.startGame();
				System.exit(0);
			}
		};
		new Thread(target).start();
	}

}
