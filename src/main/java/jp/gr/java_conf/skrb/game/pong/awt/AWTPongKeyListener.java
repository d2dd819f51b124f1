package jp.gr.java_conf.skrb.game.pong.awt;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * <code>AWTPongKeyListener</code>は、{@link jp.gr.java_conf.skrb.game.pong.awt.AWTPongView AWTPongView}
 * のキーイベント発生時の処理を行い、
 * InputListenerのイベントを通知するためのKeyListenerクラスです。
 * @see jp.gr.java_conf.skrb.game.pong.PongView
 * @see jp.gr.java_conf.skrb.game.pong.InputListener
 */
class AWTPongKeyListener extends KeyAdapter {

	private final AWTPongView outer;

	AWTPongKeyListener(AWTPongView outer) {
		this.outer = outer;
	}

	/**
	 * キーコードからゲームの開始、パッドの移動、ゲームの終了イベントを
	 * InputListenerへ通知します。
	 * @param e キーイベント
	 */
	public void keyPressed(KeyEvent e) {
		int keyCode = e.getKeyCode();
		switch (keyCode) {
			// ゲーム開始
			case KeyEvent.VK_SPACE:
			case KeyEvent.VK_Y:
				this.outer.fireGameStartEvent(0);
				break;
			// ゲーム終了
			case KeyEvent.VK_Q:
				this.outer.fireGameQuitEvent(1);
				break;
			// パッド移動（左）
			case KeyEvent.VK_LEFT:
				this.outer.firePadMovingEvent(2);
				break;
			// パッド移動（右）
			case KeyEvent.VK_RIGHT:
				this.outer.firePadMovingEvent(3);
				break;
		}
	}
}
