/*
 * Supplies CPongView and the ball and pad sprites for the mouse-driven variant through one
 * factory, which is created lazily. The first getFactory call also constructs CPongProperties. Its
 * static block writes this variant's settings into the system properties that CPongView reads in
 * its field initializers.
 */
package jp.gr.java_conf.skrb.game.pong.cosmo;

import java.awt.Color;

import jp.gr.java_conf.skrb.game.pong.PongFactory;
import jp.gr.java_conf.skrb.game.pong.PongView;
import jp.gr.java_conf.skrb.game.pong.Sprite;

public class CPongFactory extends PongFactory {

	private CPongFactory() {}

	public static PongFactory getFactory() {
		if(instance == null){
			instance = new CPongFactory();
			// Only the side effect of initializing the class matters here; the instance itself is
			// dropped.
			new CPongProperties();
		}
		return instance;
	}
	
	public PongView getPongView() {
		// CPongView reads its layout from system properties as it is built, so getFactory must
		// have run first.
		if(view == null) view = new CPongView();
		return view;
	}
	
	public Sprite createBall(int width, int height) {
		return new Ball(width, height);
	}

	public Sprite createBall(int x, int y, int width, int height) {
		return new Ball(x, y, width, height);
	}

	public Sprite createBall(int x, int y, int width, int height, Color col) {
		return new Ball(x, y, width, height, col);
	}

	public Sprite createPad(int width, int height) {
		return new Pad(width, height);
	}

	public Sprite createPad(int x, int y, int width, int height) {
		return new Pad(x, y, width, height);
	}

	public Sprite createPad(int x, int y, int width, int height, Color col) {
		return new Pad(x, y, width, height, col);
	}


}
