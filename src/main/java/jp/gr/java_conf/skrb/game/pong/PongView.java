package jp.gr.java_conf.skrb.game.pong;

/**
 * <code>PongView</code>はPongのステージの表示と入力を受け持つインタフェースです。
 * @see jp.gr.java_conf.skrb.game.pong.InputListener
 */
public interface PongView {

	/**
	 * このViewの表示を行います。
	 */
	public void init();

	/**
	 * PongViewの終了処理を行います。
	 */
	public void end();

	/**
	 * InputListenerを追加します。
	 * @param listener InputListener
	 */
	public void addInputListener(InputListener listener);

	/**
	 * InputListenerを削除します。
	 * @param listener InputListener
	 */
	public void removeInputListener(InputListener listener);

	/**
	 * ステージの画面を表示します。
	 * @param rest 残ボール
	 * @param score スコア
	 * @param highScore ハイスコア
	 * @param ball Ball Sprite
	 * @param pad Pad Sprite
	 * @param gameFlag ゲーム進行中状態のフラグ
	 */
	public void draw(int rest, int score, int highScore,
		Sprite ball, Sprite pad, boolean gameFlag);
}
