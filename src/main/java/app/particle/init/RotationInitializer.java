/*
 * Sets a particle's rotation to a random whole number from minValue up to but not including
 * maxValue, or to exactly minValue when both are equal.
 */
package app.particle.init;

import java.util.Random;

import particles.Particle;

public class RotationInitializer implements ParticleInitializer {

    public int minValue;
    public int maxValue;

    public RotationInitializer(int min, int max) {
        minValue = min;
        maxValue = max;
    }

    @Override
    public void apply(Particle p, Random r) {
        // maxValue must not be below minValue, since nextInt throws for a negative bound.
        int rotation = minValue == maxValue ? minValue : r.nextInt(maxValue - minValue) + minValue;
        p.rotation = rotation;
    }

}
