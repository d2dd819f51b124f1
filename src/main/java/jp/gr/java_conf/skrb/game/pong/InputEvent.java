package jp.gr.java_conf.skrb.game.pong;

/**
 * <code>InputEvent</code>はPongViewからInputListenerへ通知される入力イベントです。
 * イベントIDは次のとおりです。
 * 0: ゲーム開始、1: ゲーム終了、2: パッド移動（左）、3: パッド移動（右）、
 * 4: 位置指定によるパッド移動
 * @see jp.gr.java_conf.skrb.game.pong.InputListener
 */
public class InputEvent {

	private int id;
	private int x;

	/**
	 * イベントIDを指定してイベントを作成します。
	 * @param id イベントID
	 */
	public InputEvent(int id) {
		// Events with no position carry x = 0; PongGameEngine reads x only for id 4, so this
		// default is never used as a position.
		this(id, 0, 0);
	}

	/**
	 * イベントIDと位置を指定してイベントを作成します。
	 * @param id イベントID
	 * @param x x位置
	 * @param y y位置（パッドは行を変えないので保持しません）
	 */
	public InputEvent(int id, int x, int y) {
		this.id = id;
		this.x = x;
	}

	/**
	 * イベントIDを返します。
	 * @return イベントID
	 */
	public int getID() {
		return id;
	}

	/**
	 * x位置を返します。
	 * @return x位置
	 */
	public int getX() {
		return x;
	}
}
