package jp.gr.java_conf.skrb.game.pong.cosmo;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * <code>CPongWindowListener</code>は、{@link jp.gr.java_conf.skrb.game.pong.cosmo.CPongView CPongView}
 * のwindowClosingイベント発生時の処理を行い、
 * InputListenerのgameQuitイベントを通知するためのWindowListenerクラスです。
 * @see jp.gr.java_conf.skrb.game.pong.PongView
 * @see jp.gr.java_conf.skrb.game.pong.InputListener
 */
class CPongWindowListener extends WindowAdapter {
	
	private final CPongView view;

	CPongWindowListener(CPongView view) {
		this.view = view;
	}

	/**
	 * ゲームの終了イベントをInputListenerへ通知します。
	 * @param e ウィンドウイベント
	 */
	public void windowClosing(WindowEvent e) {
		// Closing the window sends gameQuit with id 1. The window itself is not closed here.
		view.fireGameQuitEvent(1);
	}

}
