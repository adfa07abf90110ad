// Stand-in for Leonids, written from ParticleCreat's calls.
package com.plattysoft.leonids.modifiers;

public class AlphaModifier {
    private final int initialValue, finalValue;
    private final long startMillis, endMillis;

    public AlphaModifier(int initialValue, int finalValue, long startMillis, long endMillis) {
        this.initialValue = initialValue;
        this.finalValue = finalValue;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    public int alphaAt(long millis) {
        long time = Math.min(Math.max(millis, startMillis), endMillis);
        return (int) (initialValue + (finalValue - initialValue) * (time - startMillis) / (endMillis - startMillis));
    }
}
