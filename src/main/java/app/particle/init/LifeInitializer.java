/*
 * Sets a particle's life to a uniform random value in [minValue, maxValue); for example, 1 and 3
 * with nextFloat 0.5 give 2.
 */
package app.particle.init;

import java.util.Random;

import particles.Particle;

public class LifeInitializer implements ParticleInitializer {

    public float minValue;
    public float maxValue;

    public LifeInitializer(float minValue, float maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public void apply(Particle p, Random r) {
        float value = minValue + r.nextFloat() * (maxValue - minValue);
        p.life = value;
    }

}
