/*
 * Turns key presses on the AWT frame into game input for the view. Space or Y requests a start, Q
 * a quit, and the left and right arrows a pad move. Each is passed on with its own numeric event
 * id.
 */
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

	private final AWTPongView view;

	AWTPongKeyListener(AWTPongView view) {
		this.view = view;
	}

	/**
	 * キーコードからゲームの開始、パッドの移動、ゲームの終了イベントを
	 * InputListenerへ通知します。
	 * @param e キーイベント
	 */
	public void keyPressed(KeyEvent e) {
		int keyCode = e.getKeyCode();
		// Space and Y share the start case. Any key not listed falls through the switch and sends
		// nothing.
		switch (keyCode) {
			// ゲーム開始
			case KeyEvent.VK_SPACE:
			case KeyEvent.VK_Y:
				view.fireGameStartEvent(0);
				break;
			// ゲーム終了
			case KeyEvent.VK_Q:
				view.fireGameQuitEvent(1);
				break;
			// パッド移動（左）
			case KeyEvent.VK_LEFT:
				view.firePadMovingEvent(2);
				break;
			// パッド移動（右）
			case KeyEvent.VK_RIGHT:
				view.firePadMovingEvent(3);
				break;
		}
	}
}
