/*
 * The contract for setting one particle's starting properties from a supplied Random.
 */
package app.particle.init;

import java.util.Random;

import particles.Particle;

public interface ParticleInitializer {

    void apply(Particle particle, Random random);

}
