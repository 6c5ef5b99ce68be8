/*
 * Masks password text by wrapping it in a CharSequence that keeps the real length but reports
 * every character as a bullet.
 */
package jalvadex.password;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class MaskedPasswordTransformation extends PasswordTransformationMethod {
    @Override
    public CharSequence getTransformation(CharSequence s, View view) {
        return new MaskedCharSequence(s);
    }

    private class MaskedCharSequence implements CharSequence {
        private CharSequence t;
        public MaskedCharSequence(CharSequence t) {
            this.t=t;
        }

        @Override
        public char charAt(int index) {
                return '\u2022';
        }

        @Override
        public int length() {
            return t.length();
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // Sub-sequences are wrapped again, so slices of the text stay masked, and length is
            // read from the wrapped text on each call.
            return new MaskedCharSequence(t.subSequence(start, end));
        }
    }
}
