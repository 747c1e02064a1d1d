/*
 * File format versions. curr gives V1, whose num 1 the test reads as the first int of a model
 * stream.
 */
package evdator.io;

public class EvdatorIO {

    public enum Version {
        V1(1);

        public final int num;

        Version(int num) {
            this.num = num;
        }

        public static Version curr() {
            return V1;
        }
    }
}
