/*
 * Serializable RandomSource whose nextInt delegates to the shared RandomSource.defaultInstance.
 */
package app.random;

import java.io.Serializable;

public final class DefaultRandomSource extends RandomSource implements Serializable {
    @Override
    public final int nextInt() {
        return RandomSource.defaultInstance.nextInt();
    }
}
