/*
 * Sets a particle's scale to a uniform random value in [minValue, maxValue); for example, 0.5 and
 * 1.5 with nextFloat 0.25 give 0.75.
 */
package app.particle.init;

import java.util.Random;

import particles.Particle;

public class ScaleInitializer implements ParticleInitializer {

    public float minValue;
    public float maxValue;

    public ScaleInitializer(float minValue, float maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public void apply(Particle p, Random r) {
        float value = minValue + r.nextFloat() * (maxValue - minValue);
        p.scale = value;
    }

}
