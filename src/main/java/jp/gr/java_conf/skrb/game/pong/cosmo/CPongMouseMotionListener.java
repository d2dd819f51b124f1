/*
 * Drives the game from mouse drags on the CPongView panel. Each drag event both requests a game
 * start and reports the pointer position as a pad move.
 */
package jp.gr.java_conf.skrb.game.pong.cosmo;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * <code>CPongMouseMotionListener</code>は、{@link jp.gr.java_conf.skrb.game.pong.cosmo.CPongView CPongView}
 * のマウスイベント発生時の処理を行い、
 * InputListenerのイベントを通知するためのMouseMotionListenerクラスです。
 * @see jp.gr.java_conf.skrb.game.pong.PongView
 * @see jp.gr.java_conf.skrb.game.pong.InputListener
 */
class CPongMouseMotionListener extends MouseMotionAdapter {

	private final CPongView view;

	CPongMouseMotionListener(CPongView view) {
		this.view = view;
	}

	/**
	 * ドラッグ位置からゲームの開始、パッドの移動イベントを
	 * InputListenerへ通知します。
	 * @param e マウスイベント
	 */
	public void mouseDragged(MouseEvent e) {
		// A start event goes out on every drag event, even while a game is running.
		view.fireGameStartEvent(0);
		// The coordinates are relative to the panel's top-left corner, the same origin the panel
		// paints from.
		view.firePadMovingEvent(e.getX(), e.getY());
	}
}
