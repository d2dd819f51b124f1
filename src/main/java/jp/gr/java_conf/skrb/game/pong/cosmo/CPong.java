/*
 * Registers the CPong factory and its settings, then runs one game on a new thread and exits the
 * JVM once startGame returns.
 */
package jp.gr.java_conf.skrb.game.pong.cosmo;

import jp.gr.java_conf.skrb.game.pong.PongGameEngine;

/**
 * CPongのエントリーポイントとなるクラスです。
 */
public class CPong {

	public static void main(String arg[]) {
		CPongFactory.getFactory();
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
