/*
 * Picks two random operands and an operator once, at construction, keeps the result, and draws the
 * question onto a new bitmap. checkAnswer later compares the user's text with that stored result.
 */
package nps.fragments;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.security.SecureRandom;

/**
 * An arithmetic captcha: a picture of a sum or difference of two small numbers, whose result the
 * user types in.
 */
public class MathCaptcha {

	public enum MathOptions {
		PLUS_MINUS
	}

	private static final SecureRandom RANDOM = new SecureRandom();

	private final Bitmap image;
	private final int answer;

	public MathCaptcha(int width, int height, MathOptions options) {
		// first lies in 10..49 and second in 1..9. A difference is therefore at least 1 and a sum
		// at most 58; for example, 23 - 7 gives 16.
		int first = 10 + RANDOM.nextInt(40);
		int second = 1 + RANDOM.nextInt(9);
		boolean plus = RANDOM.nextBoolean();
		answer = plus ? first + second : first - second;

		image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(image);
		canvas.drawColor(Color.rgb(0xEE, 0xEE, 0xEE));
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.rgb(0x33, 0x33, 0x33));
		// Text size and baseline scale with the bitmap height. For a height of 100, the text is 50
		// px tall, its baseline sits at y 65, and it is centred horizontally.
		paint.setTextSize(height * 0.5f);
		paint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText(first + (plus ? " + " : " - ") + second + " =", width / 2f, height * 0.65f, paint);
	}

	public Bitmap getImage() {
		return image;
	}

	public boolean checkAnswer(String typed) {
		try {
			// Surrounding spaces are ignored and non-numeric text gives false. A null typed throws
			// NullPointerException, because trim runs before the try can catch anything.
			return Integer.parseInt(typed.trim()) == answer;
		} catch (NumberFormatException e) {
			return false;
		}
	}
}
