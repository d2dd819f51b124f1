/*
 * Turns a request to close the AWT window into a quit notification. It uses the same event id 1
 * that the Q key sends in AWTPongKeyListener.
 */
package jp.gr.java_conf.skrb.game.pong.awt;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * <code>AWTPongWindowListener</code>は、{@link jp.gr.java_conf.skrb.game.pong.awt.AWTPongView AWTPongView}
 * のwindowClosingイベント発生時の処理を行い、
 * InputListenerのgameQuitイベントを通知するためのWindowListenerクラスです。
 * @see jp.gr.java_conf.skrb.game.pong.PongView
 * @see jp.gr.java_conf.skrb.game.pong.InputListener
 */
class AWTPongWindowListener extends WindowAdapter {

	private final AWTPongView view;

	AWTPongWindowListener(AWTPongView view) {
		this.view = view;
	}

	/**
	 * ゲームの終了イベントをInputListenerへ通知します。
	 * @param e ウィンドウイベント
	 */
	public void windowClosing(WindowEvent e) {
		// Nothing here hides or disposes the frame; it only notifies the listeners.
		view.fireGameQuitEvent(1);
	}

}
