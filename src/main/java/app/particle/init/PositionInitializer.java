/*
 * Places a particle at a uniform random point within [minX, maxX) by [minY, maxY), drawing x
 * before y from the same Random.
 */
package app.particle.init;

import java.util.Random;

import particles.Particle;

public class PositionInitializer implements ParticleInitializer {

    public float minX;
    public float maxX;
    public float minY;
    public float maxY;

    public PositionInitializer(float minX, float maxX, float minY, float maxY) {
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
    }

    @Override
    public void apply(Particle p, Random r) {
        // Reversed bounds still work: the formula then draws from the range (max, min] instead.
        p.x = minX + r.nextFloat() * (maxX - minX); //float between minX and maxX
        p.y = minY + r.nextFloat() * (maxY - minY); //float between minY and maxY
    }

}
