package jp.gr.java_conf.skrb.game.pong;

/**
 * <code>InputListener</code>はPongViewからの入力イベントを受け取るリスナーです。
 * @see jp.gr.java_conf.skrb.game.pong.InputEvent
 */
public interface InputListener {

	/**
	 * ゲームを開始します。
	 * @param e 入力イベント
	 */
	public void gameStart(InputEvent e);

	/**
	 * ゲームを終了します。
	 * @param e 入力イベント
	 */
	public void gameQuit(InputEvent e);

	/**
	 * パッドを移動します。
	 * @param e 入力イベント
	 */
	public void padMoving(InputEvent e);
}
