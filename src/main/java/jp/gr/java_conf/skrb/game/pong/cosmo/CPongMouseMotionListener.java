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

	private final CPongView outer;

	CPongMouseMotionListener(CPongView outer) {
		this.outer = outer;
	}

	/**
	 * ドラッグ位置からゲームの開始、パッドの移動イベントを
	 * InputListenerへ通知します。
	 * @param e マウスイベント
	 */
	public void mouseDragged(MouseEvent e) {
		this.outer.fireGameStartEvent(0);
		this.outer.firePadMovingEvent(e.getX(), e.getY());
	}
}
