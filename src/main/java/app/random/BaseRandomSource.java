package app.random;

import java.util.Random;

/**
 * Subclasses supply the Random. nextInt draws from the full int range, negatives included.
 */
public abstract class BaseRandomSource extends RandomSource {
    public abstract Random getRandom();

    @Override
    public final int nextInt() {
        return getRandom().nextInt();
    }
}
